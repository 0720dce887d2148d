// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

/** Interstitial ad. */
public class InterstitialAd {
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        AdListener.answerNoAd(listener);
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show(Activity activity) {
    }
}
