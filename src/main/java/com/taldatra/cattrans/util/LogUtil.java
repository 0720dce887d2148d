/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.taldatra.cattrans.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "cattrans";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
