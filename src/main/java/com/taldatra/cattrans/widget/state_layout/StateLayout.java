/*
 * When inflation ends, adds a centred ProgressBar and a full-size retry text after the child
 * declared in XML. It then switches among the three by making exactly one of them visible,
 * starting with the progress view. Taps on the error view go to the listener set through
 * setOnViewClick, if there is one.
 */
package com.taldatra.cattrans.widget.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one of three states over the same area: a progress view, an error view (tap to retry)
 * or the content, which is the view declared inside this layout in XML.
 */
public class StateLayout extends FrameLayout {

    /** Called when the error view is tapped. */
    public interface OnViewClickListener {
        void onViewClick();
    }

    private View contentView;
    private final ProgressBar progressView;
    private final TextView errorView;
    /**
     * May stay null; the error view's click checks it before calling.
     */
    private OnViewClickListener listener;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context);
        errorView = new TextView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewClick();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the two state views are added, so index 0 is the first child from XML.
        contentView = getChildAt(0);
        // Added after the content, so both are drawn above it in the frame.
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Stays in the loading state until a caller shows the content or the error.
        showProgressView();
    }

    public void setOnViewClick(OnViewClickListener listener) {
        this.listener = listener;
    }

    public void showProgressView() {
        show(progressView);
    }

    public void showErrorView() {
        show(errorView);
    }

    public void showContentView() {
        show(contentView);
    }

    /**
     * Sets all three views every time, so exactly one is visible whatever state came before.
     */
    private void show(View shown) {
        contentView.setVisibility(shown == contentView ? VISIBLE : GONE);
        progressView.setVisibility(shown == progressView ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
    }
}
