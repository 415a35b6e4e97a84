package app.inventory4;

import android.content.res.Resources;

/**
 * What a ResourceObserver refreshes when the shelf-tag media, filter or settings change: the
 * host rebuilds its labels from the app's current resources.
 */
public interface MediaHost {
    void applyResources(Resources resources);
}
