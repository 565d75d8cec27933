// Stand-in for the ads SDK's remote wrapper of an ad listener.
package l3;

import e3.c_2;

public class u3_2 {
    public final c_2 a;

    public u3_2(c_2 listener) {
        this.a = listener;
    }
}
