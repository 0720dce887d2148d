// Stand-in for the Banner library (com.to.aboomy.banner), which no registry here serves: a page
// indicator the banner places over its pages and tells about page changes.
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {
    /** Called with the number of pages whenever the pages are set. */
    void initIndicatorCount(int pagerCount);

    View getView();

    /** Where the banner places getView(). */
    RelativeLayout.LayoutParams getParams();
}
