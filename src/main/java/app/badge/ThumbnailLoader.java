package app.badge;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import app.core.AppUtils;
import app.factory.ObjectLocator;
import app.filecache.FileDownloader;
import app.inventory4.ValueChangeListener;
import app.ui.binding.EmptyContainersBinding;
import app.ui.binding.StickyHeaderBinding;
import app.util.CommonUtils;

import com.priverel.activity.NotificationDetailsActivity;
import com.priverel.coremark.R;

import images.ImageDownloader;
import images.ImageOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * Both constructors fill the same Object fields with different kinds of objects, and each method
 * casts them, so a method only works on an instance built by the matching constructor.
 */
public final class ThumbnailLoader {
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
		this.loader = ObjectLocator.getInstance(ImageDownloader.class);
	}

	public void load() {
		ImageView image = (ImageView) target;
		ImageOptions options = (ImageOptions) cacheStore;
		// The view's tag records the URL last requested for it, so a recycled view with another
		// URL counts as changed.
		boolean hasChanged = image.getTag() == null || !image.getTag()
				.equals(imageUrl);
		// Skips work only when the same URL is already on the view and its file is cached. An
		// uncached URL is requested again.
		if (!hasChanged && options.isCached(imageUrl)) {
			return;
		}
		// The tag is set before loading so a repeat call for the same URL can return early.
		image.setTag(imageUrl);
		image.setClickable(false);
		if (options.isCached(imageUrl)) {
			applyToView();
		} else {
			// The placeholder stays until the download callback applies the image.
			image.setImageDrawable(CommonUtils.getDrawable(R.drawable.ic_no_image));
			((FileDownloader) loadListener).start();
			((ImageDownloader) loader).enqueue(imageUrl, new ThumbnailCallback(0, this));
		}
	}

	/**
	 * Loads the cached file for imageUrl into the view, then reattaches the click listener and
	 * notifies the host.
	 */
	public void applyToView() {
		String resolvedPath = ((ImageOptions) cacheStore).resolvePath(imageUrl);
		boolean circular = isCircular;
		c7.m_2 cacheStrategy = c7.m_2.c;
		ImageView target = (ImageView) this.target;

		if (circular) {
			// Glide is only called while AppUtils.isActivityAlive accepts the view's context.
			// Otherwise the image is left as it is.
			if (AppUtils.isActivityAlive(target.getContext())) {
				((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) com.bumptech.glide.b.d(target.getContext())
						.n(resolvedPath).k(100, 100)).r()).l(R.drawable.ic_launcher_foreground)).d(cacheStrategy)).A(target);
			}
		} else {
			if (AppUtils.isActivityAlive(target.getContext())) {
				((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) com.bumptech.glide.b.d(target.getContext()).n(resolvedPath)
						.l(R.drawable.ic_launcher_foreground)).d(cacheStrategy)).A(target);
			}
		}
		View.OnClickListener clickListener = (View.OnClickListener) this.clickListener;

		// setOnClickListener also makes the view clickable again, undoing the setClickable(false)
		// in load().
		if (clickListener != null) {
			target.setOnClickListener(clickListener);
		}

		ValueChangeListener host = (ValueChangeListener) this.host;

		if (host != null) {
			int i = NotificationDetailsActivity.DEFAULT_FLAGS;
			NotificationDetailsActivity activity = (NotificationDetailsActivity) host.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			StickyHeaderBinding binding = activity.binding;

			// The host's activity must have its binding set by now. A null binding ends in an
			// exception instead of a silent skip.
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ((EmptyContainersBinding) binding.firstView).labelReturned;
			progressBar.getClass();
			progressBar.post(new androidx.core.widget.d_2(progressBar, 2));
		}
	}

	public ThumbnailLoader(AssetManager assetManager, Executor executor, j5.b target, String url, File cacheDir) {
		isCircular = false;
		byte[] version = null;

		// Profile version chosen by the running SDK level
		if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT <= 34) {
			switch (Build.VERSION.SDK_INT) {
				case 24, 25 -> version = j5.c_2.h;
				case 26 -> version = j5.c_2.g;
				case 27 -> version = j5.c_2.f;
				case 28, 29, 30 -> version = j5.c_2.e;
				case 31, 32, 33, 34 -> version = j5.c_2.d;
			}
		}

		// This stays null when the SDK level is outside 24 to 34.
		this.cacheStore = version;
		this.loader = executor;
		this.target = target;
		this.imageUrl = url;
		this.loadListener = cacheDir;
	}

	/**
	 * Returns null when the asset cannot be opened. When the message mentions "compressed", target
	 * is told through j(). Other IOExceptions are passed to the caller.
	 */
	public FileInputStream openAssetStream(AssetManager assetManager, String assetName) throws IOException {
		FileInputStream result = null;

		try {
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(assetName);
			result = assetFileDescriptor.createInputStream();
		} catch (FileNotFoundException e) {
			String throwableString = e.getMessage();

			if (throwableString != null && throwableString.contains("compressed")) {
				((j5.b) target).j();
			}
		}

		return result;
	}

	/**
	 * Runs the task on the Executor from the second constructor. An instance built by the first
	 * constructor holds an ImageDownloader here.
	 */
	public void postResult(int code, Serializable data) {
		e.j_2 task = new e.j_2(code, 2, this, data);
		((Executor) loader).execute(task);
	}
}
