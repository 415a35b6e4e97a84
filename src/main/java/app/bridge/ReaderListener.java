package app.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The binder interface that RemoteStatusProxy calls: transaction 1 answers a wrapped object,
 * transaction 2 a version number.
 */
public interface ReaderListener extends IInterface {
    IObjectWrapper getInterface() throws RemoteException;

    int getVersion() throws RemoteException;
}
