package app.ui3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @JvmField
    val INITIAL_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while creating the main-looper wrapper only yields null
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Creates an asynchronous handler via reflection, falling back to a plain Handler
    @JvmStatic
    fun createHandler(mainLooper: Looper): Handler {
        // From API 28, the createAsync factory is called by reflection.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper) as Handler
        } else {
            // Older releases try the (Looper, Callback, boolean) constructor, where true requests
            // an async handler. If it is absent, a plain Handler is returned.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            } catch (e: NoSuchMethodException) {
                return Handler(mainLooper)
            }
            constructor.newInstance(mainLooper, null, true)
        }
    }
}
