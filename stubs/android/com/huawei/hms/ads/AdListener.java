// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

/** Ad event listener; every method does nothing unless overridden. */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    /** Stand-in only: its answer to every load, "no ad", posted to the main thread. */
    public static void answerNoAd(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(AdParam.ErrorCode.NO_AD));
    }
}
