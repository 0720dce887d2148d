/*
 * Entry screen that gates startup on a privacy popup, then shows a launch ad and routes onward.
 * With "show_private" true, which is also the default when the key is unset, the popup's answer
 * picks one of three paths. Agree runs initView, disagree finishes, and disagree_in opens
 * MainActivity2. Otherwise initView runs at once. initView initialises Umeng and loads the ad: a
 * skip routes at once, and no ad routes after a 2000 ms delay.
 */
package com.taldatra.cattrans.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.base.MyApp;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.databinding.SplashActivityBinding;
import com.taldatra.cattrans.ui.ad.ad.LauncherAD;
import com.taldatra.cattrans.ui.cat.CatInitActivity;
import com.taldatra.cattrans.ui.setting.PrivatePop;
import com.taldatra.cattrans.util.MainUtil;

public class SplashActivity extends BaseActivity {
    private static final int AD_TIME_OUT_NO = 2000;
    SplashActivityBinding binding;

    LauncherAD ad;
    Runnable redirect;
    Handler mHandler;

    @Override
    protected View getLayoutRes() {
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setTransparentStatusBar();
        // Nothing in this class writes this key, so the popup shows on every launch until other
        // code clears it.
        boolean showPrivate = MainUtil.getInstance().getBoolean("show_private", true);
        if (showPrivate) {
            PrivatePop pop = new PrivatePop(this);
            pop.setOnClose(new PrivatePop.OnClose() {
                @Override
                public void agree() {
                    initView();
                }

                @Override
                public void disagree() {
                    finish();
                }

                @Override
                public void disagree_in() {
                    redirectTo2();
                }
            });
            pop.showPopupWindow();
        } else {
            initView();
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // 初始化友盟SDK
        MyApp.getInstances().initUmeng();
        // Ad pause, resume and destroy below are forwarded only once this field is set, i.e. after
        // initView has run.
        ad = new LauncherAD(SplashActivity.this, Constants.SPLASH_ID, binding.flAdContent, binding.splashAdView);
        ad.setOnClose(new LauncherAD.OnClose() {
            @Override
            public void skip() {
                redirectTo();
            }

            @Override
            public void noAd() {
                initSplash();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.destroy();
        }
        // Cancels a pending delayed redirect so a destroyed splash does not start the next screen.
        if (mHandler != null && redirect != null) {
            mHandler.removeCallbacks(redirect);
        }
    }

    private void initSplash() {
        mHandler = new Handler();
        redirect = () -> redirectTo();
        mHandler.postDelayed(redirect, AD_TIME_OUT_NO);
    }

    /**
     * An empty "dog_name" sends the user to CatInitActivity. Otherwise MainActivity opens unless
     * the intent extra "data" is 1, in which case the splash just closes. The splash finishes in
     * every case.
     */
    private void redirectTo() {
        String name = MainUtil.getInstance().getString("dog_name");
        if (isEmpty(name)) {
            startActivity(CatInitActivity.class);
        } else {
            int data = getIntent().getIntExtra("data", 0);
            if (data != 1) {
                startActivity(MainActivity.class);
            }
        }
        finish();
    }

    private void redirectTo2() {
        startActivity(MainActivity2.class);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed outright, so it can neither close the splash nor dismiss the popup or
        // ad; other keys dispatch normally.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void setData() {

    }
}
