// Stand-in for the ads SDK's set of flag defaults (il.a); the stand-in keeps each default on its flag.
package com.google.android.gms.internal.ads;

public class cl {
}
