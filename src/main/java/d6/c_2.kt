package d6

import android.net.Uri

/**
 * Value pair of a flag and a Uri, equal only to an instance of exactly this class with both fields
 * matching. Its hash is the Uri hash times 31, plus 1231 for true or 1237 for false.
 */
class c_2(@JvmField val b: Boolean, @JvmField val a: Uri) {
    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other?.javaClass != c_2::class.java) {
            return false
        }
        other as c_2
        if(a != other.a) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        var result = a.hashCode() * 31
        result += if(b) 1231 else 1237
        return result
    }
}
