/*
 * Holds four int ids for Bluetooth and printer error messages, set once in the static initializer.
 * The class has only static members and, being abstract, is never instantiated itself.
 */
package app.printer;

public abstract class PrinterMessages {
    public static final int msg_err_bluetooth_disabled;
    public static final int msg_err_bluetooth_not_available;
    public static final int msg_err_cannot_find_paired_printer;
    public static final int msg_err_printer_not_available;

    static {
        msg_err_bluetooth_disabled = 2132018548;
        msg_err_bluetooth_not_available = 2132018549;
        msg_err_cannot_find_paired_printer = 2132018550;
        msg_err_printer_not_available = 2132018551;
    }
}
