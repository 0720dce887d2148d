/*
 * OkHttp interceptor that rewrites every outgoing request to carry a form-encoded UTF-8
 * Content-Type, with extra work chosen by URL. Ad-union calls first run a blocking VIP lookup and
 * store the result under "is_vip". Calls to the main API host get a "token" header from TokenUtil
 * when the caller left it absent or empty. The static helpers resolve a user id from the logged-in
 * uid, a cached device uid or a lookup by device id. They save a newly found id with
 * TokenUtil.setDeviceUid, which getUid checks before making that request.
 */
package com.taldatra.cattrans.request.token;

import com.google.gson.JsonSyntaxException;
import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.ui.ad.entity.VipInfoEntity;
import com.taldatra.cattrans.ui.user.UserInfoEntity;
import com.taldatra.cattrans.util.GsonUtil;
import com.taldatra.cattrans.util.LogUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.MobileInfoUtil;
import com.taldatra.cattrans.util.StringUtil;
import com.taldatra.cattrans.util.TokenUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import retrofit2.Call;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String url = original.url().toString();
        Request request = null;
        // The "api/union/" substring test runs before the host test, so an ad path on the main
        // host gets no token header.
        if (url.contains("api/union/")) {
            //广告接口
            boolean isSVip = isVip();
            // The lookup runs synchronously on the interceptor's thread, so the ad request waits
            // for up to two extra round trips; any caught failure stores false.
            MainUtil.getInstance().putBoolean("is_vip", isSVip);
            // header() replaces an existing Content-Type instead of adding a second one, and the
            // original method and body are passed through unchanged.
            request = original.newBuilder()
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .method(original.method(), original.body())
                    .build();
        } else if (url.startsWith("https://api.server.example/")) {
            String token = original.header("token");
            // A token set by the caller wins; only a missing or empty header falls back to the
            // stored token.
            if (token == null || StringUtil.isEmpty(token)) {
                token = TokenUtil.getToken();
            }
            request = original.newBuilder()
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .header("token", token)
                    .method(original.method(), original.body())
                    .build();
        } else {
            request = original.newBuilder()
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .method(original.method(), original.body())
                    .build();
        }

        return chain.proceed(request);
    }

    /**
     * Resolution order is logged-in uid, then cached device uid, then a device-id request whose
     * uid is cached on success. A non-zero status or a caught exception returns the still-empty
     * uid. Both helpers are static synchronized, so they share the class lock and never run their
     * lookups concurrently.
     */
    private static synchronized String getUid() {
        String pgtuid = MainUtil.getInstance().getString("bao");
        String uid = TokenUtil.getUid();
        if (StringUtil.isEmpty(uid)) {
            //如果没有登陆，获取看看设备号的id
            uid = TokenUtil.getDeviceUid();
            if (StringUtil.isEmpty(uid)) {
                try {
                    //获取设备号的id 通过接口
                    String imei = MobileInfoUtil.getDeviceId();
                    Call<ResponseBody> call = RetrofitUtil.getUserRequestIn().getUserInfoByDeviceId("info", pgtuid, imei);
                    retrofit2.Response<ResponseBody> response = call.execute();
                    // Retrofit gives a null body for a non-2xx response; the resulting
                    // NullPointerException is caught below, like malformed JSON.
                    String json = response.body().string();
                    LogUtil.e(json);
                    UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (userInfoEntity.getStatus() != 0) {
                        return uid;
                    }
                    uid = userInfoEntity.getUid();
                    //存储
                    TokenUtil.setDeviceUid(uid);
                } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
                    e.printStackTrace();
                }
            }
        }
        return uid;
    }

    /**
     * Makes two requests. The first fetches the user info to get a gid, by device id when not
     * logged in or by token otherwise. The second fetches the VIP detail with that gid. The result
     * is true only when the parsed level (getDengji) is above zero; any caught failure leaves it
     * false.
     */
    private static synchronized boolean isVip() {
        boolean isSVip = false;
        try {
            String pgtuid = MainUtil.getInstance().getString("bao");
            //没登陆默认传的是设备id
            String gid = "";
            String uid = TokenUtil.getUid();
            if (StringUtil.isEmpty(uid)) {
                //获取设备号的id 通过接口
                String imei = MobileInfoUtil.getDeviceId();
                Call<ResponseBody> call = RetrofitUtil.getUserRequestIn().getUserInfoByDeviceId("info", pgtuid, imei);
                retrofit2.Response<ResponseBody> response = call.execute();
                String json = response.body().string();
                LogUtil.e(json);
                UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                // Only a zero status yields a uid and gid; otherwise gid stays as initialised and
                // the VIP request below is still sent with it.
                if (userInfoEntity.getStatus() == 0) {
                    uid = userInfoEntity.getUid();
                    gid = userInfoEntity.getGid();
                    //存储
                    TokenUtil.setDeviceUid(uid);
                }
            } else {
                Call<ResponseBody> call = RetrofitUtil.getUserRequestIn().getUserInfo(TokenUtil.getToken(uid), "info", pgtuid);
                retrofit2.Response<ResponseBody> response = call.execute();
                String json = response.body().string();
                LogUtil.e(json);
                UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                if (userInfoEntity.getStatus() == 0) {
                    gid = userInfoEntity.getGid();
                }
            }

            //获取VIP信息
            Call<ResponseBody> call = RetrofitUtil.getUserRequestIn().getVipInfoDetail(TokenUtil.getToken(uid), gid);
            retrofit2.Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            LogUtil.e(json);
            VipInfoEntity vipInfoEntity = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
            // Gson returns null for empty input, so an empty body counts as non-VIP instead of
            // throwing.
            if (vipInfoEntity != null && vipInfoEntity.getDengji() > 0) {
                isSVip = true;
            }
        } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
            e.printStackTrace();
        }
        return isSVip;
    }

    /**
     * Writes the body into an okio buffer and decodes it as UTF-8; a null body yields an empty
     * string without touching the buffer.
     */
    private String bodyToString(final RequestBody request) throws IOException {
        final Buffer buffer = new Buffer();
        if (request != null) {
            request.writeTo(buffer);
        } else {
            return "";
        }
        return buffer.readUtf8();
    }
}
