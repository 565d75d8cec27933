// Stand-in for the ads SDK's ad size parcel; b() is the app-open size.
package l3;

public class d4_2 {

    public static d4_2 b() {
        return new d4_2();
    }
}
