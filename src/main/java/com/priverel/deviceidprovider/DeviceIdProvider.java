/*
 * Resolves and memoizes a device identifier. Below API 28 it trims Build.SERIAL; from API 28 it
 * picks a vendor reader by Build.MANUFACTURER and falls back to DefaultIdentifier if that reader
 * throws. Once the identifier field is set, getIdentifier returns it without further lookups. On
 * Zebra devices at API 28 or higher with no identifier yet, init asks OemInfoManager for
 * permission and then reads the Zebra serial so that it lands in the cache.
 */
package com.priverel.deviceidprovider;

import kotlin.ResultKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.priverel.deviceidprovider.zebraOem.OemInfoManager;


import kotlin.text.StringsKt;

import kotlin.Unit;
import core.ResultExtensions;

public final class DeviceIdProvider {

    /**
     * Stays null until a lookup yields a value; while it is null, callers get an empty string and
     * the next call looks it up again.
     */
    private String identifier;

    private final boolean isZebraDevice() {
        String manufacturer = Build.MANUFACTURER;
        // This check uses case-sensitive contains, while the other manufacturer checks use
        // case-insensitive equality.
        return StringsKt.contains(manufacturer, "Zebra Technologies", false)
                || StringsKt.contains(manufacturer, "Motorola Solutions", false);
    }

    private final boolean isBluebirdDevice() {
        return StringsKt.equals(Build.MANUFACTURER, "Bluebird", true);
    }

    private final boolean isPointMobile() {
        return StringsKt.equals(Build.MANUFACTURER, "POINTMOBILE", true);
    }

    private final boolean isDatalogic() {
        return StringsKt.equals(Build.MANUFACTURER, "Datalogic", true);
    }

    @SuppressLint({"HardwareIds"})
    public final String getIdentifier(final Context context) {
        String identifier = this.identifier;
        String str;
        if (identifier != null) {
            return identifier;
        } else {
            // Below API 28, Build.SERIAL is read directly and no vendor reader is tried.
            if (Build.VERSION.SDK_INT < 28) {
                String serial = Build.SERIAL;
                this.identifier = StringsKt.trim(serial).toString();
                str = this.identifier;
                return str != null ? str : "";
            } else {
                Object result;
                try {
                    // The first matching manufacturer wins; catching Throwable turns any failure
                    // in a vendor reader into a failure result instead of crashing.
                    if (isBluebirdDevice()) {
                        this.identifier = (new BluebirdIdentifier()).getDeviceId(context);
                    } else if (isZebraDevice()) {
                        this.identifier = (new ZebraIdentifier()).getDeviceId(context);
                    } else if (isPointMobile()) {
                        this.identifier = (new PointMobileIdentifier()).getDeviceId(context);
                    } else if (isDatalogic()) {
                        this.identifier = (new DatalogicIdentifier()).getDeviceId(context);
                    } else {
                        this.identifier = (new DefaultIdentifier()).getDeviceId(context);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // createFailure wraps the throwable as a Kotlin Result failure, which
                    // exceptionOrNull unwraps just below.
                    result = ResultKt.createFailure(e);
                }

                // Fall back to the default identifier when the vendor lookup failed
                if (ResultExtensions.exceptionOrNull(result) != null) {
                    // This second DefaultIdentifier call sits outside the try, so an exception
                    // thrown here reaches the caller.
                    this.identifier = (new DefaultIdentifier()).getDeviceId(context);
                }

                str = this.identifier;
                return str != null ? str : "";
            }
        }
    }

    public final void init(final Context context) {
        if (this.identifier != null) {
        } else {
            // Only the Zebra reader needs the OEM permission step; other vendors and older APIs
            // skip it.
            if (isZebraDevice() && Build.VERSION.SDK_INT >= 28) {
                Log.d("DeviceIdProvider", "requestEOMInfoPermission: ");
                (new OemInfoManager()).checkPermission(context, (OemInfoManager.OnPermissionReady) (new OemInfoManager.OnPermissionReady() {
                    // The returned serial is discarded; the call only fills the Zebra
                    // SharedPreferences cache so that a later getIdentifier finds it there.
                    @Override
                    public final void onPermissionReady() {
                        (new ZebraIdentifier()).getDeviceId(context);
                    }
                }));
            }

        }
    }
}
