package app.units

import app.order3.OrderItem
import com.priverel.coremark.R

/**
 * How an order line is counted, with the plural label the order rows show for it: by each for
 * single units and broken cases, else by case.
 */
enum class QuantityType(val quantityTypeText: Int) {
    EACH(R.plurals.lbl_each_main),
    CASE(R.plurals.lbl_case_main)
}

/** The line's quantity type: each for a single unit or a broken case, else case. */
val OrderItem.qtyType: QuantityType
    get() = if (isSingleUnit || isBc) QuantityType.EACH else QuantityType.CASE

/** The count the unit labels are pluralised by (nacsCategoryId, as on the price book rows). */
val OrderItem.packSize: Int
    get() = nacsCategoryId
