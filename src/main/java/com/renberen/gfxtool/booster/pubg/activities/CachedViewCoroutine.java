/*
 * Callback that SSActivity hands to the async layout inflater. It stores the view it receives in
 * the static SSActivity.cachedView, where WellcomeActivity can reuse it instead of inflating the
 * layout again. invoke casts the view, create copies it into a new instance's pendingView, and
 * invokeSuspend reads it back from there.
 */
package com.renberen.gfxtool.booster.pubg.activities;

import android.view.View;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.renberen.gfxtool.booster.pubg.activities.SSActivity$onCreate$1", f = "SSActivity.kt", l = {}, m = "invokeSuspend")
public final class CachedViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on the instance SSActivity builds with the constructor; only create() sets it.
    public Object pendingView;

    public CachedViewCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object view, Object completion) {
        return ((CachedViewCoroutine) create((View) view, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        View view = (View) this.pendingView;
        // A null view throws here, so the cached view keeps its old value.
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        SSActivity.cachedView = view;
        return Unit.INSTANCE;
    }

    // Each call builds a new instance that carries its own view, and invoke() then runs
    // invokeSuspend() on that copy.
    @Override
    public final Continuation create(Object view, Continuation completion) {
        CachedViewCoroutine coroutine = new CachedViewCoroutine(completion);
        coroutine.pendingView = view;
        return coroutine;
    }
}
