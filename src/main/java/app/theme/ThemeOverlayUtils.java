package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {

  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, androidx.appcompat.R.attr.theme};
  public static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

  public static Context createThemeOverlayContext(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {

    // Obtain overlay theme resource id from MaterialComponents' theme overlay attribute
    TypedArray overlayAttr = context.obtainStyledAttributes(attrs,
        OVERLAY_ATTRS,
        defStyleAttr,
        defStyleRes);
    // 0 means no overlay attribute resolved, and the context is returned unchanged.
    int themeOverlayId = overlayAttr.getResourceId(0, 0);
    overlayAttr.recycle();

    // Matching the wrapper's resource id stops repeated calls from stacking the same overlay
    // twice.
    boolean isInitializedOverlayTheme = themeOverlayId != 0
        && context instanceof ContextThemeWrapper &&
        ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

    if (themeOverlayId == 0 || isInitializedOverlayTheme) {
      // Bail out if no theme overlay is set, or the context is already wrapped around with
      // the overlay theme
      return context;
    }

    ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, themeOverlayId);

    // Obtain the original attributes and check if they include a
    // custom `android:theme`/`theme`.
    TypedArray originalAttr = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    // Both ids are read before recycle; the array must not be touched afterwards.
    int androidThemeId = originalAttr.getResourceId(0, 0);
    int assetThemeId = originalAttr.getResourceId(1, 0);
    originalAttr.recycle();

    // Prefer the Android theme and fall back to the app theme.
    int originalThemeId = (androidThemeId != 0) ? androidThemeId : assetThemeId;

    // If we found a custom theme, apply it on top of the overlay theme
    if (originalThemeId != 0) {
      // Forced apply, so the view's own theme values override the overlay's where both set them.
      overlayContext.getTheme().applyStyle(originalThemeId, true);
    }

    return overlayContext;
  }
}
