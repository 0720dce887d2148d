/*
 * Builds the shop screen: a title pushed below the status bar, a scrollable tab strip of nine
 * fixed labels, and a pager with one GoodsFragment per label. Selecting a tab swaps its default
 * look for an inflated custom view that shows the same text. The data methods are empty because
 * each page fragment loads its own goods.
 */
package com.taldatra.cattrans.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseFragment;
import com.taldatra.cattrans.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutRes() {
        return R.layout.shop_fragment;
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        // The top margin equals the status bar height, so the title sits below the status bar.
        ScreenUtil.setMargins(tvTitle, 0, ScreenUtil.getStatusHeight(mContext), 0, 0);
        List<String> goodsList = new ArrayList<>();
        goodsList.add("猫窝");
        goodsList.add("猫粮");
        goodsList.add("猫砂盆");
        goodsList.add("猫砂");
        goodsList.add("猫爬架");
        goodsList.add("猫抓板");
        goodsList.add("猫玩具");
        goodsList.add("猫包");
        goodsList.add("猫碗");

        // These tabs are replaced when setupWithViewPager runs, because TabLayout then rebuilds
        // its tabs from the adapter's page titles, which are the same labels.
        for (String goods : goodsList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(goods);
            tabLayout.addTab(tab);
        }
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), goodsList);
        viewPager.setAdapter(adapter);
        // Posted, so the link between tabs and pager is made from the message queue after the rest
        // of this setup has run.
        tabLayout.post(() -> tabLayout.setupWithViewPager(viewPager));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setCurrentItem(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Inflated with no parent on each selection; the old custom view is dropped when
                // the tab is unselected.
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
                TextView tvName = frameLayout.findViewById(R.id.tv_name);

                tvName.setText(tab.getText());
                tab.setCustomView(frameLayout);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the tab's default text display.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void loadData(View v) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }
}
