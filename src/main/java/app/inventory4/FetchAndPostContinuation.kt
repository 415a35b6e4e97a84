package app.inventory4

/**
 * Posts the loaded result to summary wrapped in RetailPriceLoaded.
 */
suspend fun RetailPriceViewModel.FetchAndPostContinuation() {
    summary.value = RetailPriceLoaded(
        DataBuilderTask(2).loadInBackground() as RetailPriceChangesModel
    )
}
