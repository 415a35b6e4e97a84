package encoding

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Writes a span style's fields into [parcel], as ComposeClipboard encodes them for the clipboard.
 * [kind] and [flag] are kept as the caller gives them (1 and false); no member reads them.
 */
class ParcelWriter(val kind: Int, val flag: Boolean) {
    /** The Parcel written to; the caller sets a fresh one for each span style. */
    var parcel: Any? = null

    fun writeByte(value: Byte) {
        (parcel as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (parcel as Parcel).writeFloat(value)
    }

    /** The unit's type as a byte (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    fun writeTextUnit(unit: TextUnit) {
        val type = when (unit.type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        writeByte(type.toByte())
        if (type != 0) {
            writeFloat(unit.value)
        }
    }
}
