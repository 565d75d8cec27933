// Stand-in for the ads SDK's load callback: z gets the loaded ad, u the load error.
package o3;

import e3.i_2;

public abstract class b_2 {

    public void z(Object ad) {
    }

    public void u(i_2 error) {
    }
}
