package app.dialog

/**
 * A reason the item reason sheet offers: the reason's code and its name, as the return reason
 * loaders (LoadChartEntries, LoadOrderEntries) post them.
 */
typealias InvoiceOverrideReason = Pair<String, String>

/** The reason's name, which the sheet shows on its button. */
val InvoiceOverrideReason.reason: String get() = second
