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
}
