/*
 * Converts a cat's age, picked as years (0–20) and months (0–11), into an approximate human age
 * and shows it as text. Each picker callback saves its choice in the shared year or month field
 * and then recomputes from both fields, so changing one picker keeps the other's last choice.
 * Under two years the result is read from the CatConstants.mDataAge table; from two years on it is
 * calculated. The header setup moves the title bar down by the status bar height and makes its
 * back arrow close the screen.
 */
package com.taldatra.cattrans.ui.cat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivityButterKnife;
import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.widget.MyPickerView;
import com.taldatra.cattrans.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：猫和人类年龄换算
 */
public class CatAgeActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_age_year)
    TextView tvAgeYear;
    @BindView(R.id.tv_age_month)
    TextView tvAgeMonth;
    /**
     * The last picked year and month, shared by both picker callbacks. Both start at 0, so picking
     * only a month first is computed as year 0; age holds the last computed text.
     */
    private int year = 0;
    private int month = 0;
    private String age;

    @Override
    protected int getLayoutRes() {
        return R.layout.cat_age_activity;
    }

    @Override
    protected void initHeaderView(Bundle state) {
        setBackgroundStatusBar();
        // Sets the title bar's top margin to the status bar height so it sits below the status
        // bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("猫咪与人类年龄换算");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> this.finish());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler for the year, month and confirm views; CatAgeActivity_ViewBinding routes their
     * clicks here.
     */
    @OnClick({R.id.tv_age_month, R.id.tv_age_year, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_age_year://岁
                List<String> yearList = new ArrayList<>();
                // Builds the strings "0" to "20", so a picker position equals the year it shows
                // and parsing options1's entry gives that number.
                for (int i = 0; i < 21; i++) {
                    yearList.add(i + "");
                }
                MyPickerView.initListPicker(this, findViewById(R.id.fl_content), year, yearList,
                        (options1, options2, options3, v) -> {
                            // 返回的分别是三个级别的选中位置
                            year = Integer.parseInt(yearList.get(options1));
                            tvAgeYear.setText(year + "");
                            // For years 0 and 1 the table is indexed by year * 12 + month. For
                            // example, 1 year 5 months reads index 17, which gives "17".
                            if (year == 0) {
                                age = CatConstants.mDataAge.get(month).getAge();
                            } else if (year == 1) {
                                age = CatConstants.mDataAge.get(month + 12).getAge();
                            } else {
                                // Adds 4 per year past two and 1 per full three months, using
                                // integer division. For example, 3 years 7 months gives 24 + 4 + 2
                                // = 30.
                                age = (24 + (year - 2) * 4 + month / 3) + "";
                            }
                            tvAge.setText("大约相当于人的" + age + "岁哦～");
                        }).show();
                break;
            case R.id.tv_age_month:
                List<String> monthList = new ArrayList<>();
                // Builds the strings "0" to "11", so month + 12 stays at most 23, which is the
                // last monthly row of the table.
                for (int i = 0; i < 12; i++) {
                    monthList.add(i + "");
                }
                MyPickerView.initListPicker(this, findViewById(R.id.fl_content), month, monthList,
                        (options1, options2, options3, v) -> {
                            // 返回的分别是三个级别的选中位置
                            month = Integer.parseInt(monthList.get(options1));
                            tvAgeMonth.setText(month + "");
                            // Repeats the year picker's calculation so that changing the month
                            // refreshes the result using the stored year.
                            if (year == 0) {
                                age = CatConstants.mDataAge.get(month).getAge();
                            } else if (year == 1) {
                                age = CatConstants.mDataAge.get(month + 12).getAge();
                            } else {
                                age = (24 + (year - 2) * 4 + month / 3) + "";
                            }
                            tvAge.setText("大约相当于人的" + age + "岁哦～");
                        }).show();
                break;
            case R.id.tv_sure:
                // Confirm only closes the screen; no value is passed back.
                this.finish();
                break;
        }
    }
}
