// Stand-in for an ads SDK interface: feeds a slice of data to message digests.
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;

public interface oa1 {
    void d(MessageDigest[] messageDigests, long pos, int size);
}
