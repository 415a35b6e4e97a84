/*
 * Wraps an IBinder and descriptor and turns four lookup variants into Parcels handed to zzS with
 * the numbers 2, 4, 7 and 8, converting the strong binder in each returned Parcel into a
 * RevealHandle via RevealStub.fromBinder. Every method writes revealStub first and key second into
 * the Parcel from zza(), then its remaining arguments in declaration order. The reply is recycled
 * only after its binder has been read. Parcel values are read back by position, so the write order
 * and types must match what the receiving side expects for each number.
 */
package app.update;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.reveal.model.RevealHandle;
import app.reveal.model.RevealStub;

import com.google.android.gms.internal.measurement.zzbl;

import parcels.ParcelWriter;

public final class RemoteLookupProxy extends zzbl {
    public RemoteLookupProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor);
    }

    /**
     * lookup and lookupByCode build identical payloads and differ only in the number passed to
     * zzS, 2 versus 4.
     */
    public final RevealHandle lookup(RevealStub revealStub, String key, int code) throws RemoteException {
        Parcel data = zza();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        Parcel reply = zzS(2, data);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RevealHandle lookupByCode(RevealStub revealStub, String key, int code) throws RemoteException {
        Parcel data = zza();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        Parcel reply = zzS(4, data);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RevealHandle lookupTimed(RevealStub revealStub, String key, boolean flag, long time) throws RemoteException {
        Parcel data = zza();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        // The boolean is written as an int, 1 for true and 0 for false, and is followed by time as
        // a 64-bit long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(time);
        Parcel reply = zzS(7, data);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    /**
     * Same payload as lookup with fallbackStub appended as a final interface, sent with 8.
     */
    public final RevealHandle lookupWithFallback(RevealStub revealStub, String key, int code, RevealStub fallbackStub) throws RemoteException {
        Parcel data = zza();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        ParcelWriter.writeInterface(data, fallbackStub);
        Parcel reply = zzS(8, data);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
