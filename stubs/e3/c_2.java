// Stand-in for the ads SDK's ad listener (closed, failed to load, impression, loaded, opened,
// clicked, swipe-gesture clicked).
package e3;

public abstract class c_2 {

    public void a() {
    }

    public void b(i_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void f() {
    }

    public void h() {
    }

    public void w() {
    }
}
