/*
 * Handles the Retrofit reply to the config fetch. A successful body is parsed with Gson into
 * AdsManager.adConfig. A missing or empty body, a read or parse error, or a network failure clears
 * adConfig and isApiRequested, so the next init refetches.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renberen.gfxtool.booster.pubg.adsmanager.api.AdModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

internal class FetchAdConfigCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val code = response.raw().code
        // Non-2xx replies return without touching adConfig or isApiRequested.
        if (code !in 200..299) {

            return
        }
        try {
            val origin = response.body()
            if (origin == null) {
                AdsManager.adConfig = null
                AdsManager.isApiRequested = false
                return
            }
            // string() reads the whole body at once; an IOException from it is caught below.
            val json = origin.string()
            if (json.isEmpty()) {
                AdsManager.isApiRequested = false
                AdsManager.adConfig = null
                return
            }

            val gson = Gson()
            Log.i("JSON", json)
            AdsManager.adConfig = gson.fromJson(json, AdModel::class.java)
        } catch (e: IOException) {
            AdsManager.adConfig = null
            AdsManager.isApiRequested = false
            e.printStackTrace()
        } catch (e: JsonParseException) {
            AdsManager.adConfig = null
            AdsManager.isApiRequested = false
            e.printStackTrace()
        }
    }


    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Handle failure
        AdsManager.adConfig = null
        AdsManager.isApiRequested = false
    }

}
