/*
 * Wraps an IBinder and descriptor and offers two calls that marshal the same four arguments and
 * differ only in the number passed to zzS, 2 or 3. Each call takes its data Parcel from zza(),
 * writes revealStub, key, code and secondaryStub in that order, and converts the strong binder
 * read from zzS's returned Parcel into a RevealHandle via RevealStub.fromBinder.
 */
package app.update;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.reveal.model.RevealHandle;
import app.reveal.model.RevealStub;

import com.google.android.gms.internal.measurement.zzbl;

import parcels.ParcelWriter;

public final class RemoteFetchProxy extends zzbl {
    public RemoteFetchProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor);
    }

    public final RevealHandle fetchWithSecondary(RevealStub revealStub, String key, int code, RevealStub secondaryStub) throws RemoteException {
        Parcel data = zza();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        ParcelWriter.writeInterface(data, secondaryStub);
        // fetchWithTertiary sends an identical payload with 3 instead of 2, so the number alone
        // tells the two requests apart.
        Parcel reply = zzS(2, data);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        // The handle is taken from the reply before recycle, because a recycled Parcel must not be
        // read again.
        reply.recycle();
        return handle;
    }

    public final RevealHandle fetchWithTertiary(RevealStub revealStub, String key, int code, RevealStub secondaryStub) throws RemoteException {
        Parcel data = zza();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        ParcelWriter.writeInterface(data, secondaryStub);
        Parcel reply = zzS(3, data);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
