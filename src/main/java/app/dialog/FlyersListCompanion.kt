package app.dialog

/**
 * The order type sheet, under the name the smart order tooltip's hiding job
 * (hideSmartOrderTooltip) takes it as receiver by; the other version's sheet launches that job
 * with the sheet itself (ShippingOptionClickListener's info tap).
 */
typealias FlyersListCompanion = SelectOrderTypeDialog
