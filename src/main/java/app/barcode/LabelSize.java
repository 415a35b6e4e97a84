/*
 * Lists three label sizes, declared in order with arguments 0, 1 and 2.
 */
package app.barcode;

public enum LabelSize {
    LABEL_SIZE_1_5(0),
    LABEL_SIZE_2(1),
    LABEL_SIZE_3(2);

    LabelSize(int size) {
    }
}
