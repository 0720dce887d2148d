/*
 * Builds a popup anchored to the top of the screen, with one inflated row per PermissionEntity
 * showing its name and reason. The rows are added once, in the constructor, in the order of
 * entities. An empty list leaves the list area blank.
 */
package com.taldatra.cattrans.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BasePop;

import java.util.List;

/**
 * Explains, at the top of the screen, why each permission is asked for while the system request
 * is open. The caller dismisses it.
 */
public class PermissionPop extends BasePop {

    public PermissionPop(Context context, List<PermissionEntity> entities) {
        super(context);
        LinearLayout list = getContentView().findViewById(R.id.ll_list);
        for (PermissionEntity entity : entities) {
            // Inflated with list as parent but not attached, so the row gets layout params that
            // fit the list; addView attaches it.
            View item = LayoutInflater.from(context).inflate(R.layout.permission_item, list, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(entity.getName());
            ((TextView) item.findViewById(R.id.tv_reason)).setText(entity.getReason());
            list.addView(item);
        }
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.permission_pop));
        setPopupGravity(Gravity.TOP);
    }

    @Override
    protected void initView() {

    }
}
