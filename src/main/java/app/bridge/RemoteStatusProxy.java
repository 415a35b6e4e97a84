package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.RemoteObject;
import app.remote.RemoteObjectStub;

public final class RemoteStatusProxy extends com.google.android.gms.internal.measurement.x_2 implements ReaderListener {
    @Override
    public final RemoteObject getInterface() throws RemoteException {
        // Transaction 1 replies with a binder. It is wrapped before the reply parcel is recycled.
        Parcel parcel = b(c(), 1);
        RemoteObject result = RemoteObjectStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Transaction 2 replies with a single int. It is read before the parcel is recycled.
        Parcel parcel = b(c(), 2);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    public RemoteStatusProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
