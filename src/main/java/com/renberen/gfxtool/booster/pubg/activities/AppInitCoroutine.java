package com.renberen.gfxtool.booster.pubg.activities;

import c7.h_2;

import app.deviceinfo.DeviceInfoFragment;

import e7.d_2;

import app.ui2.ExitFragment;

import f7.a_2;

import g7.e;
import g7.i_2;

import app.home.HomeFragment;

import l7.p_2;

import daltelio.DalteLioFragment;

import t7.x_2;

@e(c = "com.renberen.gfxtool.booster.pubg.activities.SSActivity$onCreate$2", f = "SSActivity.kt", l = {}, m = "invokeSuspend")
public final class AppInitCoroutine extends i_2 implements p_2 {
    public AppInitCoroutine(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        return ((AppInitCoroutine) d((x_2) scope, (d_2) completion)).f(h_2.a);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        c7.e.b(result);
        String homeTag = HomeFragment.TAG;
        // The return values are discarded. These calls run only for the instances they create as a
        // side effect.
        HomeFragment.InstanceProvider.getInstance();
        DalteLioFragment.getInstance();
        // The instance is created only when null, so a second splash launch keeps the existing
        // one.
        if (DeviceInfoFragment.instance == null) {
            DeviceInfoFragment.instance = new DeviceInfoFragment();
        }
        if (ExitFragment.instance == null) {
            ExitFragment.instance = new ExitFragment();
        }
        return h_2.a;
    }

    @Override
    public final d_2 d(Object scope, d_2 completion) {
        // The scope is not used. A fresh instance is built per call.
        return new AppInitCoroutine(completion);
    }
}
