/*
 * Enumerates the named fields a label can carry, from item data such as SKU, UPC and prices to
 * order, location, wholesaler and signature details, with EMPTY as a separate constant alongside
 * them.
 */
package labels;

public enum LabelField {

    EMPTY,
    DESCRIPTION,
    SELL_SIZE,
    UNIT_SIZE,
    UNIT_OF_MEASURE,
    UNIT_SELL_SIZES,
    BARCODE_VALUE,
    SKU,
    UPC,
    UPC2,
    BOGO_COUNT,
    PRICE,
    PRICE_LARGE,
    SRP,
    IS_EACH,
    IS_ACTUAL_BC,
    HASH_TAG,
    RETURNABLE,
    PRINT_TIME,
    USER_NAME,
    ORDER_TYPE,
    LOCATION_CODE,
    LOCATION_NAME,
    LOCATION_ADDRESS,
    LOCATION_CITY_STATE,
    DESCRIPTION_LABEL,
    RETURN_REASON,
    CREDIT_REFERENCE,
    QUANTITY,
    COST,
    EXTENDED_COST,
    RETAIL,
    EXTENDED_RETAIL,
    ITEMS_COUNT,
    TOTAL_COST,
    TOTAL_RETAIL,
    SIGNATURE,
    WHOLESALER_NAME,
    WHOLESALER_ADDRESS_1,
    WHOLESALER_ADDRESS_2,
    WHOLESALER_CITY_STATE_ZIP,
    WHOLESALER_PHONE,
    CURRENT_DATE,
    CREDIT_CODE
}
