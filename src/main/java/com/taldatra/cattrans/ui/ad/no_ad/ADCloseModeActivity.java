package com.taldatra.cattrans.ui.ad.no_ad;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.databinding.AdCloseModeActivityBinding;
import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.ui.ad.entity.VipInfoEntity;
import com.taldatra.cattrans.util.GsonUtil;
import com.taldatra.cattrans.util.LogUtil;
import com.taldatra.cattrans.util.LoginUtil;
import com.taldatra.cattrans.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Remove-ads mode: shows whether ads are off for this account (its VIP level from the app server,
 * found by the login token) and, when they are not, opens VIP through the app server after a
 * login check. Payment is the server's business: its answer decides.
 */
public class ADCloseModeActivity extends BaseActivity {
    /**
     * Set in getLayoutRes; every later use reads this one instance.
     */
    private AdCloseModeActivityBinding binding;

    /** VIP detail and VIP opening answer alike: the level on status 0, else a msg. */
    private final Callback<ResponseBody> onVip = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                // Retrofit gives a null body for a non-2xx answer; the NullPointerException is
                // caught below and shows the load-failure toast.
                String json = response.body().string();
                LogUtil.e(json);
                VipInfoEntity vip = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
                // A non-zero status shows the server's msg and leaves the state line and button as
                // they were.
                if (vip.getStatus() != 0) {
                    showShortToast(vip.getMsg());
                    return;
                }
                // Any level above 0 counts as ads off; 0 or below shows the open button.
                boolean off = vip.getDengji() > 0;
                binding.tvState.setText(off ? "已开通去广告，本账号不再显示广告" : "未开通去广告");
                // Hiding the button once ads are off means opening cannot be asked for twice from
                // here.
                binding.tvOpen.setVisibility(off ? View.GONE : View.VISIBLE);
            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                showShortToast(R.string.load_result_fail);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            showShortToast(R.string.load_result_fail);
        }
    };

    @Override
    protected View getLayoutRes() {
        binding = AdCloseModeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        binding.titleBar.setTitleText("去除广告");
        binding.titleBar.isShowBackImageView(true);
    }

    @Override
    protected void loadData() {
        // Shares onVip with openVip, so an open answer refreshes this screen the same way a detail
        // answer does.
        RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(), "").enqueue(onVip);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {
        binding.titleBar.setOnLeftClickListener(v -> finish());
        binding.tvOpen.setOnClickListener(v -> {
            // When not logged in, this tap sends nothing.
            if (LoginUtil.isLogin(this)) {
                RetrofitUtil.getUserRequest().openVip(TokenUtil.getToken()).enqueue(onVip);
            }
        });
    }

    @Override
    protected void setData() {
    }
}
