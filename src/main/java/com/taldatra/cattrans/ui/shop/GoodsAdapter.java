/*
 * Renders one product cell of a multi-type list and opens the detail screen on tap. Each item
 * arrives as a plain Object and is cast to MapDataBean in both convert and onClick, so only such
 * beans may be given to this provider. The cell shows a square image sized to half the screen
 * width, the title, the coupon amount, the price after the coupon, the original price struck
 * through, and a source icon chosen by getInclude_mkt.
 */
package com.taldatra.cattrans.ui.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.MyApp;
import com.taldatra.cattrans.util.ScreenUtil;

import java.text.DecimalFormat;

/**
 * 商品列表的Item
 */
public class GoodsAdapter extends BaseItemProvider<Object> {
    @Override
    public int getItemViewType() {
        // The multi-type adapter matches items to this provider by this type value.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_item;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean mapDataBean = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) o;
        ImageView img = holder.getView(R.id.img);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // Two cells per row share the screen width less 28 dp of gaps; e.g. a 1080 px screen with
        // 28 dp as 84 px gives (1080 - 84) / 2 = 498 px, and height copies width to keep the image
        // square.
        layoutParams.width = (width - ScreenUtil.dp2px(getContext(), 28)) / 2;
        layoutParams.height = layoutParams.width;
        Glide.with(MyApp.getContext())
                .load(mapDataBean.getPict_url())
                .into(img);
        // The "0.##" pattern rounds to two decimals and drops trailing zeros, so 29.90 shows as
        // 29.9 and 30.00 as 30.
        DecimalFormat df = new DecimalFormat("0.##");
        holder.setText(R.id.tv_name, mapDataBean.getTitle())
                .setText(R.id.tv_coupon, "劵￥" + df.format(mapDataBean.getCoupon_amount()))
                .setText(R.id.tv_price, df.format(mapDataBean.getZk_final_price() - mapDataBean.getCoupon_amount()));
        TextView priceBeforeTv = holder.getView(R.id.tv_price_original);
        priceBeforeTv.setText("￥" + df.format(mapDataBean.getZk_final_price()));
        // Strike-through is added to the paint flags already set, such as anti-aliasing.
        priceBeforeTv.getPaint().setFlags(priceBeforeTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imgFrom = holder.getView(R.id.img_from);
        if (mapDataBean.getInclude_mkt()) {
            //是否是天猫商品
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFrom);
        } else {
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFrom);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, Object data, int position) {
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean mapDataBean = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) data;
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        // This flag lets startActivity run even when the provider's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The detail screen reads this back with getSerializableExtra under the same key.
        intent.putExtra("data", mapDataBean);
        getContext().startActivity(intent);
    }
}
