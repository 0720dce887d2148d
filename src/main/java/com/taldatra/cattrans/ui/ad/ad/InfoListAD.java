package com.taldatra.cattrans.ui.ad.ad;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.taldatra.cattrans.util.MainUtil;

import java.util.List;

/**
 * Native ads in a list: asks for one ad per itemsPerAd items and puts each loaded ad into the
 * first free slot, slots being every (itemsPerAd + 1)-th position from itemsPerAd on. Nothing for
 * a VIP; no ad leaves the list unchanged.
 */
public class InfoListAD {

    public InfoListAD(Activity activity, String id, int size, List<Object> data,
                      RecyclerView recyclerView, int itemsPerAd) {
        if (MainUtil.getInstance().getBoolean("is_vip", false)) {
            return;
        }
        new NativeAdLoader.Builder(activity, id)
                .setNativeAdLoadedListener(ad -> {
                    // E.g. itemsPerAd 5: slots 5, 11, 17; a slot already holding a NativeAd is
                    // skipped, and with no free slot the ad is dropped.
                    for (int i = itemsPerAd; i < data.size(); i += itemsPerAd + 1) {
                        if (!(data.get(i) instanceof NativeAd)) {
                            data.add(i, ad);
                            // The adapter must be set on recyclerView before any ad loads, and
                            // data must be the list it shows.
                            recyclerView.getAdapter().notifyItemInserted(i);
                            return;
                        }
                    }
                })
                .build()
                .loadAds(new AdParam.Builder().build(), size / itemsPerAd);
    }
}
