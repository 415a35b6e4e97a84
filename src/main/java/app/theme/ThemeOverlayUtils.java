package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import res.Attr;

import wrapper.ThemeWrapper;

public abstract class ThemeOverlayUtils {

  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, Attr.theme};
  public static final int[] OVERLAY_ATTRS = new int[] {Attr.materialThemeOverlay};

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
        && context instanceof ThemeWrapper &&
        ((ThemeWrapper) context).themeResId == themeOverlayId;

    if (themeOverlayId == 0 || isInitializedOverlayTheme) {
      // Bail out if no theme overlay is set, or the context is already wrapped around with
      // the overlay theme
      return context;
    }

    ThemeWrapper overlayContext = new ThemeWrapper(themeOverlayId, context);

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
