/*
 * Shows one product's detail screen from the MapDataBean passed in the intent under the key data.
 * initHeaderView does all the setup: it lays out the title bar, reads the bean and closes the
 * screen if it is missing, then fills a square auto-turning image banner, the price, sales, coupon
 * and shop texts, the source icons and a web view with the item's description page. Tapping either
 * coupon view opens GetCouponActivity with the bean's coupon share address, which that screen
 * loads.
 */
package com.taldatra.cattrans.ui.shop;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivityButterKnife;
import com.taldatra.cattrans.base.MyApp;
import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.widget.DashPointView;
import com.taldatra.cattrans.widget.TBSWebView;
import com.taldatra.cattrans.widget.TitleBar;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.text.DecimalFormat;

/**
 * title: 商品详情页面
 */
public class GoodsDetailActivity extends BaseActivityButterKnife {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_info)
    TextView tvPriceInfo;
    @BindView(R.id.tv_price_original_info)
    TextView tvPriceOriginalInfo;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_original)
    TextView tvPriceOriginal;
    @BindView(R.id.img_from)
    ImageView imgFrom;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;
    @BindView(R.id.img_from_shop)
    ImageView imgFromShop;

    /**
     * Set once in initHeaderView and read again by onViewClicked; it stays null if the intent
     * carried no bean.
     */
    GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_detail_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("商品详情");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        mData = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) getIntent().
                getSerializableExtra("data");
        // With no bean nothing else can be filled, so the screen closes and the return skips every
        // step below that reads mData.
        if (mData == null) {
            finish();
            return;
        }
        // Width and height both take the screen width, making the banner square.
        int width = ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        banner.setAutoTurningTime(3000);
        banner.setIndicator(new DashPointView(this));
        // Each banner page is built from one entry of the list given to setPages; the entry is
        // cast to String and loaded as an image address.
        banner.setHolderCreator(new HolderCreator() {
            @Override
            public View createView(Context context, int position, Object data) {
                ImageView icon = new ImageView(context);
                icon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(MyApp.getContext())
                        .load((String) data)
                        .apply(RequestOptions.centerCropTransform())
                        .into(icon);
                return icon;
            }
        });
        // The page count equals the number of strings in the small-images list.
        banner.setPages(mData.getSmall_images().getString());
        DecimalFormat df = new DecimalFormat("0.##");
        tvName.setText(mData.getTitle());
        // The shown price is the final price less the coupon; e.g. 59.9 and 20 give 39.9, while 50
        // and 20 give 30 because "0.##" drops trailing zeros.
        tvPrice.setText(df.format(mData.getZk_final_price() - mData.getCoupon_amount()));
        tvPriceInfo.setText(df.format(mData.getZk_final_price() - mData.getCoupon_amount()));
        tvPriceOriginal.setText("￥" + df.format(mData.getZk_final_price()));
        tvPriceOriginalInfo.setText("￥" + df.format(mData.getZk_final_price()));
        tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOriginalInfo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSold.setText("月销量" + mData.getVolume());
        tvCoupon.setText(df.format(mData.getCoupon_amount()) + "元优惠券");
        tvShopName.setText(mData.getShop_title());
        if (mData.getInclude_mkt()) {
            //是否是天猫商品
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFromShop);
        } else {
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFromShop);
        }
        // The description page is chosen by the item id appended as the id query parameter.
        webView.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + mData.getItem_id());
    }

    @Override
    protected void setData() {

    }

    /**
     * Both ids route here, and the switch lets both fall through to the same action.
     */
    @OnClick({R.id.ll_get_coupon, R.id.tv_get_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_get_coupon:
            case R.id.tv_get_coupon:
                // 打开领券页面
                startActivity(GetCouponActivity.class, "url", mData.getCoupon_share_url());
                break;
        }
    }

    @Override
    protected void loadData() {

    }
}
