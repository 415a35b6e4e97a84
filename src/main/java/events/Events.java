package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's events (an order's items changed, an inventory changed) to the default EventBus,
 * where the screens showing them subscribe.
 */
public final class Events {
    private Events() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
