package paging

import app.data.credited.BasePageLoader

/** Every page of the loader, read as BasePageLoader.fetchAllPages reads them. */
suspend fun <T> BasePageLoader<T>.fetchAllPages(): MutableList<T> = BasePageLoader.fetchAllPages(this)
