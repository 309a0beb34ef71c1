package com.telnovia.v2.Network;

import android.os.Handler;
import android.os.Looper;

import com.telnovia.v2.telnovia.YLogApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app. Its requests carry the headers that JsonBodyRequest
 * gives the Volley requests: Accept, and authToken once the user has signed in.
 */
public class RetrofitClient {

    private static final String BASE_URL = "https://v2.fleet.example/";

    private static RetrofitClient instance;

    private final Api api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    // Read on each request, so a new sign-in's token is sent at once.
                    if (!YLogApplication.getAuthToken().equals("")) {
                        request.header("authToken", YLogApplication.getAuthToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                // Answers come on the main thread, as Retrofit gives them on Android.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
