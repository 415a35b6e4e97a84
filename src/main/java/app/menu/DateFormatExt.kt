package app.menu

/** This ISO date (yyyy-MM-dd) as a US date (MM/dd/yyyy); see [DateFormats.formatIsoAsUs]. */
fun String?.formatIsoAsUs(): String = DateFormats.formatIsoAsUs(this)
