/*
 * Shows one web page under a title bar: the header sits below the status bar with a back arrow
 * that closes the screen, and loadData loads the address passed in the intent under the key url
 * into the web view.
 */
package com.taldatra.cattrans.ui.shop;

import android.os.Bundle;

import butterknife.BindView;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivityButterKnife;
import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.widget.TBSWebView;
import com.taldatra.cattrans.widget.TitleBar;

/**
 * 领券页面
 */
public class GetCouponActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.get_coupon_activity;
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
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        String url = getIntent().getStringExtra("url");
        // A missing extra becomes empty text, which the next check turns into the bare scheme
        // prefix.
        if (url == null) {
            url = "";
        }
        if (!url.startsWith("http")) {
            url = "https:" + url;
        }
        webView.loadUrl(url);
    }
}
