package app.view.finder

/**
 * One process's details as Crashlytics' process utilities report them (CustomerSource.build):
 * its name, pid and importance, and whether it is the app's default process.
 */
class LowStockAdapter(
    @JvmField val processName: String?,
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val defaultProcess: Boolean,
)
