/*
 * Fetches the terms-of-use model through the step runner's acquired API.
 */
package app.sync.tasks

import com.priverel.proto.TermsOfUse

class TermsOfUseFetcher(private val owner: StepRunner) {
    suspend fun fetch(): TermsOfUse.TermsOfUseModel {
        val api = owner.apiCommunication.acquireApi()
        return api.getTermsOfUse()
    }
}
