/*
 * Mutable holder of two values of one type, with value-based equality and hashing.
 */
package app.util;

import androidx.core.util.ObjectsCompat;

public final class Pair<T> {
    /**
     * Both fields are public and mutable; changing one while the pair is a hash key changes its
     * hash.
     */
    public T first;
    public T second;

    // Equal to a Pair that holds equal values
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        final Pair<?> other = (Pair<?>) obj;
        // ObjectsCompat.equals counts two nulls as equal, so two pairs of nulls are equal.
        return ObjectsCompat.equals(other.first, this.first) && ObjectsCompat.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        T t = this.first;
        int hashCode = t == null ? 0 : t.hashCode();
        T t2 = this.second;
        // XOR means Pair(a, b) and Pair(b, a) share a hash, and a pair of two equal values hashes
        // to 0.
        return hashCode ^ (t2 != null ? t2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
