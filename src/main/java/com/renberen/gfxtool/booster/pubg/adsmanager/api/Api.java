package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import j8.b_2;

import k8.f_2;
import k8.y_2;

import y7.e0_2;

/**
 * Implemented at runtime by the proxy built in ApiService.getClient. This interface and its
 * superinterfaces must stay free of type parameters.
 */
@Keep
public interface Api {
    @f_2
    b_2<e0_2> getJson(@y_2 String path);
}
