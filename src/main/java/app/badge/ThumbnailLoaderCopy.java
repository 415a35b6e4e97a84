// Members moved out of ThumbnailLoader unchanged: androidx.profileinstaller's profile writer
// (its constructor, asset opening and result posting), R8-merged into the class, which no file
// calls; the app uses the served profileinstaller. This file stays pending.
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
 * Keeps a version byte array chosen for the running SDK level, along with an executor, a target, a
 * URL and a directory. The field names do not match their contents: cacheStore holds the array and
 * loader holds the executor.
 */
final class ThumbnailLoaderCopy {
	public Object cacheStore;
	public Object loader;
	public Object target;
	public String imageUrl;
	public Object loadListener;
	public boolean isCircular;

	public ThumbnailLoaderCopy(AssetManager assetManager, Executor executor, j5.b target, String url, File cacheDir) {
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

		// assetManager is not stored, and loadListener receives the cache directory.
		this.cacheStore = version;
		this.loader = executor;
		this.target = target;
		this.imageUrl = url;
		this.loadListener = cacheDir;
	}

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
	 * The code, the data, 2 and this object go into an e.j_2 handed to the executor given to the
	 * constructor, so the work runs wherever that executor runs it.
	 */
	public void postResult(int code, Serializable data) {
		e.j_2 task = new e.j_2(code, 2, this, data);
		((Executor) loader).execute(task);
	}
}
