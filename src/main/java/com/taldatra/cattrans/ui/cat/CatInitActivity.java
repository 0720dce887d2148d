/*
 * First-run setup shown in a two-page ViewFlipper. The first page takes the pet's name, adoption
 * date and sex, and tv_next validates them before flipping forward. The second page takes age in
 * years and months through list pickers. Both pickers share year, month and age and recompute the
 * human-equivalent age with the same rules. tv_finish stores name, adoption date, sex and an age
 * text in MainUtil, then opens MainActivity.
 */
package com.taldatra.cattrans.ui.cat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivityButterKnife;
import com.taldatra.cattrans.ui.MainActivity;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.widget.MyPickerView;

import java.util.ArrayList;
import java.util.List;

public class CatInitActivity extends BaseActivityButterKnife {
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_sex_gg)
    TextView tvSexGg;
    @BindView(R.id.tv_sex_mm)
    TextView tvSexMm;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_age_year)
    TextView tvAgeYear;
    @BindView(R.id.tv_age_month)
    TextView tvAgeMonth;
    @BindView(R.id.tv_age)
    TextView tvAge;

    @Override
    protected int getLayoutRes() {
        return R.layout.cat_init_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setTransparentStatusBar();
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
     * -1 means no sex chosen yet and blocks tv_next; the toggles set it to 0 or 1.
     */
    private int sex = -1;

    @OnClick({R.id.tv_next, R.id.tv_sex_gg, R.id.tv_sex_mm, R.id.tv_finish, R.id.tv_back, R.id.tv_home, R.id.tv_age_year, R.id.tv_age_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String name = etName.getText().toString();
                String home = tvHome.getText().toString();
                // Checks run in order: name, then adoption date, then sex. The first failure shows
                // a toast and the page stays put.
                if (isEmpty(name)) {
                    showShortToast("请填写您家主子的爱称");
                    return;
                }
                if (isEmpty(home)) {
                    showShortToast("请填写您家主子的领养日期");
                    return;
                }
                if (sex == -1) {
                    showShortToast("请选择您家主子的性别");
                    return;
                }
                // Animations are set before every flip so forward slides in from the right and
                // tv_back slides the reverse way.
                viewFlipper.setInAnimation(this, R.anim.anim_right_in);
                viewFlipper.setOutAnimation(this, R.anim.anim_left_out);
                viewFlipper.showNext();
                break;
            case R.id.tv_back:
                viewFlipper.setInAnimation(this, R.anim.anim_left_in);
                viewFlipper.setOutAnimation(this, R.anim.anim_right_out);
                viewFlipper.showPrevious();
                break;
            case R.id.tv_sex_gg:
                sex = 0;
                tvSexGg.setBackgroundResource(R.drawable.circle_bar_input_yellow);
                tvSexMm.setBackgroundResource(R.drawable.circle_bar_input_grey);
                break;
            case R.id.tv_sex_mm:
                sex = 1;
                tvSexGg.setBackgroundResource(R.drawable.circle_bar_input_grey);
                tvSexMm.setBackgroundResource(R.drawable.circle_bar_input_yellow);
                break;
            case R.id.tv_finish:
                // Only 0 years and 0 months is rejected. For example, year 2 and month 3 give
                // "2岁3月", while year 0 and month 5 give just "5月".
                if (year == 0 && month == 0) {
                    showShortToast("您家主子多大了讷");
                    return;
                }
                String ageText = year == 0 ? month + "月" : year + "岁" + month + "月";
                // Name and adoption date are read from the first page's views again here; no
                // birthday is stored on this path.
                MainUtil.getInstance().putString("dog_name", etName.getText().toString());
                MainUtil.getInstance().putString("dog_home", tvHome.getText().toString());
                MainUtil.getInstance().putInt("dog_sex", sex);
                MainUtil.getInstance().putString("dog_age", ageText);
                // The setup screen finishes after launching MainActivity, so back does not return
                // to it.
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.tv_home:
                MyPickerView.initTimePicker(this, findViewById(R.id.fl_content), (date, v) -> {
                    String result = DateTimeUtil.getData_D2S_ymd(date);
                    tvHome.setText(result);
                }).show();
                break;
            case R.id.tv_age_year:
                List<String> yearList = new ArrayList<>();
                // Year choices are 0 through 20. Entry i holds the text of i, so the chosen index
                // and the parsed value match.
                for (int i = 0; i < 21; i++) {
                    yearList.add(i + "");
                }
                // The current year is passed as the picker's initial selection.
                MyPickerView.initListPicker(this, findViewById(R.id.fl_content), year, yearList, (options1, options2, options3, v) -> {
                    year = Integer.parseInt(yearList.get(options1));
                    tvAgeYear.setText(year + "");
                    if (year == 0) {
                        // Year 0 reads mDataAge entries 0 to 11. Year 1 reads entries 12 to 23 via
                        // month + 12.
                        age = CatConstants.mDataAge.get(month).getAge();
                    } else if (year == 1) {
                        age = CatConstants.mDataAge.get(month + 12).getAge();
                    } else {
                        // Past two years, each year adds 4 and each full 3 months adds 1 (integer
                        // division). For example, year 3 and month 7 give 24 + 4 + 2 = 30, and
                        // year 2 and month 0 give 24.
                        age = (24 + (year - 2) * 4 + month / 3) + "";
                    }
                    tvAge.setText("大约相当于人的" + age + "岁哦～");
                }).show();
                break;
            case R.id.tv_age_month:
                List<String> monthList = new ArrayList<>();
                // Month choices are 0 through 11, so month + 12 stays within entry 23.
                for (int i = 0; i < 12; i++) {
                    monthList.add(i + "");
                }
                // Same calculation as the year picker, using the current year, so the shown age
                // matches whichever picker ran last.
                MyPickerView.initListPicker(this, findViewById(R.id.fl_content), month, monthList, (options1, options2, options3, v) -> {
                    month = Integer.parseInt(monthList.get(options1));
                    tvAgeMonth.setText(month + "");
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
        }
    }

    /**
     * year and month start at 0, matching the pickers' first entries. age stays null until a
     * picker callback sets it.
     */
    private int year;
    private int month;
    private String age;

}
