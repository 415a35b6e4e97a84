/*
 * Shows the image for a URL in an ImageView. A cached file is loaded through Glide. Otherwise a
 * no-image drawable is shown while a download is started and registered with the DownloadQueue,
 * together with an ActionHandler holding this loader. load is the entry point, and applyToView
 * does the display for a cached file. The view's tag holds the last requested URL, so repeating
 * load for the same cached URL does nothing.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.core.AppUtils;
import app.factory.ObjectLocator;
import app.filecache.FileDownloader;
import app.inventory4.ValueChangeListener;
import app.ui.binding.EmptyContainersBinding;
import app.ui.binding.StickyHeaderBinding;
import app.util.CommonUtils;

import com.priverel.activity.NotificationDetailsActivity;
import com.priverel.coremark.R;

import oi.DownloadQueue;
import oi.ImageOptions;


/**
 * Shows a stored image file in an image view, downloading it first when it is not stored yet.
 * The profile writer that R8 merged into this class is in ThumbnailLoaderCopy.
 */
public final class ThumbnailLoader {
	/**
	 * These fields are stored as Object and cast back on use: target is an ImageView, cacheStore
	 * an ImageOptions, loadListener a FileDownloader and loader the DownloadQueue.
	 */
	public final Object target;
	public final String imageUrl;
	public final Object cacheStore;
	public final Object loadListener;
	public final Object loader;

	public Object host;
	public Object clickListener;
	public boolean isCircular;

	public ThumbnailLoader(ImageView target, String url, ImageOptions cacheStore, FileDownloader listener) {
		this.target = target;
		this.imageUrl = url;
		this.cacheStore = cacheStore;
		this.loadListener = listener;
		this.loader = ObjectLocator.getInstance(DownloadQueue.class);
	}

	public void load() {
		ImageView image = (ImageView) target;
		ImageOptions options = (ImageOptions) cacheStore;
		// A view reused for another URL carries a different tag, and a null tag means nothing was
		// requested yet.
		boolean hasChanged = image.getTag() == null || !image.getTag()
				.equals(imageUrl);
		// Skips only when the URL is unchanged and cached. The same URL that is not cached yet
		// goes on to start the download again.
		if (!hasChanged && options.isCached(imageUrl)) {
			return;
		}
		image.setTag(imageUrl);
		// Clicks stay off until applyToView sets the click listener, which makes the view
		// clickable again.
		image.setClickable(false);
		if (options.isCached(imageUrl)) {
			applyToView();
		} else {
			image.setImageDrawable(AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_no_image));
			((FileDownloader) loadListener).start();
			((DownloadQueue) loader).register(imageUrl, new ActionHandler(0, this));
		}
	}

	public void applyToView() {
		String resolvedPath = ((ImageOptions) cacheStore).resolvePath(imageUrl);
		boolean circular = isCircular;
		DiskCacheStrategy cacheStrategy = DiskCacheStrategy.DATA;
		ImageView target = (ImageView) this.target;

		// Circular images are decoded at 100 by 100 pixels and cropped to a circle. Both branches
		// skip Glide when the view's activity is no longer alive, and both cache only the source
		// data on disk.
		if (circular) {
			if (AppUtils.isActivityAlive(target.getContext())) {
				Glide.with(target.getContext())
						.load(resolvedPath).override(100, 100).circleCrop()
						.placeholder(R.drawable.ic_launcher_foreground).diskCacheStrategy(cacheStrategy)
						.into(target);
			}
		} else {
			if (AppUtils.isActivityAlive(target.getContext())) {
				Glide.with(target.getContext()).load(resolvedPath)
						.placeholder(R.drawable.ic_launcher_foreground).diskCacheStrategy(cacheStrategy).into(target);
			}
		}
		View.OnClickListener clickListener = (View.OnClickListener) this.clickListener;

		if (clickListener != null) {
			target.setOnClickListener(clickListener);
		}

		ValueChangeListener host = (ValueChangeListener) this.host;

		// When a host is set, its NotificationDetailsActivity's progress bar is hidden once the
		// image is requested. An unset binding throws Kotlin's uninitialized-property exception.
		if (host != null) {
			int i = NotificationDetailsActivity.DEFAULT_FLAGS;
			NotificationDetailsActivity activity = (NotificationDetailsActivity) host.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			StickyHeaderBinding binding = activity.binding;

			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ((EmptyContainersBinding) binding.firstView).labelReturned;
			progressBar.getClass();
			progressBar.hide();
		}
	}
}
