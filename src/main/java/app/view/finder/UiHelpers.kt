/*
 * Collects static UI helpers for views, push notifications, preference lookup, product filter
 * state and Compose switches, next to an abstract loader whose subclasses supply load. The filter
 * helpers share one contract: activeFilters holds an immutable Map from filter id to label, and
 * filterPanelVisible holds a Boolean that follows whether that map is empty. addFilter and
 * removeFilter keep the two in step, and clearFilter turns off a flag before delegating to
 * removeFilter. Preference lookups layer a user entry over a wholesaler entry from the same list.
 * The alias functions near the end forward to the helpers above them, and loadInBackground moves
 * load onto the IO dispatcher.
 */
package app.view.finder

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.priverel.TivaApp
import com.priverel.coremark.R
import java.io.IOException
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.xmlpull.v1.XmlPullParserException
import retrofit2.HttpException
import retrofit2.Response
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.core.app.NotificationCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.entity.PreferenceEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import theme.AppTheme
import theme.shade

/**
 * Base type of the loaders, plus static helpers used across screens. Subclasses answer load,
 * which backs loadInBackground.
 */
abstract class UiHelpers : Any()
{
    companion object
    {
        // Runs action on the main thread after delayMillis, in the coroutine scope of the view
        // tree's lifecycle owner. If the view has no owner yet, for example before it is attached,
        // nothing is scheduled. The coroutine is cancelled when that lifecycle is destroyed, so
        // action never runs if destruction comes before the delay ends.
        @JvmStatic
        fun launchOnViewLifecycle(view: CardView, delayMillis: Long, action: Function0<Any?>)
        {
            val dispatcher : kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
            val owner = view.findViewTreeLifecycleOwner()
            if (owner != null) {
                val lifecycle = owner.lifecycle
                if (lifecycle != null) {
                    lifecycle.coroutineScope.launch(dispatcher, CoroutineStart.DEFAULT) { delay(delayMillis); action() }
                }
            }
        }

        // Euclidean distance, computed in Double and narrowed to Float; for example (0, 0) to (3,
        // 4) gives sqrt(16 + 9) = 5.0.
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float
        {
            val dx : Double = (x1 - x2).toDouble()
            val dy : Double = (y1 - y2).toDouble()
            return Math
                .sqrt(dy * dy + dx * dx)
                .toFloat()
        }

        // Searches only the children, not view itself. A view that is not a ViewGroup yields null
        // even when its own id matches. findViewById on each child checks that child and its
        // descendants, and the first child in index order that holds a match wins.
        @JvmStatic
        fun findChildViewById(view: View, id: Int): View?
        {
            if (view !is ViewGroup) {
                return null
            }
            val childCount : Int = view.getChildCount()
            for (index in 0 ..< childCount) {
                val found: View? = view.getChildAt(index).findViewById<View?>(id)
                if (found != null) return found
            }
            return null
        }

        @JvmStatic
        fun buildPushNotification(title: String, message: String?, contentIntent: PendingIntent?, style: NotificationCompat.Style?, imagePath: String?, mask: Int): Notification
        {
            var style = style
            var imagePath = imagePath
            // Bit 8 of mask drops the style and bit 0x10 drops the image. For example, a mask of
            // 0x18 clears both, while 0 keeps whatever the caller passed.
            if ((mask and 8) != 0) style = null
            if ((mask and 0x10) != 0) imagePath = null
            val context: Context = TivaApp.instance()
            if (Build.VERSION.SDK_INT >= 26) {
                val channelName : String = context.getString(R.string.push_notification_channel_name)
                val manager = context.getSystemService("notification") as? NotificationManager
                // The channel is created only when it does not exist yet, so later calls reuse it.
                // The name from resources is read on every call but applied only at creation.
                if (manager?.getNotificationChannel("PUSH_CHANNEL_ID") == null) {
                    manager!!
                    val channel : NotificationChannel = NotificationChannel("PUSH_CHANNEL_ID", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                    manager.createNotificationChannel(channel)
                }
            }
            val builder = NotificationCompat.Builder(context, "PUSH_CHANNEL_ID")
            builder.setAutoCancel(true)
            builder.setTicker(message)
            builder.setSmallIcon(R.drawable.ic_app_icon_push)
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setContentIntent(contentIntent)
            builder.setWhen(System.currentTimeMillis())
            // Passes -1 as the defaults mask, a value with every bit set, so each default flag is
            // applied.
            builder.setDefaults(-1)
            if (style != null) {
                builder.setStyle(style)
            }
            // A null or empty path skips decoding, and the notification then has no large icon.
            if (imagePath != null && imagePath.length != 0) {
                val options : BitmapFactory.Options =  BitmapFactory.Options()
                // A sample size of 2 decodes at half width and half height; a 1000x800 file
                // becomes a 500x400 bitmap.
                options.inSampleSize = 2
                val bitmap: Bitmap?  = BitmapFactory.decodeFile(imagePath, options)
                // decodeFile returns null for a missing or unreadable file, and the icon is then
                // left unset rather than failing the build.
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }
            }
            return builder.build()
        }

        // Returns the first user entry named key in list order, so later duplicates are ignored;
        // null when there is none.
        @JvmStatic
        fun findOverrideSetting(key: String, settings: List<PreferenceEntity>): PreferenceEntity?
        {
            return settings.firstOrNull { it.isUserPreference && it.name == key }
        }

        // Same search as findOverrideSetting, but over wholesaler entries.
        @JvmStatic
        fun findDefaultSetting(key: String, settings: List<PreferenceEntity>): PreferenceEntity?
        {
            return settings.firstOrNull { it.isWholesalerPreference && it.name == key }
        }

        // A user entry counts only when a wholesaler entry for the same key exists. With both
        // present, the user's value decides. With only the wholesaler's, that value decides. With
        // only a user entry or with neither, the result is false. parseBoolean is true only for
        // "true" in any case, so "yes" or a null value gives false.
        @JvmStatic
        fun isSettingEnabled(key: String, settings: List<PreferenceEntity>): Boolean
        {
            val defaultSetting : PreferenceEntity? = findDefaultSetting(key, settings)
            val overrideSetting : PreferenceEntity? = findOverrideSetting(key, settings)
            return if (defaultSetting != null && overrideSetting != null) {
                java.lang.Boolean.parseBoolean(overrideSetting.value)
            } else if (defaultSetting != null) {
                java.lang.Boolean.parseBoolean(defaultSetting.value)
            } else false
        }

        // Copies the map and assigns a new immutable one, so the state sees a changed instance.
        // Removing the last entry also hides the panel; for example {1: "Candy"} minus id 1 leaves
        // {} and sets the panel to false. An absent id leaves the map equal but still reassigns
        // it.
        @JvmStatic
        fun removeFilter(activeFilters: MutableState<Any?>, filterPanelVisible: MutableState<Any?>, filterId: Int)
        {
            val filters = (activeFilters.value as Map<Int, String>).toMutableMap()
            filters.remove(filterId)
            activeFilters.value = filters.toMap()
            if ((activeFilters.value as Map<*, *>).isEmpty() && filterPanelVisible.value as Boolean) {
                filterPanelVisible.value = false
            }
        }

        // Rounds half away from zero by adding plus or minus 0.5 and truncating: 2.5 gives 3, -2.5
        // gives -3, and -2.4 becomes -2.9, which truncates to -2.
        @JvmStatic
        fun round(value: Float): Int
        {
            return (value + (if (value < 0.0f) -0.5f else 0.5f)).toInt()
        }

        // Keeps the left, right and bottom margins and replaces only the top one. The view's
        // params must be MarginLayoutParams and topMargin must be non-null, or the cast or !!
        // throws.
        @JvmStatic
        fun setTopMargin(view: View, topMargin: Int?)
        {
            val params : ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, topMargin!!, params.rightMargin, params.bottomMargin)
            view.setLayoutParams(params)
            view.requestLayout()
        }

        // put replaces the label when the id is already active, so a filter appears once. A
        // non-empty map then makes the panel visible.
        @JvmStatic
        fun addFilter(activeFilters: MutableState<Any?>, filterPanelVisible: MutableState<Any?>, filterId: Int, label: String)
        {
            val filters = (activeFilters.value as Map<Int, String>).toMutableMap()
            filters.put(filterId, label)
            activeFilters.value = filters.toMap()
            if (!(activeFilters.value as Map<*, *>).isEmpty() && !(filterPanelVisible.value as Boolean)) {
                filterPanelVisible.value = true
            }
        }

        // Filter id 0 clears every filter; any other id clears only that filter.
        @JvmStatic
        fun clearFilter(activeFilters: MutableState<Any?>, filterPanelVisible: MutableState<Any?>, candyFilter: MutableState<Any?>, smartStockFilter: MutableState<Any?>, inStockFilter: MutableState<Any?>, onSpecialFilter: MutableState<Any?>,
                        favouritesFilter: MutableState<Any?>, criticalFilter: MutableState<Any?>, filterId: Int)
        {
            if (filterId == 0) {
                // Id 0 writes an empty map directly and hides the panel unconditionally, without
                // going through removeFilter.
                activeFilters.value = emptyMap<Int, String>()
                val off : Boolean = false
                filterPanelVisible.value = off
                candyFilter.value = off
                smartStockFilter.value = off
                inStockFilter.value = off
                onSpecialFilter.value = off
                favouritesFilter.value = off
                criticalFilter.value = off
            } else if (filterId == 1) {
                candyFilter.value = false
                removeFilter(activeFilters, filterPanelVisible, filterId)
            } else if (filterId == 2) {
                smartStockFilter.value = false
                removeFilter(activeFilters, filterPanelVisible, filterId)
            } else if (filterId == 3) {
                inStockFilter.value = false
                removeFilter(activeFilters, filterPanelVisible, filterId)
            } else if (filterId == 4) {
                onSpecialFilter.value = false
                removeFilter(activeFilters, filterPanelVisible, filterId)
            } else if (filterId == 5) {
                favouritesFilter.value = false
                removeFilter(activeFilters, filterPanelVisible, filterId)
            } else if (filterId == 6) {
                criticalFilter.value = false
                removeFilter(activeFilters, filterPanelVisible, filterId)
            }
        }

        // A graphics layer with clip set cuts all drawing of the modified content to the shape's
        // outline.
        @JvmStatic
        fun clipToShapeLayer(modifier: Modifier, shape: Shape): Modifier
        {
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        // The names the callers use for the helpers above.

        @JvmStatic
        fun findChildView(view: View, id: Int): View? = findChildViewById(view, id)

        @JvmStatic
        fun floatDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float = distance(x1, y1, x2, y2)

        @JvmStatic
        fun roundToInt(value: Float): Int = round(value)

        @JvmStatic
        fun launchInLifecycle(view: CardView, delayMillis: Long, action: Function0<Any?>) = launchOnViewLifecycle(view, delayMillis, action)

        // Passes a mask of 0, so the style and image given here are never dropped.
        @JvmStatic
        fun createPushNotification(title: String, message: String?, contentIntent: PendingIntent?, style: NotificationCompat.Style? = null,
                                   imagePath: String? = null): Notification = buildPushNotification(title, message, contentIntent, style, imagePath, 0)

        /** The user's own entry for key, which wins over the wholesaler's. */
        @JvmStatic
        fun findPrimaryItemByName(key: String, settings: List<PreferenceEntity>): PreferenceEntity? = findOverrideSetting(key, settings)

        /** The wholesaler's entry for key. */
        @JvmStatic
        fun findSecondaryItemByName(key: String, settings: List<PreferenceEntity>): PreferenceEntity? = findDefaultSetting(key, settings)

        @JvmStatic
        fun parseItemFlag(key: String, settings: List<PreferenceEntity>): Boolean = isSettingEnabled(key, settings)

        @JvmStatic
        fun updateFilterStates(activeFilters: MutableState<Any?>, filterPanelVisible: MutableState<Any?>, candyFilter: MutableState<Any?>,
                               smartStockFilter: MutableState<Any?>, inStockFilter: MutableState<Any?>, onSpecialFilter: MutableState<Any?>,
                               favouritesFilter: MutableState<Any?>, criticalFilter: MutableState<Any?>, filterId: Int) =
            clearFilter(activeFilters, filterPanelVisible, candyFilter, smartStockFilter, inStockFilter, onSpecialFilter, favouritesFilter, criticalFilter, filterId)

        @JvmStatic
        fun clip(modifier: Modifier, shape: Shape): Modifier = clipToShapeLayer(modifier, shape)

        /**
         * The settings screens' switch: Material's Switch in the app's colours. With the default
         * thumb, a checked switch shows a dot in its thumb (a placeholder for a check icon) and an
         * unchecked one shows none.
         */
        @Composable
        @JvmStatic
        fun SettingsSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier,
                           thumbContent: (@Composable () -> Unit)? = if (checked) checkedThumb else null, enabled: Boolean = true,
                           colors: SwitchColors = settingsSwitchColors(),
                           interactionSource: MutableInteractionSource = remember { MutableInteractionSource() })
        {
            // Arguments go positionally in Material's Switch parameter order.
            Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource)
        }

        // A filled circle of the standard switch icon size, drawn in the content colour current at
        // the thumb.
        private val checkedThumb: @Composable () -> Unit = {
            Box(Modifier.size(SwitchDefaults.IconSize).background(LocalContentColor.current, CircleShape))
        }

        // Both tracks are neutral shade 100 and both borders of a checked switch transparent; each
        // disabled colour is that shade at alpha 1.0, 0.12 or 0.38 laid over itself.
        @Composable
        private fun settingsSwitchColors(): SwitchColors
        {
            val scheme = MaterialTheme.colorScheme
            val track : Color = AppTheme.colors.neutral.shade(100)
            val transparent : Color = Color.Transparent
            val opaque : Color = track.copy(alpha = 1.0f).compositeOver(track)
            val faint : Color = track.copy(alpha = 0.12f).compositeOver(track)
            val dim : Color = track.copy(alpha = 0.38f).compositeOver(track)
            // The constructor takes its colours positionally: thumb, track, border and icon for
            // checked, then the same four for unchecked, then for disabled checked and disabled
            // unchecked. So the checked thumb is primary, the unchecked thumb secondary, and the
            // unchecked border primary.
            return SwitchColors(scheme.primary, track, transparent, scheme.onPrimaryContainer, scheme.secondary, track, scheme.primary,
                scheme.surfaceVariant, opaque, faint, transparent, dim, dim, faint, faint, dim)
        }

        // ---- screens-2a ----

        /**
         * The delivery check-in filter dialog's content (FilterFragmentContent): the filter sheet
         * over the check-in filters (the dialog set them up with loadFilters); [onDismiss]
         * closes the dialog.
         */
        @Composable
        @JvmStatic
        fun OptionsDialog(viewModel: app.inventory4.InventoryFilterViewModel2, onDismiss: Function0<*>) =
            app.ui.sheet.FilterSheet(viewModel, app.inventory4.FilterType.FILTER_TYPE_DELIVERY_CHECK_IN, onDismiss)

    }

    /**
     * The caller suspends until load returns. load's exceptions propagate to the caller, and
     * cancelling the caller cancels load.
     */
    suspend fun loadInBackground(): Any?
    {
        // load runs in the context Dispatchers.IO, not the caller's.
        return withContext(Dispatchers.IO) { load() }
    }

    /**
     * Subclasses produce the loaded value here. Only loadInBackground switches to the IO
     * dispatcher; doWork and awaitValue run load in the caller's own context.
     */
    abstract suspend fun load(): Any?

    /** load under the name the loaders' suspend frames (ListContinuation, FlowContinuation, ...) resume it by. */
    suspend fun doWork(): Any? = load()

    /** load under the name the scope wrapper (ItemLoadContinuation) calls it by. */
    suspend fun awaitValue(): Any? = load()
}
