/*
 * Lock shared by sheet code: a mutex created unlocked, plus an atomic slot for a pending value
 * that starts as null.
 */
package app.ui.content;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SheetAnimationLock {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);
}
