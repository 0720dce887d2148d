/*
 * Inflates the title_bar layout into itself and keeps its back image and title text, so callers
 * can set the title, show or hide the back image, and handle taps on it.
 */
package com.taldatra.cattrans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatra.cattrans.R;

/**
 * Title bar: centred title and an optional back image on the left (hidden by default).
 */
public class TitleBar extends FrameLayout {
    private final ImageView imgBack;
    private final TextView tvTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The findViewById calls below only work after this inflate, which adds the layout as
        // children of this view.
        inflate(context, R.layout.title_bar, this);
        imgBack = findViewById(R.id.title_back);
        tvTitle = findViewById(R.id.title_text);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void isShowBackImageView(boolean show) {
        imgBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        imgBack.setOnClickListener(listener);
    }
}
