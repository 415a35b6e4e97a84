/*
 * Rebuilds print settings from a Parcel by reading each field in the fixed order it was written.
 * Any change to the writer's order must be repeated here, or later fields read the wrong bytes.
 */
package com.priverel.bluetoothprinter.printjob;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;

/**
 * Reads a {@link PrintSettingsExternal} in the order of its writeToParcel: int codes come back
 * from their written ordinals (ordinal + 1), a written -1 template type as 0.
 */
public final class PrintSettingsCreator implements Parcelable.Creator<PrintSettingsExternal> {

    @Override
    public PrintSettingsExternal createFromParcel(Parcel in) {
        PrintSettingsExternal settings = new PrintSettingsExternal();
        settings.bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // Read ordinals index the enum arrays directly; a value outside their range throws
        // ArrayIndexOutOfBoundsException.
        settings.labelSize = LabelSize.values()[in.readInt()];
        settings.barcodeFormat = BarcodeType.values()[in.readInt()];
        int template = in.readInt();
        // For example, a written 2 becomes 3.
        settings.templateType = template == -1 ? 0 : template + 1;
        settings.withSrp = in.readByte() != 0;
        settings.quantity = in.readInt();
        // Shifted the same way: a written 0 becomes 1.
        settings.mediaType = in.readInt() + 1;
        settings.shouldCalibrate = in.readByte() != 0;
        settings.bogoQuantity = in.readInt();
        settings.bogoPrice = in.readString();
        settings.hashTagId = in.readInt();
        return settings;
    }

    @Override
    public PrintSettingsExternal[] newArray(int size) {
        return new PrintSettingsExternal[size];
    }
}
