// Stand-in for the ads SDK's video options; a_2 is its builder (a = start muted).
package e3;

public class q {
    public final boolean a;

    public q(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
