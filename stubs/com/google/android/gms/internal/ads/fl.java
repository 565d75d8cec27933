// Stand-in for the ads SDK's flag registry: a flag's value from the loaded flag_configuration.
package com.google.android.gms.internal.ads;

public class fl {
    private final hl store;

    public fl(hl store) {
        this.store = store;
    }

    public Object get(yk flag) {
        Object value = store.h.opt(flag.a);
        return value == null ? flag.b : value;
    }
}
