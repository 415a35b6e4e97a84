package app.discovery

import app.config.Config
import java.util.concurrent.atomic.AtomicReference

/**
 * A drawn state layer: isResume tells whether it is clipped to its bounds, alphaState holds its
 * current alpha (0 draws nothing).
 */
class BluetoothDiscoveryState(@JvmField val isResume: Boolean, @JvmField val config: Config) {

    @JvmField
    val alphaState = AtomicReference<Any>(0f)
}
