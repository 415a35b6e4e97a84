package codes;

import app.util.CommonUtils;
import com.priverel.coremark.R;

/**
 * Shared helpers of the order and inventory codes. Inventory types and statuses are kept as codes
 * counted from 1 (0 is unset): type 1 is a delivery check-in and 2 a physical inventory; status 1
 * is in progress, 2 submitted, 3 finalized and 4 finalized with exceptions.
 */
public final class ComeFromCodes {

    private ComeFromCodes() {
    }

    /** A log line begun as prefix, value, suffix, for the caller to go on appending to. */
    public static StringBuilder buildLog(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Whether the inventory type code is a physical inventory. */
    public static boolean isPhysicalInventory(int type) {
        return type == 2;
    }

    /**
     * Whether the inventory type code is an inventory rather than a delivery check-in (the remove
     * and submit dialogs word their messages by it); of the known codes only the physical
     * inventory is.
     */
    public static boolean isInventory(int type) {
        return isPhysicalInventory(type);
    }

    /**
     * Whether an inventory of the type is uploaded with its active items only and, once
     * submitted, keeps only its counted items (InventoryUploader): a physical inventory, which
     * lists the whole price book; a delivery check-in keeps every shipped line.
     */
    public static boolean clearsItems(int type) {
        return isPhysicalInventory(type);
    }

    /**
     * The come-from code of an inventory type, as the inventory review keeps it for the first of
     * the inventories it submits: the type code itself.
     */
    public static int forType(int type) {
        return type;
    }

    /** The inventory type as the server's inventory model carries it: its name, as typeName gives. */
    public static String toProtoType(int type) {
        return typeName(type);
    }

    /** The name of an inventory type code; "null" when unset, the number when unknown. */
    public static String typeName(int type) {
        switch (type) {
            case 0:
                return "null";
            case 1:
                return "DELIVERY_CHECK_IN";
            case 2:
                return "PHYSICAL_INVENTORY";
            default:
                return String.valueOf(type);
        }
    }

    /** The inventory type code of a name given by typeName; 0 (unset) for null or an unknown name. */
    public static int fromCode(String name) {
        if (name == null || name.equals("null")) {
            return 0;
        }
        for (int type = 1; type <= 2; type++) {
            if (typeName(type).equals(name)) {
                return type;
            }
        }
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The name of an inventory status code; "null" when unset, the number when unknown. */
    public static String statusName(int status) {
        switch (status) {
            case 0:
                return "null";
            case 1:
                return "IN_PROGRESS";
            case 2:
                return "SUBMITTED";
            case 3:
                return "FINALIZED";
            case 4:
                return "FINALIZED_WITH_EXCEPTIONS";
            default:
                return String.valueOf(status);
        }
    }

    /**
     * The name of an order subtype (order origin) code, values 1 to 5. No file names these codes
     * in this version, so each is shown as its number, as shared.ComeFromCodes.originName does.
     */
    public static String orderSubTypeName(int subType) {
        return String.valueOf(subType);
    }

    /** The order subtype that an order is sent under: the name of its origin code. */
    public static String toSubType(int origin) {
        return orderSubTypeName(origin);
    }

    /** orderSubTypeName under the name the order attributes' type label calls (an order's origin). */
    public static String labelFor(int origin) {
        return orderSubTypeName(origin);
    }

    /**
     * The name that the physical inventory screen's title shows (upper-cased) and the inventory and
     * check-in lists' rows show for an inventory type code: the type's localized label
     * (lbl_delivery_check_in, lbl_physical_inventory, as getTypeLabel and the home menu name them);
     * an unknown code shows as typeName gives it.
     */
    public static String nameOf(int type) {
        return type == 1 || type == 2 ? getTypeLabel(type) : typeName(type);
    }

    /** typeName under the name that InventoryItem.toString calls. */
    public static String inventoryTypeName(int type) {
        return typeName(type);
    }

    /**
     * isPhysicalInventory under the name that InventoryItemDetailsActivity calls: a physical
     * inventory counts by case or each, where a delivery check-in counts against what was shipped.
     */
    public static boolean isSpecialType(int type) {
        return isPhysicalInventory(type);
    }

    /**
     * Whether counts of the inventory type may not go below zero (ItemAction's count step leaves
     * the count unchanged then): a physical inventory counts the stock on hand, which is never
     * negative.
     */
    public static boolean disallowsNegativeCounts(int type) {
        return isPhysicalInventory(type);
    }

    /** The localized name of an inventory type code, as the finish-inventory dialog shows it. */
    public static String getTypeLabel(int type) {
        return CommonUtils.getAppContext().getString(isPhysicalInventory(type)
                ? R.string.lbl_physical_inventory : R.string.lbl_delivery_check_in);
    }

    /**
     * isPhysicalInventory under the name the inventories pager counts its tabs by: the list shows
     * physical inventories only.
     */
    public static boolean isSupported(int type) {
        return isPhysicalInventory(type);
    }

    /** nameOf under the name the delivery check-in screen's title calls: the type's label. */
    public static String label(int type) {
        return nameOf(type);
    }

    /** Where an order came from, as the orders list shows it (shared.ComeFromCodes.cameFromName). */
    public static String getDisplayName(int cameFrom) {
        return shared.ComeFromCodes.cameFromName(cameFrom);
    }
}
