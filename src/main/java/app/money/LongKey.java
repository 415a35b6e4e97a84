/*
 * Glide key whose disk-cache digest, equality and hash all come from one long id.
 */
package app.money;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongKey implements Key {

    public final long id;

    public LongKey(long id) {
        this.id = id;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes the id as eight big-endian bytes; for example, id 1 adds seven zero bytes and
        // then 0x01.
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
        buffer.putLong(id);
        messageDigest.update(buffer.array());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LongKey && id == ((LongKey) other).id;
    }

    @Override
    public final int hashCode() {
        // Keeps only the low 32 bits, so ids 1 and 4294967297 share a hash but are still unequal.
        return (int) id;
    }
}
