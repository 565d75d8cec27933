// Stand-in for one ads SDK flag: its key and default; e() reads it from the flag preferences.
package com.google.android.gms.internal.ads;

public class yk {
    public final String a;
    public final Object b;

    public yk(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }

    public Object e() {
        gl reader = mn.a.get();
        return reader == null ? b : reader.a(this);
    }
}
