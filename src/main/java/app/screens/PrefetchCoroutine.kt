package app.screens

import androidx.compose.foundation.pager.PagerState

// Scrolls the pager to page 1.
suspend fun PrefetchCoroutine(cache: PagerState) {
    // Suspends until the pager has scrolled to page 1; LoadCacheCoroutine requests page 0.
    cache.animateScrollToPage(1)
}
