/*
 * Implements er's e callback in one of two modes, fixed by which constructor ran: h holds the mode
 * and i the target. Mode 0 acts only when the map's "eventName" is "_ac" and the qo0 it holds
 * weakly is still reachable. Mode 1 passes the whole map on to its iq0's b.b.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class oo0 implements er {
    public final int h;
    public final Object i;

    public oo0(final qo0 qo) {
        h = 0;
        i = new WeakReference<>(qo);
    }

    @Override
    public final void e(final Object source, final Map map) {
        final int kind = this.h;
        final Object target = this.i;
        // Kind 0 holds a weak reference to a qo0, kind 1 forwards to an iq0
        switch (kind) {
            case 0: {
                // get() returns null once the qo0 has been collected, and then the event is
                // ignored.
                final qo0 listener = (qo0) ((WeakReference) target).get();
                if (listener != null && "_ac".equals((String) map.get("eventName"))) {
                    listener.h.w();
                    final yk flag = il.f9;
                    if ((Boolean) client.AdsRuntime.instance.flagRegistry.get(flag)) {
                        final um0 events = listener.i;
                        events.W();
                        // TextUtils.isEmpty is true for a missing key as well as for an empty
                        // value, so m() runs only for a non-empty "sccg".
                        if (!TextUtils.isEmpty((CharSequence) map.get("sccg"))) {
                            events.m();
                        }
                    }
                }
                return;
            }
            default: {
                final iq0 handler = (iq0) target;
                final t70 view = (t70) source;
                handler.b.b(map);
                return;
            }
        }
    }

    public oo0(final iq0 handler) {
        h = 1;
        this.i = handler;
    }
}
