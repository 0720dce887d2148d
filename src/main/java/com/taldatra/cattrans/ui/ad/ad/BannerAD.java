package com.taldatra.cattrans.ui.ad.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.taldatra.cattrans.util.MainUtil;

/**
 * Banner ad: empties the container, then puts the banner in it once one is loaded. Nothing for a
 * VIP.
 */
public class BannerAD {

    public BannerAD(Activity activity, String id, ViewGroup container) {
        // Emptied before the VIP check, so a VIP also loses a banner shown earlier.
        container.removeAllViews();
        if (MainUtil.getInstance().getBoolean("is_vip", false)) {
            return;
        }
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(id);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Added only once loaded; a failed load leaves the container empty.
                container.addView(bannerView);
            }
        });
        bannerView.loadAd(new AdParam.Builder().build());
    }
}
