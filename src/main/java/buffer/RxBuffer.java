package buffer;

/**
 * The bytes a KDC reader's agent has received and not yet handled: buffer holds them from index 0,
 * size is how many there are (KDCDeviceAgent sizes the array and also copies into it directly).
 */
public final class RxBuffer {
    public byte[] buffer;
    public int size;

    /** Appends one byte. */
    public final void append(byte b) {
        this.buffer[this.size] = b;
        this.size++;
    }

    /** Forgets every byte held. */
    public final void clear() {
        this.size = 0;
    }

    /** A copy of length bytes from offset. */
    public final byte[] read(int offset, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(this.buffer, offset, bytes, 0, length);
        return bytes;
    }
}
