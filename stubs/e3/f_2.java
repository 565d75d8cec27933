// Stand-in for the ads SDK's ad size; h is the standard banner (320 x 50 dp).
package e3;

public class f_2 {
    public static final f_2 h = new f_2(320, 50);

    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
