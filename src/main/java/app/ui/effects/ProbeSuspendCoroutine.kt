package app.ui.effects

// Runs the sheet state's suspending transition.
suspend fun ProbeSuspendCoroutine(owner: BottomSheetState) {
    // Suspends the caller until the sheet state's settle call returns.
    owner.settle()
}
