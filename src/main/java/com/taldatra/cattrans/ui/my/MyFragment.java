/*
 * Drives the "my" tab: it shows the signed-in user's name, a locally stored pet profile (head
 * image, name, age, sex icon), ad-related buttons and popups, and menu entries that open other
 * screens. The pet profile is read from MainUtil keys each time and is not cached in fields. The
 * user name is fetched asynchronously over Retrofit, but only when TokenUtil has a uid. onResume
 * and onHiddenChanged both lead to a refresh, so the data is reloaded whenever the tab becomes
 * visible. Views and click routing are wired by MyFragment_ViewBinding.
 */
package com.taldatra.cattrans.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseFragment;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.ui.MainEvent;
import com.taldatra.cattrans.ui.ad.ad.BannerInfoAD;
import com.taldatra.cattrans.ui.ad.no_ad.ADCloseModeActivity;
import com.taldatra.cattrans.ui.ad.no_ad.AppStorePop;
import com.taldatra.cattrans.ui.ad.util.AdSwitchUtil;
import com.taldatra.cattrans.ui.cat.CatAgeActivity;
import com.taldatra.cattrans.ui.cat.CatEditActivity;
import com.taldatra.cattrans.ui.cat.MoreCatSoundActivity;
import com.taldatra.cattrans.ui.setting.AboutActivity;
import com.taldatra.cattrans.ui.setting.PermissionEntity;
import com.taldatra.cattrans.ui.setting.PermissionPop;
import com.taldatra.cattrans.ui.setting.PermissionPopUtil;
import com.taldatra.cattrans.ui.user.UserInfoActivity;
import com.taldatra.cattrans.ui.user.UserInfoEntity;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.GsonUtil;
import com.taldatra.cattrans.util.LogUtil;
import com.taldatra.cattrans.util.LoginUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.PackageUtil;
import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.util.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_no_ad)
    TextView tvNoAd;
    @BindView(R.id.container)
    ViewGroup container;

    /**
     * Runs the location and phone-state request at most once per stored flag, and only after
     * "show_private" has been stored as false; with no stored value its default of true returns
     * early.
     */
    private void initPermissions() {
        boolean showPrivate = MainUtil.getInstance().getBoolean("show_private", true);
        if (showPrivate) {
            return;
        }
        boolean firstRun = MainUtil.getInstance().getBoolean("first_run", true);
        if (!firstRun) {
            return;
        }
        // The flag is cleared before the request starts, so a crash or an ignored dialog still
        // counts as the one attempt.
        MainUtil.getInstance().putBoolean("first_run", false);
        // The popup showing the reasons in Chinese stays on screen while the system dialog runs;
        // the callbacks below dismiss it, and popFirst is null-checked because showPermissionPop
        // may return null.
        PermissionPop popFirst = PermissionPopUtil.showPermissionPop(mContext, new ArrayList<>(Arrays.asList(
                new PermissionEntity("定位", "基于粗略位置用于校正用户的地域分布数据，实现反舞弊功能，使报表数据更加准确。"),
                new PermissionEntity("设备信息", "用于识别用户，保障您的账号、网络、运营以系统安全，同时此权限可以实现广告归因、剔除作弊设备功能。")
        )), "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The popup is dismissed here only when every requested permission was
                        // granted; a full denial is handled in onDenied.
                        if (allGranted) {
                            if (popFirst != null) {
                                popFirst.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAsk) {
                        if (popFirst != null) {
                            popFirst.dismiss();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.my_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {
        // The permission check runs first, then the title is pushed below the status bar by its
        // height so it is not drawn under it.
        initPermissions();
        //设置导航栏高度间距
        ScreenUtil.setMargins(tvTitle, 0, ScreenUtil.getStatusHeight(mContext), 0, 0);
        //判断隐藏 去广告按钮
        new AdSwitchUtil(mContext, "20493", true, (adInfoEntity, isEq) -> {
            if (isEq) {
                tvNoAd.setVisibility(View.VISIBLE);
            }
        });
        new AdSwitchUtil(mContext, "20498", true, (adInfoEntity, isEq) -> {
            if (isEq) {
                // Shows the app-store popup at most once per calendar day: with a stored
                // "last_show_ad_time" equal to today's year-month-day string, nothing happens, and
                // any other stored date shows it.
                String lastShowAd = MainUtil.getInstance().getString("last_show_ad_time");
                String currentTime = DateTimeUtil.getCurrentTime_ymd();
                if (!lastShowAd.equals(currentTime)) {
                    new AppStorePop(getActivity()).showPopupWindow();
                }
            }
        });
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // mRootView is null until the view exists, so an early resume skips the refresh instead of
        // touching unbound views.
        if (mRootView != null) {
            loadData(mRootView);
            setData();
        }
        // A new banner ad is created on every visible resume, including resumes triggered by
        // onHiddenChanged.
        if (!isHidden()) {
            new BannerInfoAD(getActivity(), Constants.INFO_ID_2, container);
        }
    }

    @Override
    protected void loadData(View view) {
        // With no uid, the label shows a "not logged in" text and no request is made.
        if (isEmpty(TokenUtil.getUid())) {
            tvUserName.setText("未登录");
        } else {
            RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // An empty body throws NullPointerException, which the catch below
                        // reports as a failed load.
                        String json = response.body().string();
                        LogUtil.e(json);
                        Type type = new TypeToken<UserInfoEntity>() {
                        }.getType();
                        UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, type);
                        // Status 0 is treated as success; any other status shows the server's
                        // message as a toast.
                        if (entity.getStatus() == 0) {
                            // The display name falls back to the username: name "" with username
                            // "tom" shows "tom".
                            if (isEmpty(entity.getName())) {
                                tvUserName.setText(entity.getUsername());
                            } else {
                                tvUserName.setText(entity.getName());
                            }
                        } else {
                            showShortToast(entity.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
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

    @Override
    protected void setData() {
        // The head image path comes from preferences; Glide shows head_default while loading and
        // if loading fails.
        Glide.with(mContext)
                .load(MainUtil.getInstance().getString("dog_head"))
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(imgHead);
        tvName.setText(MainUtil.getInstance().getString("dog_name"));
        tvAge.setText(MainUtil.getInstance().getString("dog_age"));
        // Only a stored sex of 0 picks sex_gg_small; any other value, such as 1, picks
        // sex_mm_small.
        if (MainUtil.getInstance().getInt("dog_sex") == 0) {
            imgSex.setImageResource(R.mipmap.sex_gg_small);
        } else {
            imgSex.setImageResource(R.mipmap.sex_mm_small);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding and showing the fragment (as with show/hide transactions) does not call the
        // lifecycle methods, so they are called here to refresh data and ads when the tab returns.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @OnClick({R.id.tv_user_name, R.id.tv_no_ad, R.id.fl_cat_info, R.id.tv_get_age, R.id.tv_language,
            R.id.tv_cyclopedia, R.id.tv_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_name:
                // The user-info screen opens only when LoginUtil.isLogin returns true for this
                // context.
                if (LoginUtil.isLogin(mContext)) {
                    startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.tv_no_ad:
                startActivity(ADCloseModeActivity.class);
                break;
            case R.id.fl_cat_info:
                startActivity(CatEditActivity.class);
                break;
            case R.id.tv_get_age:
                startActivity(CatAgeActivity.class);
                break;
            case R.id.tv_language:
                startActivity(MoreCatSoundActivity.class);
                break;
            case R.id.tv_cyclopedia:
                // This entry opens no activity here; it posts a MainEvent carrying 2 on the
                // default EventBus for whichever subscriber handles it.
                EventBus.getDefault().post(new MainEvent(2));
                break;
            case R.id.tv_about:
                startActivity(AboutActivity.class);
                break;
        }
    }
}
