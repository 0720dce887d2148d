/*
 * Main screen that hosts four tab fragments in one container, driven by a bottom radio group.
 * initHeaderView registers with EventBus, shows an interstitial ad and clears fragments restored
 * by the system. loadData builds the fragment list and calls initView, which shows tab 0 and wires
 * the radio group. showFragment needs both fragmentManager and fragmentList, so initHeaderView
 * must run before loadData. Tabs are added on first selection, tagged with their index, and
 * afterwards only hidden and shown; curPosition tracks the visible one.
 */
package com.taldatra.cattrans.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.databinding.MainActivityBinding;
import com.taldatra.cattrans.ui.ad.ad.InsertAD2;
import com.taldatra.cattrans.ui.ad.util.AdSwitchUtil;
import com.taldatra.cattrans.ui.cyclopedia.CyclopediaFragment;
import com.taldatra.cattrans.ui.home.HomeFragment;
import com.taldatra.cattrans.ui.my.MyFragment;
import com.taldatra.cattrans.ui.shop.ShopFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    MainActivityBinding binding;

    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    private boolean isExit = false;
    /**
     * -1 means no tab is shown yet; otherwise it is an index into fragmentList and, as a string,
     * the fragment's tag.
     */
    public int curPosition = -1;

    @Override
    protected View getLayoutRes() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setTransparentStatusBar();
        EventBus.getDefault().register(this);
        loadAd();
        fragmentManager = getSupportFragmentManager();
        // Tabs restored by the system after a recreation are removed, because loadData adds a new
        // set under the same tags.
        for (Fragment restored : fragmentManager.getFragments()) {
            // commitNow applies each removal immediately, so it is done before loadData adds the
            // first tab.
            fragmentManager.beginTransaction().remove(restored).commitNow();
        }
    }

    private void loadAd() {
        new InsertAD2(this, Constants.INSERT_ID_3);
    }

    @Override
    protected void loadData() {
        //动态显示第三个tab
        new AdSwitchUtil(this, "20497", false,
                (adEntity, canShow) -> {
                    // The third tab is only ever made visible here, when the switch callback
                    // reports canShow; nothing in this class hides it again.
                    if (canShow) {
                        binding.radio3.setVisibility(View.VISIBLE);
                    }
                });

        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new CyclopediaFragment());
        fragmentList.add(new ShopFragment());
        fragmentList.add(new MyFragment());

        initView();
    }

    @Override
    protected void initView() {
        showFragment(0);
        binding.bottomRadio.setOnCheckedChangeListener((radioGroup, i) -> {
            // Ids outside the four radio buttons fall through the switch and change nothing.
            switch (i) {
                case R.id.radio_1:
                    showFragment(0);
                    break;
                case R.id.radio_2:
                    showFragment(1);
                    break;
                case R.id.radio_3:
                    showFragment(2);
                    break;
                case R.id.radio_4:
                    showFragment(3);
                    break;
            }
        });
        setData();
    }

    /**
     * Hides the previous tab and adds or shows the new one in a single transaction. Example: from
     * curPosition 0 to 2, fragment 0 is hidden and fragment 2 is added with tag "2" on first use,
     * or shown afterwards. Re-selecting the current tab hides and shows the same fragment, which
     * leaves it visible.
     */
    private void showFragment(int position) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (curPosition != -1) {
            Fragment preFragment = fragmentList.get(curPosition);
            if (null != preFragment) {
                ft.hide(preFragment);
            }
        }
        curPosition = position;
        Fragment curFragment = fragmentList.get(curPosition);
        if (null == curFragment) {
            return;
        }

        if (!curFragment.isAdded()) {
            ft.add(R.id.fl_content, curFragment, curPosition + "");
        } else {
            ft.show(curFragment);
        }
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tag is the string form of curPosition, matching the tag given in showFragment, so
        // the result reaches the visible tab.
        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(curPosition));
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onBackPressed() {
        // First back press arms the flag and schedules its reset in 3000 ms; a second press within
        // that window runs the normal back handling.
        if (!isExit) {
            isExit = true;
            showShortToast(R.string.again_exit);
            handlerExit.sendEmptyMessageDelayed(0, 3000);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created during construction on the main thread, so the delayed reset runs on the main
     * looper.
     */
    Handler handlerExit = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainEvent event) {
        // Checking radio2 fires the checked-change listener when it was not already checked, which
        // switches to tab 1.
        if (event.getType() == 2) {
            binding.radio2.setChecked(true);
        }
    }

}
