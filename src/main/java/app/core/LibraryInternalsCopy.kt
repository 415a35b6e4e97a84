package app.core

import androidx.appcompat.view.ActionMode.Callback as g3_2

/**
 * Decompiled copies of library internals, moved out of AppUtils unchanged; nothing in the project
 * calls them (AppUtils has no subclass or instance). startActionMode, setCustomView and setCallback
 * are ActionBar-like members under obfuscated types; casListeners, casValue, casWaiters, putNext and
 * putThread are the AtomicHelper of androidx.concurrent.futures' AbstractResolvableFuture. Kept out
 * of the build (pending-sources.txt).
 */
internal abstract class LibraryInternalsCopy {

    open fun startActionMode(callback: g3_2): o.b? = null

    abstract fun setCustomView(view: l.i_2)

    abstract fun setCallback(callback: w5.o_2)

    abstract fun casListeners(future: y2.g_2, expect: y2.c_2, update: y2.c_2): Boolean

    abstract fun casValue(future: y2.g_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: y2.g_2, expect: y2.f_2, update: y2.f_2): Boolean

    abstract fun putNext(waiter: y2.f_2, next: y2.f_2)

    abstract fun putThread(waiter: y2.f_2, thread: Thread)
}
