/*
 * Maps the current location's smart-set categories into search results, using its maximum quantity
 * and the remote config, then sets them on the owner's search state.
 */
package app.inventory4

import app.home.menu.CategoryItemsMapper
import kotlinx.coroutines.CoroutineScope

class LoadLocationContinuation(private val owner: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = owner.searchState
        val entityHolder = owner.repo
        // A missing current location throws here, before any state is set.
        val details = entityHolder.details.current()
            ?: throw NullPointerException("Current location entity not found")
        val maximumQuantity = details.maximumQuantity
        val smartSets = entityHolder.smartSets
        val remoteConfig = entityHolder.remoteConfigBuilder
        val mapper = CategoryItemsMapper(maximumQuantity, smartSets, remoteConfig)
        val result = mapper.apply(-2)
        liveData.value = result
    }
}
