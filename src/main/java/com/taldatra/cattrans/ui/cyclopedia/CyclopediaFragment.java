/*
 * Builds a hard-coded catalogue of seven categories, each holding articles with an asset-relative
 * page path, and shows it as scrollable tabs over a ViewPager whose pages list one category's
 * articles. loadData fills mData and then calls initView, which reads it, so initView needs
 * loadData to have run first. The selected tab swaps in a custom view and drops it when
 * unselected. A banner ad is placed in the container each time the fragment resumes while visible.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseFragment;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.ui.ad.ad.BannerAD;
import com.taldatra.cattrans.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CyclopediaFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.container)
    ViewGroup container;

    /**
     * One entry per tab and page, in display order; the index of an entry is the tab and page
     * position PagerAdapter uses.
     */
    private List<CyclopediaEntity> mData;

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged also calls onResume when the fragment is shown again, so a new banner is
        // created each time it becomes visible, not only on a real resume.
        if (!isHidden()) {
            new BannerAD(getActivity(), Constants.BANNER_ID, container);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cyclopedia_fragment;
    }

    @Override
    protected void initHeaderView() {
        // Moves the title below the status bar by its height.
        ScreenUtil.setMargins(tvTitle, 0, ScreenUtil.getStatusHeight(mContext), 0, 0);
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void loadData(View view) {
        mData = new ArrayList<>();
        mData.add(new CyclopediaEntity("绝育交配", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("猫咪生产二三事", "11/11.html"),
            new CyclopediaEntity.CyclopediaBean("公母猫绝育有何不同", "12/12.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪离乳期不能大意", "13/13.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪产后护理与小猫照顾", "14/14.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪待产期间的准备", "15/15.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪如何科学交配", "16/16.html"),
            new CyclopediaEntity.CyclopediaBean("为什么推荐给猫咪绝育", "17/17.html")
        ))));
        mData.add(new CyclopediaEntity("日常护理", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("猫咪也会缺钙？", "21/21.html"),
            new CyclopediaEntity.CyclopediaBean("当你的猫老了...", "22/22.html"),
            new CyclopediaEntity.CyclopediaBean("微量元素对猫咪很重要！", "23/23.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪肥胖危害大", "24/24.html"),
            new CyclopediaEntity.CyclopediaBean("猫肺与猫鼻支", "25/25.html")
        ))));
        mData.add(new CyclopediaEntity("常见病症", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("猫藓真烦人", "31/31.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪泪痕", "32/32.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪腹泻", "33/33.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪口臭", "34/34.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪呕吐", "35/35.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪驱虫", "36/36.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪耳螨", "37/37.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪疫苗接种", "38/38.html")
        ))));
        mData.add(new CyclopediaEntity("行为纠正", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("猫咪总是咬人？", "41/41.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪不会上厕所？", "42/42.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪为什么要磨爪子？", "43/43.html")
        ))));
        mData.add(new CyclopediaEntity("幼猫喂养", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("幼猫粮如何转成猫粮", "51/51.html"),
            new CyclopediaEntity.CyclopediaBean("幼猫粮如何挑选？", "52/52.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪如何辨别公母？", "53/53.html"),
            new CyclopediaEntity.CyclopediaBean("猫到新家，如何适应？", "54/54.html")
        ))));
        mData.add(new CyclopediaEntity("衣食住行", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("干粮、湿粮选哪个？", "61/61.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪每顿该吃什么？", "62/62.html"),
            new CyclopediaEntity.CyclopediaBean("猫零食，吃还是不吃", "63/63.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪需要遛一遛吗？", "64/64.html"),
            new CyclopediaEntity.CyclopediaBean("主人外出，猫咪咋办？", "65/65.html")
        ))));
        mData.add(new CyclopediaEntity("养猫须知", new ArrayList<>(Arrays.asList(
            new CyclopediaEntity.CyclopediaBean("合格的铲屎官，这些都得知道！", "71/71.html"),
            new CyclopediaEntity.CyclopediaBean("养猫，多烧钱？", "72/72.html"),
            new CyclopediaEntity.CyclopediaBean("怎么获得一只猫？", "73/73.html"),
            new CyclopediaEntity.CyclopediaBean("猫咪带回家前要体检", "74/74.html")
        ))));
        // Called here, after mData is filled, because initView iterates mData and hands it to the
        // pager adapter.
        initView();
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {
        // Tabs are first added by hand, one per category name.
        for (CyclopediaEntity bean : mData) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(bean.getName());
            tabLayout.addTab(tab);
        }
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), mData);
        viewPager.setAdapter(pagerAdapter);
        // Posted so it runs after the current layout pass; setupWithViewPager then replaces the
        // hand-added tabs with tabs built from the adapter's page titles, which are the same
        // category names, and links tab and page selection.
        tabLayout.post(() -> tabLayout.setupWithViewPager(viewPager));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Opens on the first category.
        viewPager.setCurrentItem(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a custom view inflated from tab_item to style it
                // differently.
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
                TextView textView = frameLayout.findViewById(R.id.tv_name);
                textView.setText(tab.getText());
                tab.setCustomView(frameLayout);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returning to the default tab view when selection moves away keeps the custom
                // view on the selected tab only.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Visibility changes are forwarded to onPause and onResume so hiding and showing run the
        // same code as a real pause or resume.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }
}
