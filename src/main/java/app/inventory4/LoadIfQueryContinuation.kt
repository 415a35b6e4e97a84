package app.inventory4

import app.data.entity.DeliveryOverviewEntity

suspend fun DeliveryReportViewModel.LoadIfQueryContinuation(query: DeliveryOverviewEntity?) {

        // Nothing loads when the query is null or its status code is empty.
        query?.takeUnless { it.getDeliveryStatusCode() == "" }?.let { q ->
            reportState.value = reportLoader.load(q)
        }
}
