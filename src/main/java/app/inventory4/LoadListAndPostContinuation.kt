package app.inventory4

import kotlin.coroutines.Continuation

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
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(owner: SmartSetViewModel2, file: FileEntry, continuation: Continuation<*>?) : this(owner, file)

    override suspend fun invoke(scope: CoroutineScope) {
        file.entries = (
            SmartSetItemLoader(owner.selectedIndex, owner.repository)
                .loadInBackground() as List<*>
        )
        // The same list under the name the ordering options and the start-order step read it by.
        file.items = file.entries
        owner.smartSetState.value = FullSmartSetState(file)
    }
}
