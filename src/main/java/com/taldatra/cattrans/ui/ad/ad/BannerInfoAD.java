package com.taldatra.cattrans.ui.ad.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.taldatra.cattrans.databinding.NativeAdWithAppDownloadBtnTemplateBinding;
import com.taldatra.cattrans.util.MainUtil;

/**
 * Native ad in the template layout: empties the container (a new instance comes on every resume),
 * then shows one ad in it once loaded; its close button empties it again. Nothing for a VIP.
 */
public class BannerInfoAD {

    public BannerInfoAD(Activity activity, String id, ViewGroup container) {
        container.removeAllViews();
        if (MainUtil.getInstance().getBoolean("is_vip", false)) {
            return;
        }
        new NativeAdLoader.Builder(activity, id)
                .setNativeAdLoadedListener(ad -> {
                    NativeAdWithAppDownloadBtnTemplateBinding binding =
                            NativeAdWithAppDownloadBtnTemplateBinding.inflate(activity.getLayoutInflater(), container, true);
                    show(binding, ad);
                    // Close removes every child of container, not only this ad.
                    binding.imgClose.setOnClickListener(v -> container.removeAllViews());
                })
                .build()
                .loadAd(new AdParam.Builder().build());
    }

    /**
     * Package-private; ListAdapter's ad rows fill their template with it too.
     */
    static void show(NativeAdWithAppDownloadBtnTemplateBinding binding, NativeAd ad) {
        binding.adTitle.setText(ad.getTitle());
        binding.getRoot().setNativeAd(ad);
    }
}
