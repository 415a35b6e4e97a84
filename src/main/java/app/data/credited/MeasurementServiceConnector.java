/*
 * Fills in four BluetoothController hooks with the strings and number for the measurement service
 * and converts a bound IBinder into an interface object; all constructor arguments go straight to
 * the superclass constructor.
 */
package app.data.credited;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ApiAvailability;
import app.bridge.BluetoothController;
import app.bridge.ConnectionCallbacks;
import app.bridge.ConnectionFailedListener;
import app.bridge.ServiceSupervisor;

public final class MeasurementServiceConnector
    extends BluetoothController {


    public MeasurementServiceConnector(Context context, Looper looper, ServiceSupervisor east, ApiAvailability disk,
            int i, ConnectionCallbacks callbacks, ConnectionFailedListener chargeControllerProvider , String str) {
        super(context, looper, east, disk, i, callbacks, chargeControllerProvider, str);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        InsertInventoriesState insertInventoriesService;
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        // Android returns the local object only when the binder lives in this process and was
        // registered under this same descriptor; otherwise null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof InsertInventoriesState) {
            insertInventoriesService = (InsertInventoriesState) queryLocalInterface;
        } else {
            // Remote or mismatched binders, including a null local interface, get wrapped in
            // CheckedListener around the raw binder.
            insertInventoriesService = new CheckedListener(iBinder);

        }
        return insertInventoriesService;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

}
