/*
 * Routes platform drag events for a view into a Compose drag-and-drop tree rooted at dragState.
 * Each event is wrapped once and passed to the root node method that matches its action.
 */
package app.compose.support;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

import collection.ArraySet;
import com.google.android.material.bottomappbar.ValueHolder;
import dragdrop.DragAndDropManager;
import dragdrop.DragAndDropNode;

import java.util.Iterator;

/**
 * Receives the {@link android.view.DragEvent}s sent to a view and dispatches
 * them to the root drag-and-drop node; when a drag starts, the registered
 * nodes are notified as well.
 */
public final class DragListener implements View.OnDragListener, DragAndDropManager
{
    public final DragAndDropNode dragState;
    /**
     * Nodes told onStarted when a drag begins; the constructor leaves it empty.
     */
    public final ArraySet listeners;
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener;

    public DragListener() {
        final DragAndDropNode dragState = new DragAndDropNode();
        this.dragState = dragState;
        this.listeners = new ArraySet(0);
        this.modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);
    }

    @Override
    public final boolean onDrag(final View view, final DragEvent dragEvent) {
        // The same wrapper goes to the root and to every listener for this event.
        final ValueHolder transfer = new ValueHolder(16, dragEvent);
        final int action = dragEvent.getAction();
        boolean handled = false;
        final DragAndDropNode dragState = this.dragState;
        switch (action) {
            case 1: {
                // The root's answer to the start event becomes the return value, which tells
                // Android whether this view keeps receiving the drag; listeners are notified even
                // when the root declines.
                handled = dragState.acceptDragAndDropTransfer(transfer);
                final Iterator iterator = this.listeners.iterator();
                while (iterator.hasNext()) {
                    ((DragAndDropNode)iterator.next()).onStarted(transfer);
                }
                break;
            }
            case 2:
                dragState.onMoved(transfer);
                break;
            case 3:
                // The drop result is returned; move, end, enter, exit and unknown actions all
                // return false.
                handled = dragState.onDrop(transfer);
                break;
            case 4:
                dragState.onEnded(transfer);
                break;
            case 5:
                dragState.onEntered(transfer);
                break;
            case 6:
                dragState.onExited(transfer);
                break;
            default:
                break;
        }
        return handled;
    }
}
