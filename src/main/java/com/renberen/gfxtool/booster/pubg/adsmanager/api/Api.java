/*
 * A single GET call whose target is passed per call through @Url; it returns the raw response
 * body.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

@Keep
public interface Api {
    @GET
    Call<ResponseBody> getJson(@Url String path);
}
