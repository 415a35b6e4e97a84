/*
 * Submits the terms-of-use acceptance, refreshes the data store for the owner's type info even
 * when that fails, then reports success or passes the error on.
 */
package app.sync.tasks

import errors.TivaException
import app.menu.MenuHolder
import app.submission.TermsOfUseUploader

class ApiResponseHandler(private val owner: MenuHolder) {

    suspend fun handle() {
        val error: TivaException? = TermsOfUseUploader(owner.apiCommunication).submitTermsAccept()
        owner.dataStore.refreshAll(owner.owner.typeInfo)
        if (error == null) {
            owner.owner.onSuccess()
        } else {
            owner.errorHandler.onError(error, true)
        }
    }
}
