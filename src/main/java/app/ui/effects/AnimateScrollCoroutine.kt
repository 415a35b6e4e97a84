package app.ui.effects

// Animates to the target chosen for the given velocity if it is accepted, else back to the current value.
suspend fun AnimateScrollCoroutine(owner: BottomSheetState, targetOffset: Float) {
    val holder = owner.draggableState
    val distance = holder.currentValueState.value
    val current = holder.requireOffset()
    val target = holder.computeTarget(current, targetOffset, distance)
    // A vetoed target falls back to the value read at entry, animated with the same targetOffset.
    if (holder.confirmValueChange(target)) {
        SheetAnimations.animateTo(holder, target, targetOffset)
    } else {
        SheetAnimations.animateTo(holder, distance, targetOffset)
    }
}
