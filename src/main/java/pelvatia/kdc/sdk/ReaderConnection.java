package pelvatia.kdc.sdk;

import java.io.IOException;

/**
 * Transport used by a reader; connect only starts an attempt, and charDelay paces write byte by
 * byte.
 */
public interface ReaderConnection {

    boolean write(long charDelay, byte[] data) throws IOException, InterruptedException;

    void setListener(KDCDeviceAgent agent);

    boolean isConnected();

    void reset();

    boolean isReady();

    void close();

    void stop(boolean disconnectRequested);

    boolean connect(KDCDevice device);

    KDCDeviceInfo getDeviceInfo();

    void setDeviceInfo(KDCDeviceInfo deviceInfo);

    void start();

    KDCDevice getDevice();

    // The transports and their callers name some of these members differently (the LE, USB and
    // VSP transports and KDCReader/KDCDeviceAgent were rendered apart). Each pair below is one
    // member under two names: a transport implements one of them and the other hands on to it.

    default boolean writeData(long charDelay, byte[] data) throws IOException, InterruptedException {
        return write(charDelay, data);
    }

    default void setCallback(KDCDeviceAgent agent) {
        setListener(agent);
    }

    default void setDataReceiver(KDCDeviceAgent agent) {
        setListener(agent);
    }

    default void release() {
        close();
    }

    default void disconnect(boolean disconnectRequested) {
        stop(disconnectRequested);
    }

    default void updateDeviceInfo(KDCDeviceInfo deviceInfo) {
        setDeviceInfo(deviceInfo);
    }

    default void clearPending() {
        reset();
    }

    default boolean isSupported() {
        return isReady();
    }

    default boolean isOpen() {
        return isConnected();
    }
}
