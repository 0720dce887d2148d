// Stand-in for the Banner library (com.to.aboomy.banner), which no registry here serves: a
// carousel over an androidx ViewPager that turns to the next page every setAutoTurningTime ms
// (back to the first after the last) while attached, with an optional indicator on top.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends RelativeLayout {
    private final ViewPager pager;
    private List<?> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private Indicator indicator;
    private long autoTurningTime = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // Wrapping to page 0 scrolls the pager back across every page, unlike the library,
                // whose loop carries on forward seamlessly.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        pager.addOnPageChangeListener(indicator);
    }

    public void setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
    }

    /** Shows one page per item, each made by the HolderCreator, starting at the first. */
    public void setPages(List<?> items) {
        pages = items;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = holderCreator.createView(getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            indicator.initIndicatorCount(pages.size());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(turn, autoTurningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
