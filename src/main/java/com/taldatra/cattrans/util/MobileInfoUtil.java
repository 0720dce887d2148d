/*
 * Reads the device's ANDROID_ID from system settings through the application context, so callers
 * need no Context.
 */
package com.taldatra.cattrans.util;

import android.provider.Settings;

import com.taldatra.cattrans.base.MyApp;

public class MobileInfoUtil {
    /** The device's ANDROID_ID. */
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
