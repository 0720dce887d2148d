/*
 * Mixed list adapter: each position's type depends on whether the item is a NativeAd, and the
 * provider registered for that type builds its view. Goods are rendered by the given GoodsAdapter
 * and ads by the private provider.
 */
package com.taldatra.cattrans.ui.ad.ad;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.databinding.NativeAdWithAppDownloadBtnTemplateBinding;
import com.taldatra.cattrans.ui.shop.GoodsAdapter;

import java.util.List;

/**
 * Goods list with native ads: goods items are type 0 (GoodsAdapter), ads type 1. No item click
 * listener is set, so clicks reach the providers' onClick.
 */
public class ListAdapter extends BaseProviderMultiAdapter<Object> {

    public ListAdapter(List<Object> data, GoodsAdapter goodsAdapter) {
        super(data);
        addItemProvider(goodsAdapter);
        addItemProvider(new AdProvider());
    }

    @Override
    protected int getItemType(List<? extends Object> data, int position) {
        // The result must match the providers' getItemViewType values; the ad provider below
        // returns 1.
        return data.get(position) instanceof NativeAd ? 1 : 0;
    }

    private static class AdProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.native_ad_with_app_download_btn_template;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            // Runs on every bind, including recycled views, so the template is bound again to this
            // item's ad; the cast holds because only NativeAd items get type 1.
            BannerInfoAD.show(NativeAdWithAppDownloadBtnTemplateBinding.bind(holder.itemView), (NativeAd) o);
        }
    }
}
