/*
 * Shows one encyclopedia article full-screen. It reads a title and an asset-relative page path
 * from the launching intent, puts the title in the title bar with a back button that closes the
 * screen, and loads the page from the app's assets into the web view; all setup happens in
 * initHeaderView.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import android.os.Bundle;

import butterknife.BindView;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivityButterKnife;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.ui.ad.ad.InsertAD2;
import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.widget.TBSWebView;
import com.taldatra.cattrans.widget.TitleBar;

/**
 * 百科页面
 */
public class CyclopediaActivity extends BaseActivityButterKnife {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.cyclopedia_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so it sits below the status bar drawn
        // by setBackgroundStatusBar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        new InsertAD2(this, Constants.INSERT_ID_2);

        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        url = "file:///android_asset/" + url;
        titleBar.setTitleText(name);
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());

        webView.loadUrl(url);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
