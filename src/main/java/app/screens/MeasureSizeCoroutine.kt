package app.screens

import app.lambdas.ScopeLayoutHost
import app.sync5.LayoutMeasure

// Moves by the difference between the maximum and the current value.
suspend fun MeasureSizeCoroutine(layout: LayoutMeasure) {
    val width = layout.maxValueState.g()
    // Example: maximum 300, current 120 animates by 180; zero when already at maximum.
    ScopeLayoutHost.animateBy(layout, width - layout.currentValue())
}
