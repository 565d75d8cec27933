// Stand-in for the ads SDK's video options parcel.
package l3;

import e3.q;

public class s3_2 {
    public final q a;

    public s3_2(q options) {
        this.a = options;
    }
}
