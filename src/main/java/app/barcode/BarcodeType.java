/*
 * Enumerates six barcode types, each carrying a fixed integer code from 0 to 5.
 */
package app.barcode;

public enum BarcodeType {
    SKU_MSI(0),
    UPC_A_WITH_SKU(1),
    SKU_2_OF_5(2),
    UPC_2_OF_5(3),
    SKU_CODE_128(4),
    UPC_A_WITHOUT_SKU(5);

    public final int code;

   BarcodeType(int type) {
        this.code = type;
    }
}
