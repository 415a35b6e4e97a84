/*
 * Binder IPC contract for tethering result callbacks. A caller invokes onTetheringStarted or
 * onTetheringFailed on a Proxy, which writes the interface token and any error code into a parcel
 * and sends a one-way transaction. In the receiving process, Stub.onTransact checks the token,
 * reads the arguments and dispatches to the concrete implementation. asInterface chooses between
 * the local object and a new Proxy. A process-wide default implementation, which can be set only
 * once, receives calls whose transaction is not delivered, and Default supplies empty handlers.
 */
package device.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITetheringCallback extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ITetheringCallback {
        private static final String DESCRIPTOR = "device.common.ITetheringCallback";
        /**
         * Transaction codes shared by Proxy and Stub; onTransact picks the handler purely by this
         * number, so both sides must agree on it.
         */
        static final int TRANSACTION_onTetheringFailed = 2;
        static final int TRANSACTION_onTetheringStarted = 1;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an device.common.ITetheringCallback interface,
         * generating a proxy if needed.
         */
        public static ITetheringCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder that lives in this process returns the stub itself here, so calls reach the
            // Java object directly without parceling; a remote binder yields null and is wrapped
            // in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITetheringCallback))) {
                return (ITetheringCallback) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Returns the default implementation of this Binder interface if one was registered.
         */
        public static ITetheringCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Sets the default implementation for an interface of this Binder.
         */
        public static boolean setDefaultImpl(ITetheringCallback impl) {
            // Only one non-null registration is allowed; passing null returns false and leaves the
            // slot empty, so a later call can still set it.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onTetheringStarted: {
                    // Requires the caller to have written this interface's token first, as every
                    // Proxy method does; a mismatch makes the Parcel throw instead of dispatching.
                    data.enforceInterface(DESCRIPTOR);
                    this.onTetheringStarted();
                    return true;
                }
                case TRANSACTION_onTetheringFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Arguments are read in the order the Proxy wrote them: for
                    // onTetheringFailed(5) the parcel holds the token and then the int 5, so
                    // readInt yields 5.
                    _arg0 = data.readInt();
                    this.onTetheringFailed(_arg0);
                    return true;
                }
            }
            // Codes not handled here fall back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Proxy implementation of device.common.ITetheringCallback.
         */
        public static class Proxy implements ITetheringCallback {
            /**
             * The default implementation of this interface.
             */
            public static ITetheringCallback sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onTetheringStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way call: no reply parcel is passed and the caller does not wait for the
                    // handler to run. If transact returns false and a default implementation is
                    // registered, the call is handed to that implementation instead.
                    boolean _status = mRemote.transact(ITetheringCallback.Stub.TRANSACTION_onTetheringStarted, _data, null, FLAG_ONEWAY);
                    if (!_status && (getDefaultImpl() != null)) {
                        getDefaultImpl().onTetheringStarted();
                        return;
                    }
                } finally {
                    // Returns the pooled parcel on every path, including the early return after
                    // the default-implementation fallback.
                    _data.recycle();
                }
            }

            @Override
            public void onTetheringFailed(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(error);
                    boolean _status = mRemote.transact(ITetheringCallback.Stub.TRANSACTION_onTetheringFailed, _data, null, FLAG_ONEWAY);
                    if (!_status && (getDefaultImpl() != null)) {
                        getDefaultImpl().onTetheringFailed(error);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    public void onTetheringStarted() throws RemoteException;

    public void onTetheringFailed(int error) throws RemoteException;

    /**
     * Default implementation for ITetheringCallback.
     */
    class Default implements ITetheringCallback {
        @Override
        public void onTetheringStarted() throws RemoteException {
        }

        @Override
        public void onTetheringFailed(int error) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // Default is not backed by a Binder, so it has no binder to return.
            return null;
        }
    }
}
