package app.ipc;

import android.os.IInterface;

/**
 * The binder interface that RemoteProxy (the caller's side) and RemoteStub (the service's side)
 * both stand for.
 */
public interface RemoteInterface extends IInterface {
}
