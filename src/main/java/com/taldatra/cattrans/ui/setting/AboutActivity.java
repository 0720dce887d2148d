/*
 * Fills a titled screen with the app name and the version name the package manager reports for
 * this package; the back arrow closes it.
 */
package com.taldatra.cattrans.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.databinding.AboutActivityBinding;
import com.taldatra.cattrans.util.PackageUtil;

/**
 * The app's name and installed version.
 */
public class AboutActivity extends BaseActivity {
    private AboutActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = AboutActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        binding.titleBar.setTitleText("关于");
        binding.titleBar.isShowBackImageView(true);
        // The labels are filled here, at header setup; nothing else in this screen calls setData.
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
        binding.tvName.setText(R.string.app_name);
        try {
            // Flag 0 asks for the plain package info, which already holds versionName.
            String version = getPackageManager().getPackageInfo(PackageUtil.getPackageName(this), 0).versionName;
            binding.tvVersion.setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
