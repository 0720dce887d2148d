/*
 * Reads and writes string, int and boolean settings in one private preferences file named
 * "cattrans", through a single shared instance that any caller reaches without a Context of its
 * own.
 */
package com.taldatra.cattrans.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldatra.cattrans.base.MyApp;

/**
 * The app's stored settings (SharedPreferences). Missing keys read as "", 0 or the given default.
 */
public class MainUtil {
    private static final MainUtil INSTANCE = new MainUtil();

    public static MainUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the file up on each call through the application context, so it works from any class.
     */
    private SharedPreferences sp() {
        return MyApp.getContext().getSharedPreferences("cattrans", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, but the new value is already visible to the
        // next read.
        sp().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
