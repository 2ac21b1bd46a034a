/*
 * Wraps any non-null object as a cache key: its digest bytes come from the object's toString text,
 * while equality and hashing defer to the object itself.
 */
package app.cache.keys;

import androidx.fragment.app.B_2;

import app.cachekey.CacheKey;
import app.checks.Checks;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object obj) {
        Checks.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Encodes the object's toString result with CacheKey.CHARSET, so the digest depends only
        // on that text.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        // Matches only another ObjectKey whose wrapped object is equal, keeping equals consistent
        // with hashCode below.
        return this.object.equals(((ObjectKey) obj).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return B_2.r(new StringBuilder("ObjectKey{object="), this.object, '}');
    }
}
