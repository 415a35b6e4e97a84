package app.inventory4

import enums.EnumCodes

/**
 * The printer media types (JOURNAL, GAP, MARK; media.StringUtils names them) as this code keeps
 * them: int codes 1 to 3, the constant's ordinal plus one. MediaFilterViewModel stores the
 * ordinal under "media_type"; MediaTypeQueryJob reads it back through values().
 */
object MediaType {
    @JvmStatic
    fun values(): IntArray = EnumCodes.values(3)
}
