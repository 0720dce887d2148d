/*
 * Each factory method builds a picker view and wraps reading it in a click action. show() then
 * adds a translucent mask that fills the host, with a white panel at its bottom holding a confirm
 * label above the picker. The confirm label removes the mask and only then calls the listener. A
 * tap on the mask outside the panel removes it without calling anything.
 */
package com.taldatra.cattrans.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Bottom picker laid over a given ViewGroup: a framework NumberPicker for a list or a DatePicker
 * for a date. "确定" removes it and reports the choice; a tap on the dimmed area only removes it.
 */
public class MyPickerView {

    public interface OnOptionsSelectListener {
        /** options1 is the chosen position; options2 and options3 are always 0 (one list). */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final ViewGroup host;
    private final View picker;
    private final View.OnClickListener onSure;

    private MyPickerView(ViewGroup host, View picker, View.OnClickListener onSure) {
        this.host = host;
        this.picker = picker;
        this.onSure = onSure;
    }

    public static MyPickerView initListPicker(Activity activity, ViewGroup host, int selectedIndex,
                                              List<String> items, OnOptionsSelectListener listener) {
        NumberPicker numberPicker = new NumberPicker(activity);
        numberPicker.setMinValue(0);
        // The values are positions 0 to size − 1, and setDisplayedValues shows the item strings in
        // their place, so the value read back is the chosen index.
        numberPicker.setMaxValue(items.size() - 1);
        numberPicker.setDisplayedValues(items.toArray(new String[0]));
        numberPicker.setValue(selectedIndex);
        // The picker is read only when confirm is tapped, so the listener gets the final position.
        return new MyPickerView(host, numberPicker,
                v -> listener.onOptionsSelect(numberPicker.getValue(), 0, 0, v));
    }

    public static MyPickerView initTimePicker(Activity activity, ViewGroup host, OnTimeSelectListener listener) {
        DatePicker datePicker = new DatePicker(activity);
        return new MyPickerView(host, datePicker, v -> {
            // Calendar.getInstance starts at the current moment and set() changes only the date,
            // so the reported Date keeps the current time of day; DatePicker months are 0-based
            // like Calendar's and pass straight through.
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onTimeSelect(calendar.getTime(), v);
        });
    }

    public void show() {
        Context context = host.getContext();
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout mask = new FrameLayout(context);
        // Translucent black that dims the host beneath the panel.
        mask.setBackgroundColor(0x66000000);
        mask.setOnClickListener(v -> host.removeView(mask));
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so taps on the panel do not reach the mask.
        panel.setClickable(true);
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.END);
        // These paddings are raw pixels, not dp.
        sure.setPadding(40, 30, 40, 30);
        sure.setOnClickListener(v -> {
            // The mask is removed before the callback, so the listener runs with the picker
            // already off screen.
            host.removeView(mask);
            onSure.onClick(v);
        });
        panel.addView(sure, match, wrap);
        panel.addView(picker, match, wrap);
        // Gravity.BOTTOM pins the panel to the bottom edge of the full-size mask.
        mask.addView(panel, new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM));
        // The mask fills the host in both directions, so it dims everything and catches taps
        // outside the panel.
        host.addView(mask, match, match);
    }
}
