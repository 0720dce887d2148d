package com.taldatra.cattrans.util;

import android.content.Context;
import android.content.Intent;

import com.taldatra.cattrans.ui.user.LoginActivity;

public class LoginUtil {

    /** True when an account is logged in; otherwise opens the login screen and returns false. */
    public static boolean isLogin(Context context) {
        // A null or "" uid both count as logged out; TokenUtil reads a missing uid as "".
        if (!StringUtil.isEmpty(TokenUtil.getUid())) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
