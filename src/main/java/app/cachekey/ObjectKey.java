/*
 * Wraps any non-null object as a cache key, so equality and hash code follow the wrapped object.
 * The digest is fed from the object's toString, so two keys that are equal should also print the
 * same text.
 */
package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import shared.CacheKey;

public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object obj) {
        // A null argument fails here with this message rather than later inside equals or
        // hashCode.
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // shared.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // The bytes come from toString encoded in CacheKey.CHARSET, not from the object's
        // identity.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override // shared.CacheKey
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            // Only another ObjectKey can match; a bare wrapped object never equals its key.
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // shared.CacheKey
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
