/*
 * Builds a Retrofit implementation of Api rooted at a fixed HTTPS host. It first checks that the
 * base URL ends in a slash and that Api is an interface with no type parameters. Each call creates
 * a new OkHttpClient and Retrofit instance.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Keep
public class ApiService {
    public static Api getClient() {
        HttpUrl baseUrl = HttpUrl.get("https://drive.google.com");
        List<String> pathSegments = baseUrl.pathSegments();
        // For a host with no path, OkHttp reports a single empty last segment, so this check
        // passes. A base URL ending in a named segment, such as a folder, would throw.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient()).build();
        if (!Api.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject generic service interfaces, including inherited ones
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(Api.class);
        // Breadth-first walk over Api and every interface it extends. Api extends none, so the
        // queue empties after one pass and the type-parameter check runs only on Api itself.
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
        // Every Api method call goes through the proxy handler bound to this instance.
        return retrofit.create(Api.class);
    }
}
