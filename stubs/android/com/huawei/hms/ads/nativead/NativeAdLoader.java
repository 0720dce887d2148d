// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdParam;

/** Native ad loader. With no ad to give, a load never calls the loaded listener. */
public class NativeAdLoader {

    private NativeAdLoader() {
    }

    public void loadAd(AdParam adParam) {
    }

    public void loadAds(AdParam adParam, int maxAdsNum) {
    }

    public static class Builder {

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader();
        }
    }
}
