package com.taldatra.cattrans.ui.ad.no_ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BasePop;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.PackageUtil;

/**
 * Asks for a store rating: "去好评" opens this app's store page when an app can take
 * market://details, else a toast. Showing it stores today in "last_show_ad_time", which
 * MyFragment reads to ask at most once a day.
 */
public class AppStorePop extends BasePop {

    public AppStorePop(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.app_store_pop));
        setPopupGravity(Gravity.CENTER);
        // Stored on show, not on a button, so cancelling still uses up the day's ask. The value is
        // "yyyy-MM-dd" text.
        setOnPopupWindowShowListener(() -> MainUtil.getInstance()
                .putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd()));
    }

    @Override
    protected void initView() {
        View view = getContentView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // The popup closes before the store opens and also when no store is found.
            dismiss();
            Uri uri = Uri.parse("market://details?id=" + PackageUtil.getPackageName(context));
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "未找到应用商店", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
