/*
 * Private log tag and the manufacturer names used for vendor detection; DeviceIdProvider repeats
 * these strings as literals rather than referencing these constants.
 */
package com.priverel.deviceidprovider;

public final class IdProviderKt {
    private static final String TAG = "DeviceIdProvider";
    private static final String MANUFACTURER_ZEBRA = "Zebra Technologies";
    private static final String MANUFACTURER_MOTOROLA = "Motorola Solutions";
    private static final String MANUFACTURER_DATALOGIC = "Datalogic";
    private static final String MANUFACTURER_POINT_MOBILE = "POINTMOBILE";
    private static final String MANUFACTURER_BLUEBIRD = "Bluebird";
}
