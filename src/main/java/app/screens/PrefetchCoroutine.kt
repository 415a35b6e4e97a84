package app.screens

import app.scroll.CacheLoader

// Loads cache slot 1.
suspend fun PrefetchCoroutine(cache: CacheLoader) {
    // Suspends until loadSlot(1) completes; LoadCacheCoroutine requests slot 0.
    cache.loadSlot(1)
}
