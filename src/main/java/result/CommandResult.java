package result;

/**
 * The outcome of one command sent to a KDC reader (KDCReader.executeCommand): whether the reader
 * acknowledged it, and the reply bytes (a byte[], or null). kind is the value R8's merged class
 * was built with (KDCReader passes 6).
 */
public final class CommandResult {
    public final int kind;
    public boolean success;
    public Object data;

    public CommandResult(int kind) {
        this.kind = kind;
    }
}
