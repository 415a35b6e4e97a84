package shared;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A cache key of the image loader: Glide's Key (its digest bytes, equals and hashCode identify a
 * cached resource), with the digest under the name the app's keys implement.
 */
public interface CacheKey extends Key {

    /** Adds this key's bytes to the digest of the disk cache's file name. */
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
