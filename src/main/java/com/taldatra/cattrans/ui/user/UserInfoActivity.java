/*
 * Read-only account screen: it fills two labels from the user_name and user_username strings saved
 * at login, once when the header is set up, and closes on the back arrow.
 */
package com.taldatra.cattrans.ui.user;

import android.os.Bundle;
import android.view.View;

import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.databinding.UserInfoActivityBinding;
import com.taldatra.cattrans.util.MainUtil;

/**
 * The logged-in account's name and username, as LoginActivity stored them.
 */
public class UserInfoActivity extends BaseActivity {
    private UserInfoActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = UserInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        binding.titleBar.setTitleText("账号信息");
        binding.titleBar.isShowBackImageView(true);
        // setData runs once, here; the labels are not refreshed later.
        setData();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {
        binding.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void setData() {
        // These keys must match the ones LoginActivity writes.
        binding.tvName.setText(MainUtil.getInstance().getString("user_name"));
        binding.tvUsername.setText(MainUtil.getInstance().getString("user_username"));
    }
}
