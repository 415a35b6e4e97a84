package app.entity;

/**
 * Describes characteristic of a vendor item.
 */
public final class ItemTypeInfo {
    public static final String ItemTypeCT = "CT";

    public static final String ItemTypeXT = "XT";

    /**
     * Creates an ItemTypeInfo with the given label and a rank of -2147483648.
     */
    public ItemTypeInfo(String label) {
        // Integer.MIN_VALUE as rank; the no-arg constructor leaves rank at 0.
        rank = -2147483648;
        this.label = label;
    }

    /**
     * Copy constructor.
     */
    public ItemTypeInfo(ItemTypeInfo other) {
        // Overwritten by other.rank below, so the copy always keeps the source rank.
        rank = -2147483648;
        sequence = other.sequence;
        department = other.department;
        subDepartment = other.subDepartment;
        group = other.group;
        subGroup = other.subGroup;
        typeCode = other.typeCode;
        typeName = other.typeName;
        label = other.label;
        rank = other.rank;
    }

    public ItemTypeInfo() {
    }

    public String department;
    public String subDepartment;

    public String group;
    public String subGroup;

    /**
     * Code of item type.
     */
    public String typeCode;

    /**
     * Name of item type.
     */
    public String typeName;

    public String label;
    public int sequence;

    public int rank;

    /**
     * True for the CL, CT and XT item types.
     */
    public boolean isSpecialType() {
        // typeCode must be non-null, since equals is called on it.
        return isClType() || typeCode.equals(ItemTypeCT) || typeCode.equals(ItemTypeXT);
    }

    /**
     * True for the CL item type.
     */
    public boolean isClType() {
        return typeCode.equals("CL");
    }

    /**
     * Whether the user's role has the physical inventories and delivery check-ins: the special
     * roles, the same ones whose inventories the sync fetches (InventoriesSync).
     */
    public boolean hasInventoryAccess() {
        return isSpecialType();
    }

    /**
     * Whether the user's role sees the driver application's delivery information: the special
     * roles, as for the inventories (the tree names no other role code).
     */
    public boolean hasDriverAccess() {
        return isSpecialType();
    }

    /**
     * The signed-in user's new password, set only on the copy that the user profile sends
     * (UserUploader sends it when it is not empty).
     */
    public String password;

    /** The user row's fields (DealOrUserRowReader kind 1) under the names UserUploader reads. */
    public int getUserId() {
        return sequence;
    }

    public String getFirstName() {
        return department;
    }

    public String getLastName() {
        return subDepartment;
    }

    public String getPhoneNumber() {
        return group;
    }

    public String getEmail() {
        return subGroup;
    }

    public String getUserRoleCode() {
        return typeCode;
    }

    public String getUserRoleName() {
        return typeName;
    }
}
