/*
 * Draws a banner page indicator as a row of rounded bars. The banner library calls
 * initIndicatorCount to set the page count and getParams to place the view. It then calls
 * onPageSelected on each page change, which moves the wide white bar and redraws. All sizes are in
 * dp, scaled by the density read once in the constructor. With fewer than two pages the view
 * measures zero wide and draws nothing.
 */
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
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int current;

    public DashPointView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        // Resets to the first page and asks for a new layout, because the measured width depends
        // on count.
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
        params.bottomMargin = (int) (10 * density);
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Points are 6dp with 6dp gaps; the dash takes two points' room.
        int width = count > 1 ? (int) ((count + 1) * 12 * density - 6 * density) : 0;
        // Worked example: 4 pages at density 2 measure (5 × 24) − 12 = 108 px, which matches what
        // onDraw uses: three 12 px points, one 36 px dash and three 12 px gaps.
        setMeasuredDimension(width, (int) (6 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        float x = 0;
        // A radius of half the 6dp height makes both ends of every bar fully round.
        float radius = 3 * density;
        for (int i = 0; i < count; i++) {
            float width = i == current ? 18 * density : 6 * density;
            paint.setColor(i == current ? Color.WHITE : 0x88CCCCCC);
            rect.set(x, 0, x + width, 6 * density);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Moves past this bar and one 6dp gap, so the last bar ends exactly at the measured
            // width.
            x += width + 6 * density;
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        // A redraw is enough here, because the measured width depends only on count and not on
        // which page is current.
        invalidate();
    }

    /**
     * Scroll progress is ignored, so the dash jumps to a page once it is selected instead of
     * sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
