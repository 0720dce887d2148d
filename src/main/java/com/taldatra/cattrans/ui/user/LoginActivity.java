/*
 * Login screen. login trims the account name but not the password, and stops with a toast if
 * either is empty; otherwise it posts both to the user service. The reply is parsed as
 * UserInfoEntity. On status 0 it saves the session through TokenUtil, saves the two profile
 * strings that UserInfoActivity reads, and closes. A read, parse or network failure shows the
 * generic load-failure toast.
 */
package com.taldatra.cattrans.ui.user;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.databinding.LoginActivityBinding;
import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.util.GsonUtil;
import com.taldatra.cattrans.util.LogUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login with account name and password. On the server's ok it stores uid and token (TokenUtil)
 * and the account's name and username, then closes; otherwise it shows the server's msg.
 */
public class LoginActivity extends BaseActivity {
    private LoginActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(v -> finish());
        binding.tvLogin.setOnClickListener(v -> login());
    }

    @Override
    protected void setData() {
    }

    private void login() {
        // Trimmed so that surrounding spaces neither count as input nor reach the server; the
        // password is sent exactly as typed, spaces included.
        String name = binding.etName.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString();
        if (isEmpty(name)) {
            showShortToast("请输入账号");
            return;
        }
        if (isEmpty(pwd)) {
            showShortToast("请输入密码");
            return;
        }
        RetrofitUtil.getUserRequest().login(name, pwd).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null on a non-2xx answer; the NullPointerException that follows is
                    // caught below.
                    String json = response.body().string();
                    LogUtil.e(json);
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (entity.getStatus() != 0) {
                        showShortToast(entity.getMsg());
                        return;
                    }
                    // The session is saved before the profile strings and before finish, so the
                    // screen that comes back already sees the login.
                    TokenUtil.login(entity.getUid(), entity.getToken());
                    MainUtil.getInstance().putString("user_name", entity.getName());
                    MainUtil.getInstance().putString("user_username", entity.getUsername());
                    showShortToast("登录成功");
                    finish();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
