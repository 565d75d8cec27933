// Stand-in for the ads SDK's app-open ad; a_3 is its load callback.
package g3;

import android.app.Activity;

import androidx.fragment.app.a0_2;

import l3.k0_2;

public class a_2 {
    private a0_2 callback;

    public void c(a0_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        k0_2.show(callback, null);
    }

    public abstract static class a_3 extends o3.b_2 {
    }
}
