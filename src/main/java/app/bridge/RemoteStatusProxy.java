/*
 * Reads two values from a remote binder interface. Transaction 1 yields an object wrapper and
 * transaction 2 an int version. Each reply parcel is recycled once its value is read.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;


public final class RemoteStatusProxy extends com.google.android.gms.internal.measurement.zzbl implements ReaderListener {
    @Override
    public final IObjectWrapper getInterface() throws RemoteException {
        Parcel parcel = zzS(1, zza());
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = zzS(2, zza());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    public RemoteStatusProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }
}
