package app.screens

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.ScrollState as LayoutMeasure

// Moves by the difference between the maximum and the current value.
suspend fun MeasureSizeCoroutine(layout: LayoutMeasure) {
    val width = layout.maxValue
    // Example: maximum 300, current 120 animates by 180; zero when already at maximum.
    layout.animateScrollBy((width - layout.value).toFloat())
}
