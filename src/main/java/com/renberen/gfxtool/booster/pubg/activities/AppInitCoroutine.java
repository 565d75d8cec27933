/*
 * Coroutine body that SSActivity.onCreate launches on the default dispatcher to get the fragment
 * instances ready. HomeFragment and DalteLioFragment go through their getInstance calls.
 * DeviceInfoFragment and ExitFragment get a new instance only when their static field is null, so
 * a repeated run keeps the existing ones. invoke builds a fresh copy through create and runs its
 * invokeSuspend, which never suspends and returns Unit at once.
 */
package com.renberen.gfxtool.booster.pubg.activities;

import kotlin.Unit;

import app.deviceinfo.DeviceInfoFragment;

import kotlin.coroutines.Continuation;

import app.ui2.ExitFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.home.HomeFragment;

import kotlin.jvm.functions.Function2;

import daltelio.DalteLioFragment;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renberen.gfxtool.booster.pubg.activities.SSActivity$onCreate$2", f = "SSActivity.kt", l = {}, m = "invokeSuspend")
public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public AppInitCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value carries a failure, it is rethrown here before any fragment is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        HomeFragment.InstanceProvider.getInstance();
        DalteLioFragment.getInstance();
        if (DeviceInfoFragment.instance == null) {
            DeviceInfoFragment.instance = new DeviceInfoFragment();
        }
        if (ExitFragment.instance == null) {
            ExitFragment.instance = new ExitFragment();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new AppInitCoroutine(completion);
    }
}
