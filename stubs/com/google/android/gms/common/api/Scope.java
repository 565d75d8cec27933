// Stand-in for Play services' OAuth scope: the scope name and the version it was built with.
package com.google.android.gms.common.api;

/**
 * Unlike Play services' Scope, this defines no equals or hashCode, so two scopes with the same
 * name are not equal.
 */
public final class Scope {
    private final String uri;
    private final int version;

    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
    }
}
