/*
 * Sends one request over a binder as transaction code 2 and returns the object wrapper that the
 * remote side replies with.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ParcelUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.common.internal.zaah;

public final class ConnectionProxy extends com.google.android.gms.internal.measurement.zzbl {
    public final IObjectWrapper sendRequest(IObjectWrapper.Stub stub, zaah request) throws RemoteException {
        Parcel parcel = zza();
        int i = ParcelUtils.flags;
        parcel.writeStrongBinder(stub);
        // Writes 1 before the request's fields as the Parcelable marker, which tells the receiver
        // a non-null object follows.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        Parcel obtain = Parcel.obtain();
        try {
            asBinder().transact(2, parcel, obtain, 0);
            // Rethrows here any exception that the remote side wrote into the reply.
            obtain.readException();
        } catch (RuntimeException | RemoteException e) {
            // The reply parcel is recycled on failure before rethrowing; on success it is recycled
            // only after its binder is read.
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on both paths.
            parcel.recycle();
        }
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(obtain.readStrongBinder());
        obtain.recycle();
        return result;
    }

    public ConnectionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }
}
