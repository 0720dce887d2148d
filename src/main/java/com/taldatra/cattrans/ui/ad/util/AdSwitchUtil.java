package com.taldatra.cattrans.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.ui.ad.entity.AdSwitchEntity;
import com.taldatra.cattrans.util.GsonUtil;
import com.taldatra.cattrans.util.LogUtil;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the app server for one ad switch and calls back on the main thread with the switch and
 * whether it is valid (status 0) with a value equal to the expected one. No answer: no call back.
 */
public class AdSwitchUtil {

    /**
     * isEq is false on a non-zero status even when the value matches.
     */
    public interface OnSwitch {
        void onSwitch(AdSwitchEntity entity, boolean isEq);
    }

    /**
     * The request starts in the constructor, so creating the object is the whole call; nothing
     * needs to keep it.
     */
    public AdSwitchUtil(Context context, String id, boolean expected, OnSwitch onSwitch) {
        // Under "api/union/": TokenInterceptor refreshes "is_vip" first.
        RetrofitUtil.getUserRequest().getAdSwitch(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for a non-2xx answer; that lands in the catch, so
                    // no callback.
                    String json = response.body().string();
                    LogUtil.e(json);
                    AdSwitchEntity entity = GsonUtil.getInstance().fromJson(json, AdSwitchEntity.class);
                    // RetrofitUtil answers on the main thread.
                    onSwitch.onSwitch(entity, entity.getStatus() == 0 && entity.isValue() == expected);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A bad or unparsable answer is only logged; the caller hears nothing, as on a
                    // network failure.
                    e.printStackTrace();
                }
            }

            // Silent by design of this class: callers keep whatever state they had before asking.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
