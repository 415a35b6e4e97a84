/*
 * Reads the serial from the "customizing" system service when it is a Bluebird SettingManager. It
 * throws NullPointerException if the service is absent, of another type, or returns no serial.
 */
package com.priverel.deviceidprovider;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bluebird.system.SettingManager;

/**
 * Reads the device serial from the Bluebird system setting manager.
 */
public final class BluebirdIdentifier implements Identifier {

    /**
     * Lint's WrongConstant check is suppressed because "customizing" is not one of the Context
     * service constants.
     */
    @SuppressLint("WrongConstant")
    @Override
    public String getDeviceId(Context context) {
        Object systemService = context.getSystemService("customizing");
        SettingManager manager = systemService instanceof SettingManager ? (SettingManager) systemService : null;
        String serial = manager != null ? manager.getDeviceSerial() : null;
        if (serial == null) {
            throw new NullPointerException();
        }
        return serial;
    }
}
