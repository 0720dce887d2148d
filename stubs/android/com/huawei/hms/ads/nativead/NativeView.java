// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Root view of a native ad layout. */
public class NativeView extends FrameLayout {

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
    }
}
