package com.taldatra.cattrans.ui.setting;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionPopUtil {
    /**
     * Shows and returns the explanation of entities when some of permissions is not granted yet;
     * returns null (and shows nothing) when all are.
     */
    public static PermissionPop showPermissionPop(Context context, List<PermissionEntity> entities, String... permissions) {
        if (XXPermissions.isGranted(context, permissions)) {
            return null;
        }
        PermissionPop pop = new PermissionPop(context, entities);
        pop.showPopupWindow();
        // The caller keeps this to dismiss it after the request; null means there is nothing to
        // dismiss.
        return pop;
    }
}
