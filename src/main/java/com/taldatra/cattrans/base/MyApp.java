package com.taldatra.cattrans.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.PackageUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: keeps the open base activities for finishAllActivity() and sets up Umeng.
 */
public class MyApp extends Application {
    private static final String UMENG_KEY = "YOUR_UMENG_KEY";
    private static final String UMENG_CHANNEL = "Umeng";

    private static MyApp instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext() and getInstances() return this for everything below; before
        // onCreate both return null.
        instance = this;
        // TokenInterceptor sends "bao" as the app's package name (pgtuid).
        MainUtil.getInstance().putString("bao", PackageUtil.getPackageName(this));
        // Pre-init only; Umeng starts collecting after the privacy consent (initUmeng).
        UMConfigure.preInit(this, UMENG_KEY, UMENG_CHANNEL);
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApp getInstances() {
        return instance;
    }

    public void initUmeng() {
        // Call only after the user consented; it uses the same key and channel as preInit.
        UMConfigure.init(this, UMENG_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        // An activity that is not in the list is ignored.
        activities.remove(activity);
    }

    /**
     * Finishes every activity the base activities registered.
     */
    public static void finishAllActivity() {
        // Walks a copy and clears first, so removeActivity calls from finishing screens cannot
        // change the list being iterated.
        List<Activity> list = new ArrayList<>(instance.activities);
        instance.activities.clear();
        for (Activity activity : list) {
            activity.finish();
        }
    }
}
