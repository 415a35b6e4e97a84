/*
 * Parcelable holder of a progress display's message, current value and maximum.
 */
package com.priverel.fragments.dialogs.progress;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressHolder implements Parcelable {
    public static final Parcelable.Creator<ProgressHolder> CREATOR = new ProgressHolderCreator();
    public String message;
    public int progress;
    public int max;

    /**
     * Starts with an empty message at 0 of 0.
     */
    public ProgressHolder() {
        message = "";
        progress = 0;
        max = 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as message, progress, max; whatever reads it back from the parcel has to read in
        // this same order.
        parcel.writeString(message);
        parcel.writeInt(progress);
        parcel.writeInt(max);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ProgressHolder(int i) {}
}
