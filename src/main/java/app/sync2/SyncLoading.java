/*
 * Sync state value for a sync in progress. It carries a required main ProgressHolder and an
 * optional secondary one. equals, hashCode and toString are built from both fields, like a Kotlin
 * data class.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import com.priverel.fragments.dialogs.progress.ProgressHolder;

public final class SyncLoading extends SyncRequestSource {
    public final ProgressHolder progressHolder;

    public final ProgressHolder secondaryProgressHolder;

    public SyncLoading(ProgressHolder progressHolder, ProgressHolder secondaryProgressHolder) {
        super();
        // Only progressHolder goes through Intrinsics.checkNotNullParameter. secondaryProgressHolder may be null.
        Intrinsics.checkNotNullParameter(progressHolder, "progressHolder");
        this.progressHolder = progressHolder;
        this.secondaryProgressHolder = secondaryProgressHolder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncLoading)) {
            return false;
        }
        SyncLoading that = (SyncLoading) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, which matters
        // for the optional secondary holder.
        if (!Intrinsics.areEqual(this.progressHolder, that.progressHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryProgressHolder, that.secondaryProgressHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.progressHolder.hashCode();
        ProgressHolder secondary = this.secondaryProgressHolder;
        // A null secondary holder contributes 0, so a main hash of 5 gives 155.
        return (result * 31) + (secondary == null ? 0 : secondary.hashCode());
    }

    @Override
    public String toString() {
        return "Loading(progressHolder=" + this.progressHolder + ", secondaryProgressHolder=" + this.secondaryProgressHolder + ")";
    }
}
