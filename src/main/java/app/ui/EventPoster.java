/*
 * A shared one-argument Kotlin lambda that posts a DialogRequest for the given id, with its flag
 * false, to the default EventBus and returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.dialog.state.DialogRequest;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class EventPoster extends Lambda implements Function1 {
    public static final EventPoster instance = new EventPoster(1);
    
    public EventPoster(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object value) {
        Long id = (Long) value;
        EventBus bus = EventBus.getDefault();
        // A null id throws NullPointerException here, so nothing is posted.
        Intrinsics.checkNotNull(id);
        long longValue = id;
        bus.post(new DialogRequest(longValue, false));
        return Unit.INSTANCE;
    }
}
