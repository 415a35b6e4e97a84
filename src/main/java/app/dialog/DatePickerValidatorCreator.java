/*
 * Rebuilds DatePickerDateValidator objects from a parcel for Android's Parcelable mechanism, and
 * makes typed arrays of them.
 */
package app.dialog;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.priverel.fragments.dialogs.DatePickerDateValidator;

public final class DatePickerValidatorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nothing is read from the parcel, so every restored validator starts with an empty set.
        return new DatePickerDateValidator(SetsKt.emptySet());
    }

    @Override
    public final Object[] newArray(int i) {
        return new DatePickerDateValidator[i];
    }
}
