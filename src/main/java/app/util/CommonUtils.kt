package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.db.helpers.AppUtils
import app.badge.InvisibleImage
import app.badge.PlaceHolderImage
import app.image.ItemImage
import app.images.loadThumbnail
import com.priverel.coremark.R
import app.money.ItemBadge
import app.money.LongKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import model.ApiUrl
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

    /** ImageView.loadThumbnail for the Java list rows (flyers, promos, smart sets). */
    @JvmStatic
    fun loadThumbnail(view: ImageView, url: String) = view.loadThumbnail(url)

    /**
     * Shows in view what ItemImageResolver picked for an item: nothing (the view is gone), the
     * no-image placeholder, or the image's URL loaded as a thumbnail.
     */
    @JvmStatic
    fun bindImageState(view: ImageView, image: ItemImage?) {
        if (image == null || image is InvisibleImage) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val url = image.imageUrl
        if (image is PlaceHolderImage || url == null) {
            view.setImageResource(R.drawable.ic_no_image)
        } else {
            view.loadThumbnail(url)
        }
    }

    /** getDrawable under the name InventoryAdapter calls for its row icons. */
    @JvmStatic
    fun drawable(id: Int): Drawable? = getDrawable(id)

    /**
     * The drawable of the resource id, a copy of its own tinted in the theme's primary colour (the
     * printer list's device icons).
     */
    @JvmStatic
    fun getTintedDrawable(id: Int): Drawable? = getDrawable(id)?.mutate()?.apply {
        setTint(ContextCompat.getColor(appContext, com.priverel.coremark.R.color.theme_primary))
    }

    /**
     * Downloads the image that the sync names (url: the image's file name on the server) into
     * Glide's disk cache, under the server URL that the badge's list loads it by, so the list shows
     * it without a network request later. done runs once the download ended, with url and whether
     * it succeeded; a failed download is not retried.
     */
    @JvmStatic
    fun loadFileImage(url: String, badge: ItemBadge, done: (String, Boolean) -> Unit) {
        Glide.with(appContext).downloadOnly().load(imageUrl(url, badge)).listener(object : RequestListener<File> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                done(url, false)
                return false
            }

            override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                done(url, true)
                return false
            }
        }).submit()
    }

    /**
     * The server URL of the badge's image file name, as the lists' thumbnails build it: new items
     * (NewItemsAdapter), flyers (FlyerAttachment.getAvailableImageUrl), smart sets
     * (FileEntry.loadFile), promos (MelreMex.getImagePath) and hashtags (PricebookItemHashTagFragment,
     * the tag's name form-encoded).
     */
    @JvmStatic
    fun imageUrl(fileName: String, badge: ItemBadge): String = when (badge) {
        ItemBadge.NewItem -> ApiUrl.buildUrl("NewItemImage", Pair("fileName", fileName))
        ItemBadge.Flyer -> ApiUrl.buildUrl("FlyerFile", Pair("fileName", fileName))
        ItemBadge.SmartSet -> ApiUrl.buildUrl("SmartSetFile", Pair("fileName", fileName))
        ItemBadge.MelreMex -> ApiUrl.buildUrl("MelreMexImage", Pair("relativePath", fileName))
        ItemBadge.HashTag -> ApiUrl.buildUrl("HashTagImage",
            Pair("fileName", URLEncoder.encode(fileName, StandardCharsets.UTF_8.name())))
    }

    /** loadFileImage for callers that only wait for the end of the download. */
    @JvmStatic
    fun loadFileImage(url: String, badge: ItemBadge, done: () -> Any?) =
        loadFileImage(url, badge) { _, _ -> done() }

    /** Loads the image at url into imageView. */
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** loadImageUrl under the name some callers use. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = loadImageUrl(imageView, url)

    /**
     * Loads the image at url into imageView unless the view's activity is finishing or gone
     * (Glide refuses a load for a destroyed activity).
     */
    @JvmStatic
    fun loadImageIfAttached(imageView: ImageView, url: String?) {
        val activity = findActivity(imageView.context)
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return
        }
        loadImageUrl(imageView, url)
    }

    /** Loads the image at url into imageView; onError runs when the load fails. */
    @JvmStatic
    fun loadImageWithCallback(imageView: ImageView, url: String?, onError: () -> Any?) {
        Glide.with(imageView).load(url).listener(endListener(null, onError)).into(imageView)
    }

    /**
     * Loads the image at url, cached under its timestamp (a newer timestamp loads it again), into
     * imageView; onShown runs once it shows, onError when the load fails.
     */
    @JvmStatic
    fun loadTouchImage(imageView: ImageView, url: String?, timeStamp: Long, onShown: () -> Any?, onError: () -> Any?) {
        Glide.with(imageView).load(url).signature(LongKey(timeStamp)).listener(endListener(onShown, onError)).into(imageView)
    }

    private fun endListener(onShown: (() -> Any?)?, onError: () -> Any?) = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onError()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onShown?.invoke()
            return false
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
