/*
 * Keeps a stored Configuration in step with the system, evicting resource cache entries that a
 * change affects and clearing the whole cache on any memory callback.
 */
package app.compose.support;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import resources.ResourceCache;
import resources.ResourceEntry;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigChangeListener implements ComponentCallbacks2
{
    public final Configuration config;
    public final ResourceCache resourceCache;

    public ConfigChangeListener(Configuration config, ResourceCache resourceCache) {
        this.config = config;
        this.resourceCache = resourceCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // n is the bit mask of fields that differed. An entry survives only if its weak referent
        // is still alive and needNewResources finds none of those bits in its configChanges, so a
        // collected entry is always removed.
        int n = this.config.updateFrom(configuration);
        Iterator iterator = this.resourceCache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            ResourceEntry resources = (ResourceEntry) ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
            if (resources != null && !Configuration.needNewResources(n, resources.configChanges))
                continue;
            iterator.remove();
        }
        // setTo copies the full new configuration, so the next call diffs against it.
        this.config.setTo(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.resourceCache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int n) {
        // The trim level is not inspected; every level clears the cache.
        this.resourceCache.entries.clear();
    }
}
