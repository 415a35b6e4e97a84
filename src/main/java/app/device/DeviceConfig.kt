package app.device

/** The device's screen set-up (AppUtils' flags) under the name the Kotlin sheets read it by. */
object DeviceConfig {

    /** The screen is locked to landscape (AppUtils.landscape): the sheets take the tablet style. */
    @JvmStatic
    val landscape: Boolean
        get() = AppUtils.landscape
}
