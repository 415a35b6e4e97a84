package texts

import com.priverel.coremark.R

/**
 * The messages of the dialog shown when an inventory that still has items to count is to be
 * submitted (the inventory menus' submit action).
 */
object Messages {
    /** Type 1 is a delivery check-in, type 2 a physical inventory count. */
    @JvmStatic
    fun forType(type: Int): Int =
        if (type == 1) R.string.d_msg_check_in_pending_counts else R.string.d_msg_inventory_pending_counts
}
