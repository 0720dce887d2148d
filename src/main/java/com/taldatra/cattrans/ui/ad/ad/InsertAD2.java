package com.taldatra.cattrans.ui.ad.ad;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.taldatra.cattrans.util.MainUtil;

/**
 * Interstitial ad: loads on construction and shows as soon as it is loaded. Nothing for a VIP.
 */
public class InsertAD2 {

    public InsertAD2(Activity activity, String id) {
        if (MainUtil.getInstance().getBoolean("is_vip", false)) {
            return;
        }
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdId(id);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown as soon as loaded; a failed load shows nothing and calls nothing back.
                ad.show(activity);
            }
        });
        ad.loadAd(new AdParam.Builder().build());
    }
}
