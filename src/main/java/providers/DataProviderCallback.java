package providers;

import loaders.ItemsLoader;

/**
 * A screen that loads its list through the LoaderRegistry: it shows its progress when the load
 * starts, makes the loader, and gets the loader's result on the main thread.
 */
public interface DataProviderCallback {
    void showLoading();

    ItemsLoader createTracker();

    void onItemsLoaded(Object result);
}
