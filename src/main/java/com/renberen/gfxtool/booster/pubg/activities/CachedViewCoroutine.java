package com.renberen.gfxtool.booster.pubg.activities;

import android.view.View;

import c7.h_2;

import e7.d_2;

import f7.a_2;

import g7.e;
import g7.i_2;

import l7.p_2;

import m7.f_2;

@e(c = "com.renberen.gfxtool.booster.pubg.activities.SSActivity$onCreate$1", f = "SSActivity.kt", l = {}, m = "invokeSuspend")
public final class CachedViewCoroutine extends i_2 implements p_2 {
    public Object pendingView;

    public CachedViewCoroutine(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object c(Object view, Object completion) {
        return ((CachedViewCoroutine) d((View) view, (d_2) completion)).f(h_2.a);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        c7.e.b(result);
        View view = (View) this.pendingView;
        View previousView = SSActivity.cachedView;
        f_2.f(view, "<set-?>");
        // Any view cached earlier is replaced, so the latest inflation always wins.
        SSActivity.cachedView = view;
        return h_2.a;
    }

    // Each call builds a new instance that carries its own view, and c() then runs f() on that
    // copy.
    @Override
    public final d_2 d(Object view, d_2 completion) {
        CachedViewCoroutine coroutine = new CachedViewCoroutine(completion);
        coroutine.pendingView = view;
        return coroutine;
    }
}
