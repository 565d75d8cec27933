package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import j8.a_2;
import j8.c_2;
import j8.d0_2;
import j8.e;
import j8.e0_2;
import j8.j_2;
import j8.v_2;
import j8.z_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import y7.s_2;
import y7.w_2;

@Keep
public class ApiService {
    /**
     * Builds a new client, base URL and proxy on every call. Callers that want one shared instance
     * should keep the returned Api.
     */
    public static Api getClient() {
        z_2 platform = z_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        s_2.a_2 urlBuilder = new s_2.a_2();
        urlBuilder.b(null, "https://drive.google.com");
        s_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.f;
        // Rejects a base URL whose last path segment is not empty, meaning one without a trailing
        // slash.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        w_2 client = new w_2();
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        j_2 executorAdapterFactory = new j_2(callbackExecutor);
        // Used both as a flag and as a count. It adds one slot to the converter list's capacity
        // for v_2.a, which is appended only when the flag is set.
        int hasDefaultMethods = platform.a ? 1 : 0;
        // Adapter order: added factories first (none here), then e.a when the flag is set. The
        // executor-bound factory is always last.
        adapterFactories.addAll(hasDefaultMethods != 0
                ? Arrays.asList(new c_2.a_2[]{e.a, executorAdapterFactory})
                : Collections.singletonList(executorAdapterFactory));
        ArrayList factories = new ArrayList<>(converterFactories.size() + 1 + hasDefaultMethods);
        // a_2 is always the first converter, ahead of any added ones.
        factories.add(new a_2());
        factories.addAll(converterFactories);
        factories.addAll(hasDefaultMethods != 0 ? Collections.singletonList(v_2.a) : Collections.emptyList());
        e0_2 retrofit = new e0_2(client, baseUrl, Collections.unmodifiableList(factories),
                Collections.unmodifiableList(adapterFactories), callbackExecutor);
        if (!Api.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject generic service interfaces, including inherited ones
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(Api.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != Api.class) {
                    builder.append(" which is an interface of ");
                    builder.append(Api.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // Eagerly parse the service methods when requested
        if (retrofit.g) {
            z_2 currentPlatform = z_2.c;
            for (Method method : Api.class.getDeclaredMethods()) {
                // Skips static methods, and also default methods when the platform flag is set.
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every Api method call goes through the d0_2 handler bound to this instance.
        return (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class[]{Api.class}, new d0_2(retrofit));
    }
}
