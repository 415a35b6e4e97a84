package app.forms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;



public final class ToggleSelection extends Lambda implements Function0 {
    public final boolean singleSelection;
    public final SnapshotStateList selectedTags;
    public final SelectableTag tag;
    public final Function1 onChange;

    public ToggleSelection(boolean z, SnapshotStateList selectionState, SelectableTag selectableTag, Function1 function1) {
        super(0);
        this.singleSelection = z;
        this.selectedTags = selectionState;
        this.tag = selectableTag;
        this.onChange = function1;
    }

    @Override
    public final Object invoke() {
        boolean z = this.singleSelection;
        SelectableTag selectableTag = this.tag;
        SnapshotStateList selectionState = this.selectedTags;
        // In single-selection mode the tag replaces the selection, otherwise it is toggled
        if (z) {
            // Clearing first means tapping an already selected tag keeps it selected instead of
            // deselecting it.
            selectionState.clear();
            selectionState.add(selectableTag);
        } else if (selectionState.contains(selectableTag)) {
            selectionState.remove(selectableTag);
        } else {
            selectionState.add(selectableTag);
        }
        // onChange runs after every tap, even one that leaves the selection unchanged.
        // It gets a snapshot of the selection (the list's current record).
        this.onChange.invoke(selectionState.toList());
        return Unit.INSTANCE;
    }
}
