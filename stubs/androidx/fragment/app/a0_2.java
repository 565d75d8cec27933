// Stand-in for the ads SDK's full-screen content callback (shown, dismissed, failed to show,
// clicked, impression); it sits in this package because the app's code names it here.
package androidx.fragment.app;

public abstract class a0_2 {

    public void A() {
    }

    public void r() {
    }

    public void x(e3.a_2 error) {
    }

    public void n() {
    }

    public void y() {
    }
}
