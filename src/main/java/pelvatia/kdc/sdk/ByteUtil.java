package pelvatia.kdc.sdk;

/**
 * Byte helpers for the reader's frames: big-endian numbers, hex text and the CRC-16 table.
 */
public final class ByteUtil {
    // CRC-16/CCITT (polynomial 0x1021), most significant bit first.
    public static final short[] crcTable = new short[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crcTable[i] = (short) crc;
        }
    }

    private ByteUtil() {
    }

    // Unsigned big-endian value of all the bytes.
    public static int bytesToInt(byte[] bytes) {
        return (int) bytesToLong(bytes);
    }

    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 255);
        }
        return value;
    }

    public static int toInt(byte[] bytes) {
        return bytesToInt(bytes);
    }

    public static short toShort(byte[] bytes) {
        return (short) bytesToInt(bytes);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b & 255));
        }
        return text.toString();
    }

    // Reverses the array in place.
    public static void reverse(byte[] bytes) {
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte b = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = b;
        }
    }

    /**
     * The reader's 4-byte timestamp as a date: read as seconds since 1970 (a guess: the first
     * commit has no reader of the field).
     */
    public static java.util.Date toDate(long seconds) {
        return new java.util.Date(seconds * 1000L);
    }
}
