/*
 * Runnable that posts its event on the default EventBus when run. Kind 0 posts it normally, and
 * any other kind posts it as a sticky event.
 */
package app.menu;

import org.greenrobot.eventbus.EventBus;

public final class EventBusPoster implements Runnable {
    public final int kind;
    public final Object event;

    public EventBusPoster(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EventBus.getDefault().post(event);
                return;
            default:
                EventBus.getDefault().postSticky(event);
                return;
        }
    }
}
