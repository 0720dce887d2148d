/*
 * Turns each category into one pager page: a CyclopediaInFragment with that category's articles,
 * titled with the category name, with the list size as the page count.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private List<CyclopediaEntity> mData;

    public PagerAdapter(FragmentManager fm, List<CyclopediaEntity> mData) {
        // With this behaviour only the page on screen is resumed; the other loaded pages stay at
        // STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mData = mData;
    }

    @Override
    public Fragment getItem(int position) {
        // Only called when the fragment manager holds no fragment for this position yet, so a page
        // is built once and then reused.
        return new CyclopediaInFragment(mData.get(position).getCyclopediaBeans());
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }
}
