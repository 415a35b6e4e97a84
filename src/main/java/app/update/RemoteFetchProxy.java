package app.update;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.reveal.model.RevealHandle;
import app.reveal.model.RevealStub;

import com.google.android.gms.internal.measurement.x_2;

import parcels.ParcelWriter;

/**
 * Both calls write the same fields in the same order and differ only in the code passed with them.
 */
public final class RemoteFetchProxy extends x_2 {
    public RemoteFetchProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    /**
     * Uses code 2. fetchWithTertiary sends an identical parcel with code 3.
     */
    public final RevealHandle fetchWithSecondary(RevealStub revealStub, String key, int code, RevealStub secondaryStub) throws RemoteException {
        Parcel data = c();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        ParcelWriter.writeInterface(data, secondaryStub);
        Parcel reply = b(data, 2);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RevealHandle fetchWithTertiary(RevealStub revealStub, String key, int code, RevealStub secondaryStub) throws RemoteException {
        Parcel data = c();
        ParcelWriter.writeInterface(data, revealStub);
        data.writeString(key);
        data.writeInt(code);
        ParcelWriter.writeInterface(data, secondaryStub);
        Parcel reply = b(data, 3);
        RevealHandle handle = RevealStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
