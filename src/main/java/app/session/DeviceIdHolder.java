package app.session;

import com.priverel.TivaApp;
import com.priverel.deviceidprovider.DeviceIdProvider;

import runtime.Checks;

public final class DeviceIdHolder {
    public final DeviceIdProvider deviceIdProvider;

    public DeviceIdHolder() {
        this.deviceIdProvider = new DeviceIdProvider();
        TivaApp application = TivaApp.instance;
        // TivaApp.instance must already exist; the check fails on null before init can receive it.
        Checks.checkExpression("getAppContext(...)", application);
        this.deviceIdProvider.init(application);
    }
}
