package app.inventory4

import catalog.FileEntry

/**
 * Entries are set on the file before the state wrapping it is posted.
 */
suspend fun SmartSetDetailViewModel.LoadListAndPostContinuation(file: FileEntry) {
    file.setEntries(
        SmartSetItemLoader(selectedIndex, repository)
            .runInitialization()
    )
    smartSetState.value = FullSmartSetState(file)
}
