package com.taldatra.cattrans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that takes every touch on its content for itself, so its own click listener fires
 * wherever the content is tapped.
 */
public class MainFrameLayout extends FrameLayout {

    public MainFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for ACTION_DOWN sends the whole gesture to this layout's onTouchEvent,
        // and the children never receive touches.
        return true;
    }
}
