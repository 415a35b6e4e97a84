/*
 * Wraps one of two zero-argument actions tied to a list position: mode 0 writes the String at
 * index into a MutableState, and mode 1 resumes a coroutine continuation with Unit only when index
 * is the list's last index. The constructor used fixes the mode.
 */
package app.screens;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;



import java.util.List;


public final class ListItemHandler extends Lambda implements Function0 {
    public final int mode;
    public final int index;
    public final List items;
    /**
     * Typed Object because it holds a MutableState in mode 0 and a continuation in mode 1; invoke
     * casts it according to mode.
     */
    public final Object target;

    public ListItemHandler(int index, List items, CancellableContinuationImpl target) {
        super(0);
        this.mode = 1;
        this.index = index;
        this.items = items;
        this.target = target;
    }

    /** Mode 1 for a continuation that Kotlin code hands over as the interface type. */
    public ListItemHandler(int index, List items, CancellableContinuation target) {
        super(0);
        this.mode = 1;
        this.index = index;
        this.items = items;
        this.target = target;
    }

    public ListItemHandler(List items, int index, MutableState target) {
        super(0);
        this.mode = 0;
        this.items = items;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List list = this.items;
                int i = this.index;
                // An index outside the list throws here at invoke time, not at construction, and a
                // non-String element fails the cast.
                String item = (String)list.get(i);
                MutableState state = (MutableState) this.target;
                state.setValue(item);
                return Unit.INSTANCE;
            default:
                // For 3 items lastIndex is 2, so only the handler built with index 2 resumes; for
                // an empty list lastIndex is -1 and no non-negative index matches.
                int lastIndex = CollectionsKt.getLastIndex((List) this.items);
                int current = this.index;
                Unit result = Unit.INSTANCE;
                // Resumes the waiting continuation once the last item is reached.
                if (current == lastIndex) {
                    CancellableContinuation continuation = (CancellableContinuation) this.target;
                    continuation.resumeWith(result);
                }
                return result;
        }
    }
}
