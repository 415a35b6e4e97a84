package pelvatia.kdc.sdk;

/**
 * KDCDeviceAgent's read state for the data message being received (R8 merged it into another
 * class; its source is not here). The agent sets it from each message's first byte
 * (0xAA, 3 or 7) and reads: a, a message has begun; b, its length field and type byte sit one
 * byte further (two length bytes); c, it is an NFC message (data type 7); d, the message length
 * from the header. Which start byte means which kind is read from the agent's use of the flags (a
 * guess: 3 the two-byte length, 7 NFC).
 */
public final class ReadFlags {
    public boolean a;
    public boolean b;
    public boolean c;
    public int d;

    /** Starts a message with the given first byte. */
    public final void a(byte start) {
        this.a = start == -86 || start == 3 || start == 7;
        this.b = start == 3;
        this.c = start == 7;
        this.d = 0;
    }
}
