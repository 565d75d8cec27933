package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Keep
public class ApiService {
    /**
     * Builds a new client, base URL and proxy on every call. Callers that want one shared instance
     * should keep the returned Api.
     */
    public static Api getClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://drive.google.com")
                .client(new OkHttpClient())
                .build();
        return retrofit.create(Api.class);
    }
}
