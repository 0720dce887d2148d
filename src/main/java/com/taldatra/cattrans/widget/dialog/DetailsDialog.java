/*
 * Shows an alert whose positive button opens this app's details page in system settings, addressed
 * by a package: URI built from the activity's package name. The negative button only closes the
 * alert.
 */
package com.taldatra.cattrans.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells the user a permission was refused, with a button to the app's settings page.
 */
public class DetailsDialog {
    public static void showDetailsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限被拒绝")
                .setMessage("该功能需要的权限被拒绝，请到设置页面开启权限后再使用")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }
}
