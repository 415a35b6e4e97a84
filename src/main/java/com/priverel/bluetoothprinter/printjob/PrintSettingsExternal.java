/*
 * Carries one print job's options between components as an Intent extra. writeToParcel flattens
 * the fields in a fixed order. A parcel reader must consume them in that same order, which differs
 * from the field and constructor order. The static CREATOR turns a parcel back into an instance.
 */
package com.priverel.bluetoothprinter.printjob;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;


import media.StringUtils;

import templates.ComeFromCodes;

import app.barcode.BarcodeType;

import app.barcode.LabelSize;

import enums.EnumCodes;

/**
 * {@link Parcelable} class to use as [Intent] extras.
 */
public class PrintSettingsExternal implements Parcelable {
    /**
     * Not set by either constructor; while null, PrintService searches the paired printers itself.
     */
    public BluetoothDevice bluetoothDevice;
    public LabelSize labelSize;
    public BarcodeType barcodeFormat;
    public int templateType;
    public int mediaType;
    public boolean withSrp;
    public int quantity;
    public boolean shouldCalibrate;
    public int bogoQuantity;
    public String bogoPrice;
    public int hashTagId;

    public PrintSettingsExternal(LabelSize labelSize, BarcodeType barcodeFormat, int templateType, int mediaType, boolean withSrp, int quantity, boolean shouldCalibrate, int bogoQuantity, String bogoPrice, int hashTagId) {
        this.labelSize = labelSize;
        this.barcodeFormat = barcodeFormat;
        this.templateType = templateType;
        this.mediaType = mediaType;
        this.withSrp = withSrp;
        this.quantity = quantity;
        this.shouldCalibrate = shouldCalibrate;
        this.bogoQuantity = bogoQuantity;
        this.bogoPrice = bogoPrice;
        this.hashTagId = hashTagId;
    }

    @Override
    public final String toString() {
        return "PrintSettingsExternal{" +
            "bluetoothDevice=" + bluetoothDevice +
            ", labelSize=" + labelSize +
            ", barcodeFormat=" + barcodeFormat +
            ", templateType=" + ComeFromCodes.nameOf(templateType) +
            ", mediaType=" + StringUtils.nameOf(mediaType) +
            ", withSrp=" + withSrp +
            ", quantity=" + quantity +
            ", shouldCalibrate=" + shouldCalibrate +
            ", bogoQuantity=" + bogoQuantity +
            ", bogoPrice='" + bogoPrice + '\'' +
            ", hashTagId=" + hashTagId +
            '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(bluetoothDevice, flags);
        // Enums are written as ordinals, and a null is written as 0, the same value as the first
        // constant.
        out.writeInt(labelSize == null ? 0 : labelSize.ordinal());
        out.writeInt(barcodeFormat == null ? 0 : barcodeFormat.ordinal());
        // A template type of 0 is written as -1, while a media type of 0 is written as 0; other
        // values go through EnumCodes.ordinalOf.
        out.writeInt(templateType == 0 ? -1 : EnumCodes.ordinalOf(templateType));
        // Booleans are written as single bytes, 1 for true and 0 for false.
        out.writeByte((byte) (withSrp ? 1 : 0));
        out.writeInt(quantity);
        out.writeInt(mediaType == 0 ? 0 : EnumCodes.ordinalOf(mediaType));
        out.writeByte((byte) (shouldCalibrate ? 1 : 0));
        out.writeInt(bogoQuantity);
        out.writeString(bogoPrice);
        out.writeInt(hashTagId);
    }

    /**
     * Leaves every field at its Java default.
     */
    public PrintSettingsExternal() {}

    public static final Creator<PrintSettingsExternal> CREATOR = new PrintSettingsCreator();
}
