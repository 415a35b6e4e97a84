package app.progress

/** The marketing file sync (ProgressTask) under the name the flyer repository uses. */
typealias ProgressNotifier = app.sync.ProgressTask
