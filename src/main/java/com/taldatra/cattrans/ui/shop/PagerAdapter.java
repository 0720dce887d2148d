/*
 * Gives a ViewPager one GoodsFragment per keyword string, and uses the keyword itself as the page
 * title, so the count and titles follow the list.
 */
package com.taldatra.cattrans.ui.shop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private List<String> mData;

    public PagerAdapter(FragmentManager fm, List<String> mData) {
        // With this behavior only the page currently shown is moved to the resumed state; the
        // other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mData = mData;
    }

    @Override
    public Fragment getItem(int position) {
        return new GoodsFragment(mData.get(position));
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position);
    }
}
