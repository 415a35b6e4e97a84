package app.entity;

import java.util.Objects;

/**
 * Mutable holder whose fields start at zero or null; equals compares every field.
 */
public final class ItemDetails {
    public int locationId, maximumQuantity;
    public int orderStatus;
    public String vendorName, vendorCode;
    public String departmentName, departmentCode;
    public String categoryName, categoryCode;
    public String subcategoryName, subcategoryCode;
    public String brandName, brandCode;
    public String itemNote;

    /**
     * As a store location (CursorRowMapper(1)): the location id, under the name LocationUploader reads
     * it by.
     */
    public int getVendorId() {
        return locationId;
    }

    /** As a store location: the phone, under the name LocationUploader reads it by. */
    public String getItemName() {
        return brandName;
    }

    /** As a store location: the e-mail address, under the name LocationUploader reads and sets it by. */
    public String getItemCode() {
        return brandCode;
    }

    public void setItemCode(String email) {
        brandCode = email;
    }

    @Override
    public final boolean equals(final Object obj){
        if(this == obj) return true;
        // Compares exact classes, and the strings compare null-safely, so two freshly created
        // instances are equal.
        if(obj == null || this.getClass() != obj.getClass()) return false;
        final var that = (ItemDetails)obj;

        return this.locationId == that.locationId &&
                this.maximumQuantity == that.maximumQuantity &&
                this.orderStatus == that.orderStatus &&
                Objects.equals(this.vendorName, that.vendorName) && Objects.equals(this.vendorCode, that.vendorCode) &&
                Objects.equals(this.departmentName, that.departmentName) && Objects.equals(this.departmentCode, that.departmentCode) &&
                Objects.equals(this.categoryName, that.categoryName) && Objects.equals(this.categoryCode, that.categoryCode) &&
                Objects.equals(this.subcategoryName, that.subcategoryName) && Objects.equals(this.subcategoryCode, that.subcategoryCode) &&
                Objects.equals(this.brandName, that.brandName) && Objects.equals(this.brandCode, that.brandCode) &&
                Objects.equals(this.itemNote, that.itemNote);
    }

    @Override
    public final int hashCode(){
        return Objects.hash(locationId, maximumQuantity, orderStatus,
                vendorName, vendorCode, departmentName, departmentCode,
                categoryName, categoryCode, subcategoryName, subcategoryCode,
                brandName, brandCode, itemNote);
    }
}
