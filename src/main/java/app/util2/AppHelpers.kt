package app.util2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.KeyEvent
import android.widget.CompoundButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Small helpers shared across the app: plural strings, message formatting, packed values, key
 * events, check boxes and the way back to the main screen.
 */
object AppHelpers {

    /** The plural of id for quantity, without format arguments. */
    @JvmStatic
    fun getPluralString(resources: Resources, id: Int, quantity: Int): String =
        resources.getQuantityString(id, quantity)

    /** The same as getPluralString. */
    @JvmStatic
    fun formatPlural(resources: Resources, id: Int, quantity: Int): String =
        getPluralString(resources, id, quantity)

    /** The same as getPluralString. */
    @JvmStatic
    fun updateTextViewForVersion(resources: Resources, id: Int, quantity: Int): String =
        getPluralString(resources, id, quantity)

    /** The plural of id for quantity, with quantity as its format argument. */
    @JvmStatic
    fun getQuantityString(resources: Resources, id: Int, quantity: Int): String =
        resources.getQuantityString(id, quantity, quantity)

    /** The plural of id for quantity, formatted with the given arguments. */
    @JvmStatic
    fun getPluralStringFormatted(resources: Resources, id: Int, quantity: Int, vararg args: Any?): String =
        resources.getQuantityString(id, quantity, *args)

    /**
     * Puts each argument in place of the next "%s" of template; arguments left over are added at
     * the end in square brackets, and a null template reads "null".
     */
    @JvmStatic
    fun formatMessage(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++])
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) {
            out.append(" [").append(args[i++])
            while (i < args.size) out.append(", ").append(args[i++])
            out.append(']')
        }
        return out.toString()
    }

    /** A key code as a packed key: the code in the high 32 bits. */
    @JvmStatic
    fun packIntToLong(keyCode: Int): Long = keyCode.toLong() shl 32

    /** The packed key of the event's key code. */
    @JvmStatic
    fun keyEventToLong(event: KeyEvent): Long = packIntToLong(event.keyCode)

    /** 2 for a key press, 1 for a key release, 0 for anything else. */
    @JvmStatic
    fun keyEventActionType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** Two floats in a Long: first's bits in the high 32 bits, second's in the low 32. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Sets checked without telling listener, then attaches listener. */
    @JvmStatic
    fun setCheckedSilently(button: CompoundButton, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
        button.setOnCheckedChangeListener(null)
        button.isChecked = checked
        button.setOnCheckedChangeListener(listener)
    }

    /** Sends the error to Crashlytics as a non-fatal; when Crashlytics is not set up, logs it. */
    @JvmStatic
    fun reportException(error: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error)
        } catch (e: IllegalStateException) {
            Log.e("AppHelpers", error.message, error)
        }
    }

    /**
     * Starts the app again from its main screen in a new task, and finishes the caller when it
     * is an activity.
     */
    @JvmStatic
    fun openMainActivity(context: Context) {
        val intent = Intent().setClassName(context, "com.priverel.activity.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? android.app.Activity)?.finish()
    }

    /** The same as openMainActivity. */
    @JvmStatic
    fun restartMainActivity(context: Context) = openMainActivity(context)

    /** The same as openMainActivity. */
    @JvmStatic
    fun restartActivity(context: Context) = openMainActivity(context)

    /** Without access to the screen's data the app goes back to its main screen. */
    @JvmStatic
    fun handleNoAccess(context: Context) = openMainActivity(context)

    /** The destination and its parents, each graph it sits in, innermost first. */
    @JvmStatic
    fun toFlow(destination: NavDestination): Sequence<NavDestination> =
        generateSequence(destination) { it.parent }

    /** Hands an error no coroutine could take to the context's exception handler. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun handleException(context: CoroutineContext, error: Throwable) =
        handleCoroutineException(context, error)

    /**
     * The styled button (StyledButton.kt) under the name and the compiled form that the decompiled
     * Compose lambdas call it by: the composer, the change flags and the mask of the arguments
     * left at their defaults follow the ten arguments (a member of this object would take another
     * change-flag word for the object itself).
     */
    @JvmStatic
    fun styledButton(
        modifier: Modifier,
        onClick: Function0<Unit>,
        enabled: Boolean,
        text: String?,
        loading: Boolean,
        unused1: Any?,
        unused2: Any?,
        unused3: Any?,
        style: ui.CommonButtonStyle,
        unused4: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = StyledButtonCall.call(
        modifier, onClick, enabled, text, loading, unused1, unused2, unused3, style, unused4,
        composer, changed, defaults,
    )
}
