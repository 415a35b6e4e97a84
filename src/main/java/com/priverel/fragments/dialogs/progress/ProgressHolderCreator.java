package com.priverel.fragments.dialogs.progress;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link ProgressHolder} back in the order writeToParcel wrote it: message, progress, max.
 */
public final class ProgressHolderCreator implements Parcelable.Creator<ProgressHolder> {
    @Override
    public final ProgressHolder createFromParcel(Parcel parcel) {
        ProgressHolder holder = new ProgressHolder(0);
        holder.message = parcel.readString();
        holder.progress = parcel.readInt();
        holder.max = parcel.readInt();
        return holder;
    }

    @Override
    public final ProgressHolder[] newArray(int size) {
        return new ProgressHolder[size];
    }
}
