// Stand-in for the ads SDK's video controller: a is its lock, b the video it controls; a_2 the
// video lifecycle callbacks.
package e3;

import client.VideoController;

public class p_2 extends VideoController {
    public final Object a = new Object();
    public Object b;
    private a_2 callbacks;

    public void a(a_2 callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    public void b(Object video) {
        synchronized (a) {
            this.b = video;
        }
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
