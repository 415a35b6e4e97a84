/*
 * Uploads the user step's entity and refreshes the data store for the step's type info whatever
 * the outcome, then calls onSuccess or passes the error on.
 */
package app.sync.tasks

import errors.TivaException
import app.login.UserStep
import app.submission.UserUploader

class UserEntityFetcher(private val owner: StepRunner) {

    suspend fun fetch() {
        val api = owner.apiCommunication
        val error: TivaException? = UserUploader(api).submitUser((owner.owner as UserStep).userEntity)
        owner.dataStore.refreshAll((owner.owner as UserStep).typeInfo)
        if (error == null) {
            (owner.owner as UserStep).onSuccess()
        } else {
            (owner.owner as UserStep).errorHandler.onError(error, false)
        }
    }
}
