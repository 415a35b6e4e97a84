/*
 * Wraps one default bottom sheet style so it can be passed as a single object. Equality, hash and
 * text all delegate to that style.
 */
package ui;

import androidx.annotation.NonNull;

public final class BottomSheetStyles {

    @NonNull
    public final BottomSheetStyle defaultStyle;

    public BottomSheetStyles(@NonNull final BottomSheetStyle defaultStyle) {
        // Null is not checked here, but equals and hashCode would throw on a null style.
        this.defaultStyle = defaultStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BottomSheetStyles)) return false;

        final BottomSheetStyles other = (BottomSheetStyles) obj;

        return defaultStyle.equals(other.defaultStyle);
    }

    @Override
    public int hashCode() {
        return defaultStyle.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "BottomSheetStyles(" +
                "defaultStyle=" + defaultStyle +
                ')';
    }
}
