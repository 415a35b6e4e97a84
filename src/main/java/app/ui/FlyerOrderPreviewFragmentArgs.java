/*
 * Navigation arguments for the flyer order preview that carry one required selected set id, read
 * from a Bundle. Equality, hashing and toString use only selectedSetId.
 */
package app.ui;

import android.os.Bundle;

public final class FlyerOrderPreviewFragmentArgs implements androidx.navigation.NavArgs {
    public final long selectedSetId;
    /** selectedSetId under the name the order button reads it by. */
    public final long app;

    public FlyerOrderPreviewFragmentArgs(long selectedSetId) {
        this.selectedSetId = selectedSetId;
        this.app = selectedSetId;
    }

    public static final FlyerOrderPreviewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(FlyerOrderPreviewFragmentArgs.class.getClassLoader());
        // An absent key throws rather than falling back to the 0 that getLong returns for missing
        // keys.
        if (!bundle.containsKey("selected_set_id")) {
            throw new IllegalArgumentException("Required argument \"selected_set_id\" is missing and does not have an android:defaultValue");
        }
        long selectedSetId = bundle.getLong("selected_set_id");
        return new FlyerOrderPreviewFragmentArgs(selectedSetId);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FlyerOrderPreviewFragmentArgs)) {
            return false;
        }
        FlyerOrderPreviewFragmentArgs other = (FlyerOrderPreviewFragmentArgs) object;
        return this.selectedSetId == other.selectedSetId;
    }

    @Override
    public final int hashCode() {
        long selectedSetId = this.selectedSetId;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3. This is the same result as Long.hashCode, so equal ids hash
        // equally.
        return (int) (selectedSetId ^ selectedSetId >>> 32);
    }

    @Override
    public final String toString() {
        return "FlyerOrderPreviewFragmentArgs(selectedSetId=" + this.selectedSetId + ")";
    }
}
