package app.locations

/**
 * The locations assigned before a synchronization (stored locally) against those the server
 * assigns now.
 */
class LocationChanges(val previousIds: Collection<Int>, val currentIds: Collection<Int>) {
    /** The server assigns no location at all. */
    val noLocations: Boolean
        get() = currentIds.isEmpty()

    /** A stored location is no longer assigned. */
    val hasRemovedLocations: Boolean
        get() = previousIds.any { it !in currentIds }

    /** A location is assigned that is not stored yet. */
    val hasAddedLocations: Boolean
        get() = currentIds.any { it !in previousIds }
}
