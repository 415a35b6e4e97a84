/*
 * Provides a ReaderConnection whose data methods do nothing: connect and write return false, the
 * getters return null, isConnected returns false and isReady returns true. The constructor starts
 * a state and a notify handler thread and builds a ClearAllState around this connection. reset
 * clears pending messages on both handlers and wakes every waiter on stateChanged. release does
 * the same, drops callback and quits both threads. The threads are final and never restarted, so
 * an instance cannot be used after release.
 */
package pelvatia.kdc.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connection that only manages its state and notify threads;
 * most ReaderConnection methods are unsupported.
 */
public final class VspConnection implements ReaderConnection{

    public final android.os.Handler stateHandler;
    public final HandlerThread stateThread;
    public final HandlerThread notifyThread;
    public final Handler notifyHandler;
    public final ReaderListener scannerOwner;
    /**
     * stateChanged belongs to this lock. signalAll is called only while holding it, as Condition
     * requires.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition stateChanged = lock.newCondition();

    public KDCDeviceAgent callback;
    public final ClearAllState eventDispatcher;
    public final boolean useStateThread = true;
    public final boolean useNotifyThread = true;

    public VspConnection(ReaderListener scannerOwner) {
        this.scannerOwner = scannerOwner;
        callback = null;
        stateThread = new HandlerThread("VspStateThread");
        notifyThread = new HandlerThread("VspNotifyThread");
        stateThread.start();
        notifyThread.start();
        stateHandler = new Handler(stateThread.getLooper());
        notifyHandler = new Handler(notifyThread.getLooper());
        eventDispatcher = new ClearAllState(this);
    }

    @Override
    public void release() {
        DebugLog.log(LogCategory.KDC_SERVICE, "KDCServiceConn", "release");
        // reset runs first, while both threads are still alive, to clear queued messages.
        reset();
        callback = null;
        if (stateHandler != null) {
            stateHandler.removeCallbacksAndMessages(null);
        }
        if (stateThread != null && stateThread.isAlive()) {
            stateThread.interrupt();
            stateThread.quit();
        }
        // The notify handler is cleared and quit under the lock. Waiters on stateChanged are then
        // woken, so none stays blocked.
        lock.lock();
        try {
            if (notifyHandler != null) {
                notifyHandler.removeCallbacksAndMessages(null);
            }
            if (notifyThread != null && notifyThread.isAlive()) {
                notifyThread.interrupt();
                notifyThread.quit();
            }
            stateChanged.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void reset() {
        // The state handler is cleared outside the lock. Only the notify-handler clear and the
        // signal happen under it.
        final ReentrantLock lock = this.lock;
        DebugLog.log(LogCategory.KDC_SERVICE, "KDCServiceConn", "setService with null");
        if (stateHandler != null) {
            stateHandler.removeCallbacksAndMessages(null);
        }
        lock.lock();
        try {
            if (notifyHandler != null) {
                notifyHandler.removeCallbacksAndMessages(null);
            }
            stateChanged.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setCallback(KDCDeviceAgent callback) {
        this.callback = callback;
    }

    @Override
    public boolean connect(KDCDevice device) {
        return false;
    }

    @Override
    public void disconnect(boolean turnBTOff) {}

    @Override
    public boolean write(long packetDelay, byte[] value) {
        return false;
    }

    @Override
    public KDCDeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public KDCDevice getDevice() {
        return null;
    }

    @Override
    public void updateDeviceInfo(KDCDeviceInfo deviceInfo) {
    }

    @Override
    public boolean isReady() {return true;}

    @Override
    public void start() {}

    @Override
    public boolean isConnected() {
        return false;
    }

    // ReaderConnection's members under the names this transport gives them.

    @Override
    public void setListener(KDCDeviceAgent agent) {
        setCallback(agent);
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public void stop(boolean disconnectRequested) {
        disconnect(disconnectRequested);
    }

    @Override
    public void setDeviceInfo(KDCDeviceInfo deviceInfo) {
        updateDeviceInfo(deviceInfo);
    }
}
