package app.ui.content;

import java.util.concurrent.atomic.AtomicReference;
import locks.Mutex;
import locks.MutexFactory;

/**
 * SheetStateUpdater treats a held mutex as a drag in progress. pending starts as null.
 */
public final class SheetAnimationLock {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final Mutex mutex = MutexFactory.create();
}
