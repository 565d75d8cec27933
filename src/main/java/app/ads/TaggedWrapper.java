/*
 * Pairs an int kind tag with one value object and implements several interfaces on top of it, each
 * method casting value to the type it needs. Only toString and c branch on kind. The other methods
 * assume the wrapper was built with a matching value, otherwise the cast throws
 * ClassCastException. The typed constructors fix the tag: 3 for a ByteBuffer slice, 4 for a k0_2
 * and 12 for a Field. Methods a and d read the same buffer slice, a_6 runs one-time setup of the
 * shared flag store, and a static helper copies cookie values from a JSON signal into request
 * headers.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.text.TextUtils;

import futures.BannerFuture;

import settings.AdsSettings;

import com.google.android.gms.internal.ads.aj0;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.cv1;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.oj1;
import com.google.android.gms.internal.ads.ov1;
import com.google.android.gms.internal.ads.sh2;
import com.google.android.gms.internal.ads.ub0;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.z0_2;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import client.ActionEvent;
import client.ImpressionEvent;
import client.AdsRuntime;
import client.EventSink;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import loading.AdManager;

import packages.PackageInfoProvider;

public final class TaggedWrapper implements cv1, e0_2, n8, gq1, jl0, xe1, ov1, oa1 {
    /**
     * Selects the behaviour of toString and c. Tags 3, 4 and 12 come from the typed constructors,
     * and other tags such as 6 and 8 come from the two-argument constructor.
     */
    public final int kind;
    public final Object value;

    @Override
    public final String toString() {
        // Only a Field wrapper prints its field; every other tag falls back to Object.toString.
        switch (kind) {
            case 12:
                return ((Field)value).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final BannerFuture a_9() {
        AdManager adManager = (AdManager)value;
        return adManager.buildRequest(adManager.config, null, "BANNER", null, null).build();
    }

    @Override
    public final long b(long timeUs) {
        z0_2 source = (z0_2)value;
        // Scales timeUs by field e per second and clamps the result into [0, j - 1]. For example,
        // e = 48000 and timeUs = 250000 give 12000, which is kept if j > 12000; j = 5000 clamps it
        // to 4999, and a negative time gives 0.
        return Math.max(0L, Math.min((timeUs * source.e) / 1000000, source.j - 1L));
    }

    @Override
    public final void c(Object listener) {
        // The listener's type must match the tag: 6 expects an aj0 listener with an
        // ImpressionEvent value, 8 expects an EventSink with an ActionEvent value, and any other
        // tag expects a ub0 listener with an sh2 value.
        switch (kind) {
            case 6:
                ((aj0)listener).k((ImpressionEvent)value);
                break;
            case 8:
                ((EventSink)listener).send((ActionEvent)value);
                break;
            default:
                ((ub0)listener).n(((sh2)value).f);
                break;
        }
    }

    // Loads the ads flag configuration once; waiting threads are released through the condition variable.
    @Override
    public final Object a_6() {
        cl defaults = il.a;
        hl flagStore = AdsRuntime.instance.flagStore;
        Context context = (Context)value;
        // Unlocked fast path: once c is set, later calls return at once. c is checked again under
        // the lock on a, so only one thread performs the setup.
        if (flagStore.c) {
            return null;
        }
        synchronized (flagStore.a) {
            if (flagStore.c) {
                return null;
            }
            if (!flagStore.d) {
                flagStore.d = true;
            }
            // Prefers the application context when one exists, and otherwise keeps the context
            // that was passed in.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            flagStore.g = context;
            try {
                // A missing package or a null leaves f unchanged.
                flagStore.f = PackageInfoProvider.of(flagStore.g).getApplicationInfo(flagStore.g.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (NullPointerException | PackageManager.NameNotFoundException unused) {
            }
            try {
                Context context2 = flagStore.g;
                AtomicBoolean atomicBoolean = AdsSettings.initialized;
                Context applicationContext2 = null;
                try {
                    // Tries the Google Play services package context first, since the flags
                    // preferences file is opened through it. On NameNotFoundException it falls
                    // back to the application context, then to context2 itself.
                    applicationContext2 = context2.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                } catch (PackageManager.NameNotFoundException unused2) {
                }
                if (applicationContext2 == null && context2 != null) {
                    applicationContext2 = context2.getApplicationContext();
                    if (applicationContext2 == null) {
                        applicationContext2 = context2;
                    }
                }
                context = applicationContext2;
                // With no usable context, c stays unset, so a later call repeats the setup. d is
                // still cleared and b opened, as on the other exits of this try.
                if (context == null) {
                    flagStore.d = false;
                    flagStore.b.open();
                    return null;
                }
                fl registry = AdsRuntime.instance.flagRegistry;
                SharedPreferences sharedPreferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
                flagStore.e = sharedPreferences;
                if (sharedPreferences != null) {
                    // flagStore itself is the change listener, so later edits to this preferences
                    // file reach it.
                    sharedPreferences.registerOnSharedPreferenceChangeListener(flagStore);
                }
                gl reader = new gl(flagStore.e);
                mn.a.set(reader);
                SharedPreferences sharedPreferences2 = flagStore.e;
                if (sharedPreferences2 != null) {
                    // Disk reads and writes are permitted only around the getString call. The
                    // finally block restores the caller's policy even if the read throws.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                    String string;
                    try {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                        // A missing key yields "{}", which parses to an empty object.
                        string = sharedPreferences2.getString("flag_configuration", "{}");
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    try {
                        // Malformed JSON leaves h unchanged, but setup still completes and c is
                        // set.
                        flagStore.h = new JSONObject(string);
                    } catch (JSONException unused3) {
                    }
                }
                flagStore.c = true;
                flagStore.d = false;
                flagStore.b.open();
            } catch (Throwable th) {
                flagStore.d = false;
                flagStore.b.open();
                throw th;
            }
            return null;
        }
    }

    @Override
    public final void f(Object future) {
        ((oj1)value).f();
    }

    @Override
    public final void t(Throwable th) {
    }

    @Override
    public final long a() {
        // When built by the ByteBuffer constructor, value is a slice, so capacity equals the bytes
        // that remained in the source buffer. For example, position 10 and limit 110 give 100.
        return ((ByteBuffer)value).capacity();
    }

    @Override
    public final void d(MessageDigest[] messageDigests, long pos, int size) {
        ByteBuffer duplicate;
        ByteBuffer buffer = (ByteBuffer)value;
        // The lock keeps the limit and position change and the slice together, because every
        // caller shares the wrapped buffer. Hashing runs after the lock is released, on the
        // independent slice.
        synchronized (buffer) {
            // Limit is set before position because position may not exceed the current limit. For
            // example, pos = 4096 and size = 1024 set limit 5120 and position 4096, giving a
            // 1024-byte slice; the shared buffer keeps these bounds after the call.
            buffer.limit(((int)pos) + size);
            buffer.position((int)pos);
            duplicate = buffer.slice();
        }
        for (MessageDigest messageDigest : messageDigests) {
            // update consumes the slice's remaining bytes, so each digest rewinds to 0 to hash the
            // same range.
            duplicate.position(0);
            messageDigest.update(duplicate);
        }
    }

    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;

        this.value = value;
    }

    public TaggedWrapper(k0_2 delegate) {
        this.kind = 4;
        this.value = delegate;
    }

    public TaggedWrapper(Field field) {
        this.kind = 12;

        Objects.requireNonNull(field);
        this.value = field;
    }

    public TaggedWrapper(ByteBuffer byteBuffer) {
        this.kind = 3;

        // Index 0 of the stored slice is the source's current position, and later moves of the
        // source's position or limit do not affect this wrapper. The content stays shared.
        this.value = byteBuffer.slice();
    }

    /**
     * Null input does nothing, and a missing "pii" object is only logged. Each cookie header is
     * added only for a non-empty value, and Map.put overwrites any entry already under that key.
     */
    public static void addDsidHeaders(Map headers, JSONObject dsidJsonObject) {
        if (dsidJsonObject == null) {
            return;
        }

        JSONObject pii = dsidJsonObject.optJSONObject("pii");

        if (pii == null) {
            Logger.debug("DSID signal does not exist.");
            return;
        }

        if (!TextUtils.isEmpty(pii.optString("doritos", ""))) {
            headers.put("x-afma-drt-cookie", pii.optString("doritos", ""));
        }

        if (!TextUtils.isEmpty(pii.optString("doritos_v2", ""))) {
            headers.put("x-afma-drt-v2-cookie", pii.optString("doritos_v2", ""));
        }
    }
}
