package com.taldatra.cattrans.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import com.to.aboomy.banner.Indicator;

/**
 * Banner page indicator at the bottom centre: a white dash for the current page and grey points
 * for the others.
 */
public class DashPointView extends View implements Indicator {
    private final float dp;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int current;

    public DashPointView(Context context) {
        super(context);
        dp = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = 0;
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * dp);
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Points are 6dp with 6dp gaps; the dash takes two points' room.
        int width = count > 1 ? (int) ((count + 1) * 12 * dp - 6 * dp) : 0;
        setMeasuredDimension(width, (int) (6 * dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        float x = 0;
        float r = 3 * dp;
        for (int i = 0; i < count; i++) {
            float w = i == current ? 18 * dp : 6 * dp;
            paint.setColor(i == current ? Color.WHITE : 0x88CCCCCC);
            rect.set(x, 0, x + w, 6 * dp);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + 6 * dp;
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
