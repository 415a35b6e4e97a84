package app.screens

import androidx.compose.foundation.pager.PagerState

// Scrolls the pager to page 0.
suspend fun LoadCacheCoroutine(cache: PagerState) {
    // Suspends until the pager has scrolled to page 0; PrefetchCoroutine requests page 1.
    cache.animateScrollToPage(0)
}
