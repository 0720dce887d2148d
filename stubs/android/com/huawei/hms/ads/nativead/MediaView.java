// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Image or video area of a native ad. */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
