package com.taldatra.cattrans.ui.ad.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;
import com.taldatra.cattrans.util.MainUtil;

/**
 * Splash ad. Calls exactly one of OnClose.skip() (the ad was shown and is gone) or OnClose.noAd(),
 * once, on the main thread, always after the caller's setOnClose. A VIP gets noAd() without a load.
 */
public class LauncherAD {

    public interface OnClose {
        void skip();

        void noAd();
    }

    private final SplashView splashView;
    private OnClose onClose;

    public LauncherAD(Activity activity, String id, FrameLayout container, SplashView splashView) {
        this.splashView = splashView;
        if (MainUtil.getInstance().getBoolean("is_vip", false)) {
            // Posted, so it runs after the caller has set its OnClose.
            new Handler(activity.getMainLooper()).post(() -> onClose.noAd());
            return;
        }
        splashView.load(id, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, new AdParam.Builder().build(),
                new SplashView.SplashAdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Calls onClose without a null check, so setOnClose must follow the
                        // constructor before any load can end.
                        onClose.noAd();
                    }

                    @Override
                    public void onAdDismissed() {
                        onClose.skip();
                    }
                });
    }

    /**
     * Replaces any earlier listener; only the last one set gets the call.
     */
    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    /**
     * Forward the activity's onPause, onResume and onDestroy to these three.
     */
    public void pause() {
        splashView.pauseView();
    }

    public void resume() {
        splashView.resumeView();
    }

    public void destroy() {
        splashView.destroyView();
    }
}
