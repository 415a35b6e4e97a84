/*
 * UiEvent carrying a loaded list of sets; the constructor rejects a null list.
 */
package app.inventory4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetsLoaded extends UiEvent {
    public final List sets;

    public SetsLoaded(List sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        this.sets = sets;
    }
}
