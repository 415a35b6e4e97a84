/*
 * Builds the home menu for the current location. The location's maximum quantity selects a
 * category of smart sets, whose keys are loaded with the remote config and set on the owner's
 * loading state.
 */
package app.inventory4

import app.home.menu.HomeMenuBuilder
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope

class LoadKeysContinuation(private val owner: ReturnReasonViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = owner.loadingState
        val entityHolder = owner.repository
        val smartSets = entityHolder.smartSets
        // With no current location this throws before anything is built, so the loading state
        // keeps its old value.
        val details = entityHolder.details.current()
            ?: throw NullPointerException("Current location entity not found")
        val maximumQuantity = details.maximumQuantity
        val keys = smartSets.getSmartSetsForCategory(maximumQuantity).keys
        val list = LinkedList(keys)
        val remoteConfig = entityHolder.remoteConfigBuilder
        val builder = HomeMenuBuilder(list, remoteConfig)
        val result = builder.load(-2)
        liveData.value = result
    }
}
