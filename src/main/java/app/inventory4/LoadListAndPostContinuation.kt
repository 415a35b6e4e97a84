package app.inventory4

import app.delivery.load.SmartSetItemLoader
import catalog.FileEntry
import kotlinx.coroutines.CoroutineScope

/**
 * Entries are set on the file before the state wrapping it is posted.
 */
class LoadListAndPostContinuation(
    private val owner: SmartSetViewModel2,
    private val file: FileEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        file.entries = (
            SmartSetItemLoader(owner.selectedIndex, owner.repository)
                .loadInBackground() as List<*>
        )
        owner.smartSetState.value = FullSmartSetState(file)
    }
}
