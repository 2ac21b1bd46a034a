/*
 * A cache key that adds no bytes to a digest, so combining it with other keys leaves their hash
 * unchanged; one shared instance is provided.
 */
package app.cache.keys;

import app.cachekey.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
