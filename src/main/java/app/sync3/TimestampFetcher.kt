/*
 * Fetches a timestamp from the backend API and returns its value.
 */
package app.sync3

import app.backend.calls.SyncManager

suspend fun fetchTimestamp(apiRepository: SyncManager) =
    apiRepository.acquireApi().getTimestamp().value
