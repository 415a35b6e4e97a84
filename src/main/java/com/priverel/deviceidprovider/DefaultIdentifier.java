package com.priverel.deviceidprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The identifier of devices from no known vendor: the platform's Android id.
 */
public final class DefaultIdentifier implements Identifier {

    @SuppressLint("HardwareIds")
    @Override
    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
