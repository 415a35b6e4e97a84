/*
 * Bridges overridable tethering callbacks to the ITetheringCallback binder. getTetheringCallback
 * lazily creates a Transport stub that forwards incoming calls to this object. The
 * TetheringCallback method detaches it, and both methods share mLock.
 */
package device.common;

import android.compat.annotation.UnsupportedAppUsage;

public abstract class TetheringCallback {
    private final Object mLock = new Object();
    private Transport mTransport;

    @UnsupportedAppUsage
    public TetheringCallback() {
    }

    @UnsupportedAppUsage
    public ITetheringCallback getTetheringCallback() {
        synchronized (mLock) {
            // Creates the Transport at most once, so every call before a release returns the same
            // binder object.
            if (mTransport == null) {
                mTransport = new Transport(this);
            }
            return mTransport;
        }
    }

    @UnsupportedAppUsage
    public ITetheringCallback TetheringCallback() {
        synchronized (mLock) {
            ITetheringCallback callback = mTransport;
            // Clears the Transport's back-reference, so a remote side still holding that binder
            // reaches a stub that drops its calls; returns the old Transport, or null.
            if (mTransport != null) {
                mTransport.releaseTetheringCallback();
                mTransport = null;
            }
            return callback;
        }
    }

    @UnsupportedAppUsage
    public void onTetheringStarted() {
    }

    @UnsupportedAppUsage
    public void onTetheringFailed(int resultCode) {
    }

    public static final class Transport extends ITetheringCallback.Stub {
        private TetheringCallback mTetheringCallback;

        @UnsupportedAppUsage
        public Transport(TetheringCallback tetheringCallback) {
            mTetheringCallback = tetheringCallback;
        }

        @Override()
        @UnsupportedAppUsage
        public void onTetheringStarted() {
            // Reads the field once into a local, so a concurrent release cannot null it between
            // the check and the call.
            TetheringCallback tetheringCallback = mTetheringCallback;
            if (tetheringCallback != null) {
                tetheringCallback.onTetheringStarted();
            }
        }

        @Override()
        @UnsupportedAppUsage
        public void onTetheringFailed(int resultCode) {
            TetheringCallback tetheringCallback = mTetheringCallback;
            if (tetheringCallback != null) {
                tetheringCallback.onTetheringFailed(resultCode);
            }
        }

        @UnsupportedAppUsage
        public void releaseTetheringCallback() {
            mTetheringCallback = null;
        }
    }
}
