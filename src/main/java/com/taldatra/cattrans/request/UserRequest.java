/*
 * Retrofit turns each method into an HTTP call whose path is relative to the base URL of the
 * Retrofit instance that created the proxy. Every call returns the raw ResponseBody, which the
 * caller parses. Query and field arguments are sent as their string forms.
 */
package com.taldatra.cattrans.request;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * App server (user, VIP, ad switches) and Taobao open platform (goods) calls. Without a token
 * argument, TokenInterceptor adds the stored one on app-server calls.
 */
public interface UserRequest {

    @GET("api/user/info")
    Call<ResponseBody> getUserInfo(@Query("action") String action, @Query("pgtuid") String pgtuid);

    /**
     * Same endpoint as above, but the caller passes the token as a header.
     */
    @GET("api/user/info")
    Call<ResponseBody> getUserInfo(@Header("token") String token, @Query("action") String action,
                                   @Query("pgtuid") String pgtuid);

    @GET("api/user/device")
    Call<ResponseBody> getUserInfoByDeviceId(@Query("action") String action, @Query("pgtuid") String pgtuid,
                                             @Query("imei") String imei);

    @GET("api/vip/detail")
    Call<ResponseBody> getVipInfoDetail(@Header("token") String token, @Query("gid") String gid);

    @FormUrlEncoded
    @POST("api/user/login")
    Call<ResponseBody> login(@Field("name") String name, @Field("pwd") String pwd);

    /**
     * A POST with no body; the token header is its only argument.
     */
    @POST("api/vip/open")
    Call<ResponseBody> openVip(@Header("token") String token);

    @GET("api/union/switch")
    Call<ResponseBody> getAdSwitch(@Query("id") String id);

    /**
     * The path is relative, so this reaches the goods service only through a Retrofit built with
     * that service's base URL, such as RetrofitUtil.getUserRequest(String); has_coupon is sent as
     * true or false.
     */
    @GET("router/rest")
    Call<ResponseBody> getGoodsList(@Query("method") String method, @Query("app_key") String app_key,
                                    @Query("sign_method") String sign_method, @Query("sign") String sign,
                                    @Query("timestamp") String timestamp, @Query("format") String format,
                                    @Query("v") String v, @Query("adzone_id") String adzone_id,
                                    @Query("q") String q, @Query("has_coupon") boolean has_coupon,
                                    @Query("sort") String sort, @Query("page_no") int page_no);
}
