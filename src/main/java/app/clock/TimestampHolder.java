/*
 * A mutable box around a single public long timestamp field.
 */
package app.clock;

public final class TimestampHolder {
    
    public long timestamp;
}
