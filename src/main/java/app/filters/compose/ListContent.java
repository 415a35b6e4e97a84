/*
 * Recomposes UiHelpers.DeliveryCheckInSection with arguments captured at construction: the option
 * list, a long value, an index, an enabled flag, two ToteNumbers, two selection callbacks and a
 * save callback. The change mask that invoke receives is read and dropped; the captured flags go
 * through r0.p_2.X instead.
 */
package app.filters.compose;

import androidx.compose.runtime.ComposerImpl;

import app.inventory4.ToteNumber;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.view.finder.UiHelpers;

public final class ListContent extends Lambda implements Function2 {
    public final List items;
    public final long timeoutMillis;
    public final int index;
    public final boolean enabled;
    public final ToteNumber startText;
    public final ToteNumber endText;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function0 onSave;
    public final int flags;

    /**
     * All arguments are stored as given and reused on every recomposition, so new values need a
     * new instance.
     */
    public ListContent(List items, long timeoutMillis, int index, boolean enabled, ToteNumber startText, ToteNumber endText, Function1 onStart, Function1 onEnd, Function0 onSave, int flags) {
        super(2);
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.index = index;
        this.enabled = enabled;
        this.startText = startText;
        this.endText = endText;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onSave = onSave;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 endHandler;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 keeps bit 0 set whatever the stored flags are; for example, 8 becomes 9 before
        // being passed to r0.p_2.X.
        int changedFlags = r0.p_2.X(this.flags | 1);
        endHandler = this.onEnd;
        UiHelpers.DeliveryCheckInSection(this.items, this.timeoutMillis, this.index, this.enabled, this.startText, this.endText, this.onStart, endHandler, this.onSave, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
