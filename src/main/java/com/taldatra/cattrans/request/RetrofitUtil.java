package com.taldatra.cattrans.request;

import android.os.Handler;
import android.os.Looper;

import com.taldatra.cattrans.request.token.TokenInterceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * The app's Retrofit services. Calls back on the main thread. The system property
 * "cattrans.server" (e.g. http://127.0.0.1:8089/) sends every request to that server instead.
 */
public class RetrofitUtil {
    public static final String BASE_URL = "https://api.server.example/";

    /** Last in the chain, so TokenInterceptor still sees the app server's own URL. */
    private static final Interceptor TO_SERVER = chain -> {
        Request request = chain.request();
        String server = System.getProperty("cattrans.server");
        if (server == null) {
            return chain.proceed(request);
        }
        // A malformed property value makes HttpUrl.get throw IllegalArgumentException, failing the
        // request.
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    };

    /**
     * Interceptors run in the order added, so the token is added before the URL is rewritten.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new TokenInterceptor())
            .addInterceptor(TO_SERVER)
            .build();

    /** Without TokenInterceptor: the interceptor itself asks through it. */
    private static final OkHttpClient CLIENT_IN = new OkHttpClient.Builder()
            .addInterceptor(TO_SERVER)
            .build();

    public static UserRequest getUserRequest() {
        return create(BASE_URL, CLIENT);
    }

    /**
     * Retrofit requires baseUrl to end with "/".
     */
    public static UserRequest getUserRequest(String baseUrl) {
        return create(baseUrl, CLIENT);
    }

    public static UserRequest getUserRequestIn() {
        return create(BASE_URL, CLIENT_IN);
    }

    private static UserRequest create(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(UserRequest.class);
    }
}
