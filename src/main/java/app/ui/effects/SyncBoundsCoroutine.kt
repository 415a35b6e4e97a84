package app.ui.effects

// Copies the four values, third and fourth swapped, then applies them.
suspend fun SyncBoundsCoroutine(target: MeasureState, source: BoundsSnapshot) {
    target.a = source.a
    target.b = source.b
    target.c = source.d
    target.d = source.c
    // applyValues runs after all four writes, so it sees the swapped pair.
    target.applyValues()
}
