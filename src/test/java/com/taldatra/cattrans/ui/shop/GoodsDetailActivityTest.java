/*
 * A Robolectric test builds a goods item from platform-style JSON with Gson and passes it to
 * GoodsDetailActivity as another screen would. It checks the shown name, price and sales. It then
 * follows the coupon button into GetCouponActivity and checks the address that page's web view
 * loads.
 */
package com.taldatra.cattrans.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.webkit.WebView;
import android.widget.TextView;


import com.google.gson.Gson;
import com.taldatra.cattrans.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void showsItemAndCouponButtonOpensCouponPage() {
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean item = new Gson().fromJson(
                "{\"item_id\":\"6101\",\"title\":\"保暖猫窝\",\"small_images\":{\"string\":[\"https://img.example.com/1.jpg\"]},"
                        + "\"zk_final_price\":\"59.9\",\"coupon_amount\":\"10\",\"volume\":321,\"shop_title\":\"萌宠小窝\","
                        + "\"include_mkt\":false,\"coupon_share_url\":\"//uland.taobao.com/coupon/edetail?e=6101\"}",
                GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("data", item);
        // As between two activities on a device: the item goes through a parcel (it must be Serializable).
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Writing the intent out and reading it back gives the activity a deserialized copy of the
        // item, not the object built above.
        intent = Intent.CREATOR.createFromParcel(parcel);

        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        assertEquals("保暖猫窝", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The shown price is zk_final_price minus coupon_amount: 59.9 minus 10 gives 49.9.
        assertEquals("49.9", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        // The sales line is a fixed prefix followed by volume 321.
        assertEquals("月销量321", ((TextView) activity.findViewById(R.id.tv_sold)).getText().toString());

        activity.findViewById(R.id.tv_get_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetCouponActivity.class.getName(), next.getComponent().getClassName());
        // The coupon link is handed on unchanged, still without a scheme.
        assertEquals("//uland.taobao.com/coupon/edetail?e=6101", next.getStringExtra("url"));

        GetCouponActivity coupon = Robolectric.buildActivity(GetCouponActivity.class, next).setup().get();
        com.taldatra.cattrans.widget.TBSWebView webView = coupon.findViewById(R.id.web_view);
        // getView yields the underlying android WebView, whose shadow records the last URL loaded.
        // That URL must be the stored link with https: put in front.
        assertEquals("https://uland.taobao.com/coupon/edetail?e=6101", shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
    }
}
