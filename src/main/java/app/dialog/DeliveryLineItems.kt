package app.dialog

import app.entity.ItemImagesEntity
import app.inventory4.EmptyContainersToReturnLineItem
import app.inventory4.KnownShortageLineItem
import app.inventory4.ToPickUpItem

// The delivery sheets' rows, built with the argument names the sheets pass; each calls the
// row's constructor with the same values in its order.

/** A row of the items-to-pick-up sheet, in the section that starts at [index]. */
fun ToPickUpItem(index: Int, name: String, code: String, count: Int, unit: Int,
                 details: ItemImagesEntity?): ToPickUpItem =
    ToPickUpItem(index, name, code, count, unit, details)

/** A row of the known shortage sheet at [index]. */
fun KnownShortageLineItem(index: Int, name: String, code: String, unit: Int, shipped: Int,
                          ordered: Int, details: ItemImagesEntity?): KnownShortageLineItem =
    KnownShortageLineItem(index, name, code, shipped, ordered, unit, details)

/** A row of the containers-to-return sheet. */
fun EmptyContainersToReturnLineItem(containerTypeName: String, containerTypeId: Int,
                                    quantityAvailable: Int, showDivider: Boolean): EmptyContainersToReturnLineItem =
    EmptyContainersToReturnLineItem(containerTypeName, containerTypeId, quantityAvailable, showDivider)
