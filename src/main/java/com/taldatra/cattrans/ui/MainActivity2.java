/*
 * Stripped-down copy of the main tab host with no ads, event bus or back-to-exit. SplashActivity
 * opens it when the privacy popup returns disagree_in. Tabs work as in MainActivity:
 * initHeaderView clears restored fragments, loadData builds the list and shows tab 0, and
 * showFragment adds each tab once and then hides or shows it. Clicks on the content container
 * reopen the privacy popup, whose answer either restarts from SplashActivity or closes every
 * activity.
 */
package com.taldatra.cattrans.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.base.MyApp;
import com.taldatra.cattrans.databinding.MainActivity2Binding;
import com.taldatra.cattrans.ui.cyclopedia.CyclopediaFragment;
import com.taldatra.cattrans.ui.home.HomeFragment;
import com.taldatra.cattrans.ui.my.MyFragment;
import com.taldatra.cattrans.ui.setting.PrivatePop;
import com.taldatra.cattrans.ui.shop.ShopFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends BaseActivity {
    MainActivity2Binding binding;

    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    /**
     * -1 means nothing is shown yet; otherwise it is the visible tab's index and its fragment tag.
     */
    public int curPosition = -1;

    @Override
    protected View getLayoutRes() {
        binding = MainActivity2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setTransparentStatusBar();
        fragmentManager = getSupportFragmentManager();
        // Tabs restored by the system after a recreation are removed, because loadData adds a new
        // set under the same tags.
        for (Fragment restored : fragmentManager.getFragments()) {
            // commitNow applies the removal at once, ahead of the adds made from loadData.
            fragmentManager.beginTransaction().remove(restored).commitNow();
        }
    }

    @Override
    protected void loadData() {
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

    @Override
    public void onViewClicked() {
        // The listener sits on the fragment container itself, so only clicks that reach the
        // container reopen the popup.
        binding.flContent.setOnClickListener(view -> {
            showPrivatePop();
        });
    }

    private void showPrivatePop() {
        PrivatePop pop = new PrivatePop(this);
        pop.setOnClose(new PrivatePop.OnClose() {
            @Override
            public void agree() {
                // All activities are finished first, so the relaunched splash starts with an empty
                // back stack.
                MyApp.finishAllActivity();
                MainActivity2.this.startActivity(SplashActivity.class);
            }

            @Override
            public void disagree() {
                MyApp.finishAllActivity();
            }

            @Override
            public void disagree_in() {

            }
        });
        pop.showPopupWindow();
    }

    /**
     * Same hide/add/show transaction as MainActivity. Example: moving from tab 1 to tab 3 hides
     * fragment 1 and adds fragment 3 with tag "3" on first use.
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
    protected void setData() {

    }
}
