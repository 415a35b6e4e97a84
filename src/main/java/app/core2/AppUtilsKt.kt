/*
 * Static helpers called from Java and Compose code: themed drawable lookup with fallbacks,
 * inventory counts, a short vibration, pager wrappers and scroll math, file deletion and creation
 * under app storage, Glide image-header probing over streams and buffers, and localized labels.
 * Mutable state lives in three fields on this object: the drawable switch that getDrawableCompat
 * turns off after a NoClassDefFoundError, the base folder that resolveFilePath caches on first
 * use, and pendingName. Several methods throw IOException on failure, while
 * deleteDownloadsAppFolder swallows every exception. createRevealAnimator needs the widget's
 * RevealInfo set before it is called.
 */
package app.core2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Vibrator
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.result.ActivityResult
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.material.circularreveal.CircularRevealWidget
import com.priverel.TivaApp
import com.priverel.coremark.R
import android.os.VibrationEffect
import app.badge.InvisibleImage
import androidx.compose.foundation.gestures.Orientation
import kotlin2.ResultUtils
import app.image.ItemImage
import app.provider.TripleProvider
import app.barcode.LabelSize
import app.inventory5.InventoryEntity
import app.home.menu.InventoryCounts
import app.files.DownloadsFileFilter
import data.hashtag.HashTagEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

@Suppress("NAME_SHADOWING")
object AppUtilsKt {

    @JvmStatic
    fun hasFontAttributes(spanStyle: SpanStyle): Boolean {
        // True when the style sets a font family, style or weight; size, color and the other span
        // attributes are not checked.
        return spanStyle.fontFamily != null || spanStyle.fontStyle != null || spanStyle.fontWeight != null
    }

    @Volatile
    @JvmField
    var useGlideDrawables = true

    @JvmStatic
    fun getThemedDrawable(host: Context, id: Int, theme: Resources.Theme?): Drawable? {
        // Reassigned only when a theme is given; with a null theme the drawable resolves against
        // the host's own theme.
        var host = host
        theme?.let {
            // The override configuration must be applied before the wrapper's resources are first
            // read, so it is set inside apply, right at construction.
            host = ContextThemeWrapper(host, theme).apply {
                applyOverrideConfiguration(theme.resources.configuration)
            }
        }
        return AppCompatResources.getDrawable(host, id)
    }

    @JvmStatic
    fun countMatchingItems(locationId: Int, items: List<InventoryEntity>): InventoryCounts {
        // Only unfinalized items of type 1 or type 2 are kept; every other type is ignored in all
        // four counts.
        val liveInProgress = items.filter { it.type == 1 && !it.isFinalized() }
        val planInProgress = items.filter { it.type == 2 && !it.isFinalized() }

        val liveCount = liveInProgress.count { it.locationId == locationId }
        val planCount = planInProgress.count { it.locationId == locationId }

        // Totals are counted over every location, the first two values only at locationId.
        // Example: open type 1 items at locations 3 and 5 plus a finalized type 2 item at 3, with
        // locationId 3, give (1, 0, 2, 0).
        return InventoryCounts(
            liveCount,
            planCount,
            liveInProgress.size,
            planInProgress.size
        )
    }

    /** countMatchingItems under the name that the drawer menu (HomeMenuBuilder) calls. */
    @JvmStatic
    fun inventoryCountsFor(locationId: Int, items: List<InventoryEntity>): InventoryCounts =
        countMatchingItems(locationId, items)

    @JvmStatic
    fun vibrate(view: View) {
        // The nullable cast means a missing service skips the vibration without throwing.
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null && vibrator.hasVibrator()) {
            // The VibrationEffect path runs only above API 26; API 26 and lower use the long
            // overload, and both give a 10 ms pulse.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                val deprecatedVersion: Long = 10
                vibrator.vibrate(deprecatedVersion)
            }
        }
    }

    @JvmStatic
    val localResources: Resources
        @ReadOnlyComposable
        @Composable
        get() {
            // Read the configuration so callers recompose when it changes
            LocalConfiguration.current
            return LocalContext.current.resources
        }

    @JvmStatic
    fun Guideline.setGuidelineToHalf(paddingValues: ItemImage?) {
        // The guideline moves to 50% only when the argument equals the InvisibleImage singleton;
        // for any other value, null included, it keeps its current percent.
        if (paddingValues == InvisibleImage.INSTANCE) setGuidelinePercent(0.5f)
    }

    @JvmStatic
    fun View.setViewWidth(width: Int) = layoutParams.let {
        it.width = width
        // Changing the width field alone does not re-measure the view, so a layout pass is
        // requested.
        requestLayout()
    }

    @JvmStatic
    fun getThemeAttrResourceId(attr: Int, context: Context): Int {
        // The attribute is resolved against the platform Animation_Activity style, not the context
        // theme. The result is -1 when that style does not define it.
        val a = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resId = a.getResourceId(0, -1)
        a.recycle()
        return resId
    }

    @JvmStatic
    fun getPriorityName(priority: Int): String {
        // Exactly four codes are accepted; any other value throws IllegalArgumentException with no
        // message.
        return when (priority) {
            100 -> "HIGH_ACCURACY"
            102 -> "BALANCED_POWER_ACCURACY"
            104 -> "LOW_POWER"
            105 -> "PASSIVE"
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun getStringForInputType(inputType: Int): String {
        // Codes 1 to 9 map to names; 0, negatives and anything above 9 give "Invalid".
        return when {
            inputType eq 1 -> "Text"
            inputType eq 2 -> "Ascii"
            inputType eq 3 -> "Number"
            inputType eq 4 -> "Phone"
            inputType eq 5 -> "Uri"
            inputType eq 6 -> "Email"
            inputType eq 7 -> "Password"
            inputType eq 8 -> "NumberPassword"
            inputType eq 9 -> "Decimal"
            else -> "Invalid"
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun HorizontalPager(
        modifier: Modifier = Modifier,
        pagerState: PagerState,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        pageSize: PageSize = PageSize.Fill,
        beyondBoundsPageCount: Int = 1,
        pageSpacing: Dp = 0.dp,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        userScrollEnabled: Boolean = false,
        reverseLayout: Boolean = false,
        key: ((Int) -> Any)? = null,
        onPageChanged: (Int) -> Unit,
        pageContent: @Composable PagerScope.(page: Int) -> Unit
    ) {
        // Built from the same state and passed to the pager below, so nested scrolling follows
        // this pager's horizontal axis.
        val nestedScrollConnection = PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal)

        // Keyed on pagerState, so the collector restarts only when a different state object is
        // passed. snapshotFlow emits the page at start and then on each change, so onPageChanged
        // also gets the initial page.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .collect { page -> onPageChanged(page) }
        }

        // Defaults differ from the foundation pager: user scrolling is off unless enabled, and
        // beyondBoundsPageCount is passed as beyondViewportPageCount.
        androidx.compose.foundation.pager.HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondBoundsPageCount,
            pageSpacing = pageSpacing,
            verticalAlignment = verticalAlignment,
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout,
            key = key,
            pageNestedScrollConnection = nestedScrollConnection,
            pageContent = pageContent
        )
    }

    @JvmStatic
    fun <E> List<E>.checkIndexBounds(index: Int) {
        // Valid indices run from 0 to size - 1, so an empty list rejects every index.
        if (index !in indices) {
            val size = this.size
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    @JvmStatic
    fun <E> List<E>.checkRangeBounds(fromIndex: Int, toIndex: Int) {
        val size = this.size
        // Order is checked first, so (5, 2) throws IllegalArgumentException even when an index is
        // also out of range. toIndex may equal size and fromIndex may equal toIndex. With size 3,
        // (0, 3) passes and (1, 4) throws.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    suspend fun <T> AnchoredDraggableState<T>.animateTo(value: T, velocity: Float) {
        // The block gets the latest target each time anchors or target change. A target with no
        // anchor gives NaN, and then the offset is left as it is.
        anchoredDrag(targetValue = value, dragPriority = MutatePriority.Default) { anchors, latestTarget ->
            val targetOffset = anchors.positionOf(latestTarget)
            if (!targetOffset.isNaN()) {
                dragTo(targetOffset, velocity)
            }
        }
    }

    @JvmStatic
    fun PagerState.launchPageAnimation(scope: CoroutineScope, delta: Int) {
        // delta is passed as the page index to scroll to, not added to currentPage. The 500 ms
        // animation runs in the caller's scope and stops when that scope is cancelled.
        val animationSpec = tween<Float>(500)
        scope.launch { animateScrollToPage(delta, animationSpec = animationSpec) }
    }

    // Pixel offset of the current page, derived from its layout offset and the page size
    @JvmStatic
    inline fun PagerState.calculateScrollOffset(i: Int): Int {
        val items = layoutInfo.visiblePagesInfo

        // x is the pixel offset of the current page, or 0 when that page is not among the visible
        // pages.
        val x = items.find { it.index == currentPage }?.offset ?: 0

        val fractionOffset = when (i) {
            0 -> currentPageOffsetFraction
            else -> -x.toFloat() / i
        }

        // For i == 0 this returns x. For other i, x cancels out and the result is -round(fraction
        // * i). Example: i = 1000, fraction 0.25, x = -250 gives fractionOffset 0.25 and a result
        // of -250.
        return -((currentPageOffsetFraction - fractionOffset) * i - x).roundToInt()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun File.deleteRecursively() {
        // The receiver must exist and be a directory. Only its contents are removed; the directory
        // itself stays.
        if (!exists()) {
            throw IOException("Directory ${name} does not exist")
        }
        if (!isDirectory) {
            throw IOException("$name is not a directory")
        }
        // listFiles returns null when the directory cannot be listed, and that case is reported as
        // IOException too.
        val files = listFiles() ?: throw IOException("$name is not a directory")

        for (i in files.indices) {
            val file = files[i]

            if (file.isDirectory && file.exists()) {
                // Inside this object, calls with this name resolve to this member rather than
                // kotlin.io's Boolean version. The child is emptied first so that delete can
                // remove it.
                file.deleteRecursively()

                if (file.delete().not()) {
                    throw IOException("Cannot remove directory ${file.name}")
                }
            }

            // By now a child directory is gone, so this removes plain files. The first failure
            // throws, and earlier deletions are not undone.
            if (file.exists()) {
                file.deleteFile()
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun File.deleteFile() = when {
        // Directories are rejected, so directory trees must go through deleteRecursively instead.
        isDirectory -> throw IOException("$name is a directory")
        delete().not() -> throw IOException("Cannot delete file")
        else -> Unit
    }

    @JvmStatic
    fun deleteDownloadsAppFolder() {
        try {
            val directoryPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            val file = File(directoryPath)
            // The subfolder is named by the app_name string resource inside the public Downloads
            // folder.
            val appDirectory = File(file, TivaApp.instance.getString(R.string.app_name))

            if (appDirectory.exists()) {
                // This empties the subfolder but leaves the folder itself in place.
                appDirectory.deleteRecursively()
            }

            // Only top-level entries that DownloadsFileFilter(2) accepts are deleted. Failed
            // deletes are ignored, and the catch below hides any exception from the caller.
            file.listFiles(DownloadsFileFilter(2))?.forEach(File::delete)
        } catch (ignore: Exception) {
        }
    }

    @JvmStatic
    fun createRevealAnimator(
        revealWidget: CircularRevealWidget, x: Float, y: Float, startRadius: Float
    ): AnimatorSet {
        // With a single value, ObjectAnimator takes its start from the widget's current reveal
        // info, so this runs from that circle to one of startRadius at (x, y).
        val revealAnim = ObjectAnimator.ofObject(
            revealWidget, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
            CircularRevealWidget.RevealInfo(x, y, startRadius)
        )
        // The current radius is read here, and a missing RevealInfo throws IllegalStateException.
        val finalRadius = revealWidget.revealInfo?.radius
            ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        // The widget must also be a View, or the cast throws. The platform reveal runs from the
        // current radius to startRadius at the same center.
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            revealWidget as View, x.toInt(), y.toInt(), finalRadius, startRadius
        )
        val revealSet = AnimatorSet()
        // Both animators are started together, so the property change and the clip stay in step.
        revealSet.playTogether(revealAnim, circularReveal)

        return revealSet
    }

    @JvmStatic
    @Throws(IOException::class)
    fun String.createFileWithParents(): File {
        val file = File(this)

        when {
            // The branches run in order and stop at the first failure. The path needs a parent
            // part. An existing file is deleted so createNewFile, which returns false for an
            // existing path, can make it fresh and empty.
            file.parentFile.exists().not() && file.parentFile.mkdirs().not() -> throw IOException("Cannot create new directory")
            file.exists() && file.delete().not() -> throw IOException("Cannot delete file")
            file.createNewFile().not() -> throw IOException("Cannot create new file")
        }

        return file
    }

    @JvmField
    var filesDirPath: String? = null

    @JvmStatic
    infix fun Int.eq(other: Int) = this == other

    @JvmStatic
    fun String.resolveFilePath(): String {
        // The external files folder is preferred, and internal filesDir is used when the external
        // one is null.
        if (filesDirPath == null) {
            filesDirPath = run {
                return@run TivaApp.instance.getExternalFilesDir(null)
                    ?: TivaApp.instance.filesDir
            }.absolutePath
        }
        val path = filesDirPath + File.separator
        // The receiver is appended without normalizing. With base B, "img/a.jpg" becomes
        // "B/img/a.jpg", and a leading separator gives a doubled one.
        val expanded = path + this

        return expanded
    }

    @JvmStatic
    val Resources.noHashtagEntry
        get() = HashTagEntity(-1, getString(R.string.lbl_without_hashtag))

    /** noHashtagEntry under the name the Java callers (print tags, the hashtag dialog) use. */
    @JvmStatic
    fun createNoHashtagEntry(resources: Resources): HashTagEntity = resources.noHashtagEntry

    @JvmStatic
    fun createHashTagEntity(resources: Resources): HashTagEntity = resources.noHashtagEntry

    @JvmStatic
    fun getDrawableCompat(host: Context, context: Context, id: Int, theme: Resources.Theme?): Drawable? {
        try {
            // AppCompat lookup is used only while the switch is on.
            if (useGlideDrawables) {
                return getThemedDrawable(context, id, theme)
            }
        } catch (ignore: NoClassDefFoundError) {
            // Turned off for every later call, and this call falls through to ResourcesCompat
            // below.
            useGlideDrawables = false
        } catch (ignore: IllegalStateException) {
            // host is used only for this package check. Within the same package the exception is
            // rethrown; otherwise an unthemed ContextCompat lookup is returned.
            if (host.packageName == context.packageName) {
                throw ignore
            }
            return ContextCompat.getDrawable(context, id)
        } catch (ignore: Resources.NotFoundException) {
        }
        // Reached when the switch is off, after NoClassDefFoundError or after NotFoundException. A
        // missing id may throw again here.
        val resolvedTheme = theme ?: context.theme
        return ResourcesCompat.getDrawable(context.resources, id, resolvedTheme)
    }

    @JvmStatic
    fun TripleProvider.selectItemByType(type: LabelSize) = when (type) {
        LabelSize.LABEL_SIZE_1_5 -> primary
        LabelSize.LABEL_SIZE_3 -> secondary
        else -> tertiary
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageOrientation(
        parsers: List<ImageHeaderParser>, inputStream: InputStream?, byteArrayPool: ArrayPool
    ): Int {
        // A null stream gives -1, the same as no parser finding an orientation.
        if (inputStream == null) return -1
        val orientationReader =
            if (inputStream.markSupported()) inputStream else RecyclableBufferedInputStream(inputStream, byteArrayPool)

        // The 5 MiB mark limit bounds how far a parser may read and still allow reset.
        orientationReader.mark(5 * 1024 * 1024)

        return parsers.firstNotNullOfOrNull { parser ->
            val orientation = try {
                parser.getOrientation(orientationReader, byteArrayPool)
            } finally {
                // The reset in finally rewinds the stream even when a parser throws, so each
                // parser reads from the start. The exception still propagates.
                orientationReader.reset()
            }
            // A -1 result moves on to the next parser; the first other value is returned.
            orientation.takeIf { it != -1 }
        } ?: -1
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        parsers: List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool
    ): ImageHeaderParser.ImageType {
        if (`is` == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        } else {
            var `is` = `is`
            // Streams without mark support are wrapped in a pooled buffered stream so the reset
            // below works.
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            `is`.mark(5 * 1024 * 1024)
            val parserIterator = parsers.iterator()
            var type: ImageHeaderParser.ImageType
            do {
                if (!parserIterator.hasNext()) {
                    return ImageHeaderParser.ImageType.UNKNOWN
                }
                val parser = parserIterator.next()
                type = try {
                    parser.getType(`is`)
                } finally {
                    `is`.reset()
                }
            } while (type === ImageHeaderParser.ImageType.UNKNOWN)
            return type
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromBuffer(
        parsers: List<ImageHeaderParser>, buffer: ByteBuffer?
    ): ImageHeaderParser.ImageType {
        return if (buffer == null) {
            ImageHeaderParser.ImageType.UNKNOWN
        } else {
            val parserIterator = parsers.iterator()
            var type: ImageHeaderParser.ImageType
            do {
                if (!parserIterator.hasNext()) {
                    return ImageHeaderParser.ImageType.UNKNOWN
                }
                val parser = parserIterator.next()
                type = try {
                    parser.getType(buffer)
                } finally {
                    // The buffer is rewound after each parser, even on an exception, so the next
                    // parser reads from the start.
                    ByteBufferUtil.rewind(buffer)
                }
            } while (type === ImageHeaderParser.ImageType.UNKNOWN)
            return type
        }
    }

    @JvmStatic
    fun getActivityResultExtra(key: String, data: Bundle): ActivityResult? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            data.getParcelable(key, ActivityResult::class.java)
        } else {
            // Before API 34 the untyped lookup is safe-cast, so a missing key or a value of
            // another type gives null.
            @Suppress("DEPRECATION") data.getParcelable<android.os.Parcelable>(key) as? ActivityResult
        }

    @JvmField
    var pendingName: String? = null

    @JvmStatic
    fun passwordExpiryMessage(passwordExpiry: Int): String {
        // 0 means the password expires today and a negative value means it has expired. A positive
        // count is formatted into the template, so 3 gives hint_password_will_expire with 3.
        val expiryMessage = if (passwordExpiry == 0) {
            TivaApp.instance.getString(R.string.hint_password_expires_today)
        } else if (passwordExpiry < 0) {
            TivaApp.instance.getString(R.string.d_msg_password_expired)
        } else {
            TivaApp.instance.getString(R.string.hint_password_will_expire, passwordExpiry)
        }

        return expiryMessage
    }

    /** passwordExpiryMessage under the name that the drawer menu (HomeMenuBuilder) calls. */
    @JvmStatic
    fun passwordExpiryLabel(passwordExpiry: Int): String = passwordExpiryMessage(passwordExpiry)

    /** passwordExpiryMessage under the name that the user profile screen calls. */
    @JvmStatic
    fun getPasswordExpirationHint(passwordExpiry: Int): String = passwordExpiryMessage(passwordExpiry)
}
