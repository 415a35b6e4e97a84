/*
 * Immutable value for one rotary scroll reading: its vertical and horizontal pixel amounts, source
 * device and uptime, with equality, hashing and text all built from these four fields.
 */
package app.input2;

import text.StringUtils;

/**
 * Scroll event reported by a rotary input device.
 */
public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * Parameters take deviceId before uptimeMillis, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public boolean equals(Object obj) {
        // The instanceof test also returns false for null; otherwise all four fields must match.
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels
                && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels
                && rotaryScrollEvent.uptimeMillis == this.uptimeMillis
                && rotaryScrollEvent.deviceId == this.deviceId;
    }

    public int hashCode() {
        int hash = StringUtils.mixHash(Float.floatToIntBits(this.verticalScrollPixels) * 31, this.horizontalScrollPixels, 31);
        // The long uptime is folded to an int by XORing its high 32 bits into its low 32 bits. The
        // running hash is then multiplied by 31 and the device id is added.
        long uptime = this.uptimeMillis;
        return ((hash + ((int) (uptime ^ (uptime >>> 32)))) * 31) + this.deviceId;
    }

    public String toString() {
        // Fields are written in the order vertical, horizontal, uptime, device, each as name=value
        // and separated by commas.
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        return StringUtils.appendAndBuild(sb, this.deviceId, ')');
    }
}
