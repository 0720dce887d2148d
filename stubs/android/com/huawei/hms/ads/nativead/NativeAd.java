// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads.nativead;

/** A loaded native ad; the stand-in never makes one. */
public abstract class NativeAd {

    public abstract String getTitle();

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
