// Stand-in for the ads SDK's native ad icon: b is its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class nx {
    public Drawable b;
}
