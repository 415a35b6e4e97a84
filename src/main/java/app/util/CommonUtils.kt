package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.db.helpers.AppUtils
import kotlin.reflect.KClass

/**
 * Screen helpers shared across the app: navigation, inflating and the soft keyboard.
 */
object CommonUtils {

    /** The NavController of the navigation host that holds fragment. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The same as findNavController. */
    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    /** Inflates layout with parent's context, into root when attach is true. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)

    /** Hides the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) = AppUtils.hideKeyboard(activity)

    /** The class's qualified name, or null for a local or anonymous class. */
    @JvmStatic
    fun getClassName(type: KClass<*>): String? = type.qualifiedName

    /** The application context, set once by the application as it starts. */
    @JvmStatic
    lateinit var appContext: Context

    /** The drawable of the resource id, through the application context. */
    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)
}
