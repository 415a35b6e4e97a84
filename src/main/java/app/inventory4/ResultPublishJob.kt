/*
 * Applies the settings store to a non-null delivery overview and posts the result to the host's
 * mutable settings; a null result changes nothing.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import app.data.entity.DeliveryOverviewEntity

class ResultPublishJob(
    private val result: DeliveryOverviewEntity?,
    private val host: SettingsViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result?.let { r ->
            host.mutableSettings.value = host.settingsStore.apply(r)
        }
    }
}
