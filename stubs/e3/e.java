// Stand-in for the ads SDK's ad request and its builder; the request carries its internal data.
package e3;

import l3.k2_2;

public class e {
    public final k2_2 a;

    public e(a_2 builder) {
        this.a = new k2_2();
    }

    public static class a_2 {
    }
}
