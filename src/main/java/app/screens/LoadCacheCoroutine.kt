package app.screens

import app.scroll.CacheLoader

// Loads cache slot 0.
suspend fun LoadCacheCoroutine(cache: CacheLoader) {
    // Suspends until loadSlot(0) completes; PrefetchCoroutine requests slot 1.
    cache.loadSlot(0)
}
