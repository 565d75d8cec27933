// Stand-in for the ads SDK's settings singleton: g is the global request configuration, e its lock.
package l3;

import java.util.ArrayList;

import e3.m_2;

public class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();

    public final Object e = new Object();
    public m_2 g = new m_2(new ArrayList<>(), -1);

    public static t2_2 c() {
        return INSTANCE;
    }
}
