/*
 * Wraps a title-less Dialog built from action_sheet_dialog, whose window is transparent, full
 * width and placed at the bottom. builder() must run before any other method, because it creates
 * the dialog and the item container that those methods use. Each added item is inflated from
 * action_sheet_item and numbered by its position. The cancel row only dismisses.
 */
package com.taldatra.cattrans.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatra.cattrans.R;

/**
 * Bottom sheet of items plus a cancel row. Use: new ActionSheetDialog(ctx).builder()
 * .addSheetItem(...)...show(); an item click dismisses the sheet and reports its 1-based index.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout llContent;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and the item container; calling it again replaces both and drops any
     * items added before.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_dialog, null);
        llContent = view.findViewById(R.id.ll_sheet_content);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // The window spans the full screen width and is as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Counts the children before this one is added, so with the container empty at the start
        // the first item gets 1 and the third gets 3.
        int which = llContent.getChildCount() + 1;
        TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.action_sheet_item, llContent, false);
        item.setText(text);
        // Color.parseColor reads the enum's "#RRGGBB" string.
        item.setTextColor(Color.parseColor(color.value));
        item.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so the listener sees it already
            // closed.
            dialog.dismiss();
            listener.onClick(which);
        });
        llContent.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public enum SheetItemColor {
        /**
         * Each constant holds a "#RRGGBB" string that addSheetItem passes to Color.parseColor.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String value;

        SheetItemColor(String value) {
            this.value = value;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
