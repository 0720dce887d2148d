/*
 * Connects GoodsDetailActivity's thirteen view fields to views found by id and routes clicks on
 * the two coupon views to onViewClicked. The two clickable views are kept in their own fields so
 * unbind can detach their listeners; unbind then nulls every bound field and the target, and a
 * second call throws.
 */
package com.taldatra.cattrans.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TBSWebView;
import com.taldatra.cattrans.widget.TitleBar;
import com.to.aboomy.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Held only so unbind can remove the click listeners; they are not fields of the activity.
   */
  private View tvGetCouponView;
  private View llGetCouponView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source or the view has another type, with
    // the quoted text naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
    target.tvPriceOriginalInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_original_info, "field 'tvPriceOriginalInfo'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.img_from, "field 'imgFrom'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
    target.imgFromShop = Utils.findRequiredViewAsType(source, R.id.img_from_shop, "field 'imgFromShop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onViewClicked'");
    tvGetCouponView = view;
    // The debouncing listener drops repeated clicks arriving in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coupon, "method 'onViewClicked'");
    llGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target is nulled below, so this guard makes a second unbind fail instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.tvName = null;
    target.tvPriceInfo = null;
    target.tvPriceOriginalInfo = null;
    target.tvSold = null;
    target.tvCoupon = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvPriceOriginal = null;
    target.imgFrom = null;
    target.webView = null;
    target.imgFromShop = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the activity.
    tvGetCouponView.setOnClickListener(null);
    tvGetCouponView = null;
    llGetCouponView.setOnClickListener(null);
    llGetCouponView = null;
  }
}
