package com.taldatra.cattrans.util;

/**
 * The logged-in account (uid, token) and the uid the server gave this device, kept in MainUtil.
 */
public class TokenUtil {

    /**
     * This is "" when nobody is logged in, because MainUtil reads missing keys as "".
     */
    public static String getUid() {
        return MainUtil.getInstance().getString("uid");
    }

    /** The login token, "" when logged out. */
    public static String getToken() {
        return MainUtil.getInstance().getString("token");
    }

    /** The token of uid: the login token for the logged-in account, else "" (a device has none). */
    public static String getToken(String uid) {
        // When logged out, getUid() is "". A uid of "" then matches and returns the stored token,
        // which is also "".
        return getUid().equals(uid) ? getToken() : "";
    }

    public static String getDeviceUid() {
        return MainUtil.getInstance().getString("device_uid");
    }

    /**
     * Kept under its own key, apart from "uid", so logging in does not overwrite it.
     */
    public static void setDeviceUid(String uid) {
        MainUtil.getInstance().putString("device_uid", uid);
    }

    public static void login(String uid, String token) {
        // The two keys are written in two separate apply() calls, not one edit.
        MainUtil.getInstance().putString("uid", uid);
        MainUtil.getInstance().putString("token", token);
    }
}
