package app.inventory4

/**
 * Posts the loaded result to summary wrapped in RetailPriceLoaded.
 */
suspend fun RetailPriceViewModel.FetchAndPostContinuation() {
    summary.j(
        RetailPriceLoaded(
            DataBuilderTask(2).runInitialization()
        )
    )
}
