/*
 * Wraps a DeviceIdProvider that is created and initialized with TivaApp.instance at construction.
 * The instance must be non-null then, or the not-null check throws.
 */
package app.session;

import com.priverel.TivaApp;
import com.priverel.deviceidprovider.DeviceIdProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdHolder {
    public final DeviceIdProvider deviceIdProvider;

    public DeviceIdHolder() {
        this.deviceIdProvider = new DeviceIdProvider();
        TivaApp application = TivaApp.instance;
        Intrinsics.checkNotNullExpressionValue(application, "getAppContext(...)");
        this.deviceIdProvider.init(application);
    }

    /** The device's identifier (the one the server calls send as device-serial). */
    public String getDeviceId() {
        // Passes the current TivaApp.instance on each call.
        return this.deviceIdProvider.getIdentifier(TivaApp.instance);
    }
}
