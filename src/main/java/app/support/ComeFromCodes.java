package app.support;

import filter.ItemFilter;

/**
 * The shared defaults of {@link ItemFilter}: a filter is tested only against the item kinds it
 * was written for, and any other kind is refused.
 */
public final class ComeFromCodes {
    private ComeFromCodes() {
    }

    /**
     * Filters in the 1xx id range are the fixed base filters of a list, and the filters without a
     * name (text search 205, has counts 207, exclude listed 300, stock level 400, tote number 401,
     * available quantity 501) are set by the search field, a tab or the filter they go with; none
     * of them is shown or removed as an active filter.
     */
    public static boolean isEnabled(ItemFilter filter) {
        int id = filter.getId();
        return id < 200 || id == 205 || id == 207 || id == 300 || id == 400 || id == 401 || id == 501;
    }

    public static boolean isEnabledDefault(ItemFilter filter) {
        return isEnabled(filter);
    }

    private static UnsupportedOperationException unsupported(String what) {
        return new UnsupportedOperationException("This filter does not support " + what);
    }

    public static void unsupportedName() {
        throw unsupported("a name");
    }

    public static void unsupportedItem() {
        throw unsupported("flyer attachments");
    }

    public static void unsupportedOrder() {
        throw unsupported("CGO items");
    }

    public static void unsupportedRecord() {
        throw unsupported("inventory items");
    }

    public static void unsupportedInvoice() {
        throw unsupported("price book items");
    }

    public static void unsupportedCategory() {
        throw unsupported("credit items");
    }

    public static void unsupportedVendor() {
        throw unsupported("order items");
    }

    public static void getNameDefault() {
        unsupportedName();
    }

    public static void matchesItemDefault() {
        unsupportedItem();
    }

    public static void matchesOrderDefault() {
        unsupportedOrder();
    }

    public static void matchesRecordDefault() {
        unsupportedRecord();
    }

    public static void matchesInvoiceDefault() {
        unsupportedInvoice();
    }

    public static void matchesCategoryDefault() {
        unsupportedCategory();
    }

    public static void matchesVendorDefault() {
        unsupportedVendor();
    }
}
