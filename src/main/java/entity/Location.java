package entity;

import app.entity.ItemDetails;

/**
 * A store location under the names of its columns. The location table's rows come as ItemDetails
 * (CustomerSource, CursorRowMapper(1)), whose field names fit another row kind; this reads one
 * such row.
 */
public final class Location {
    /** location_id */
    public final int id;
    /** code, the location number */
    public final String number;
    public final String name;
    public final int customerId;
    public final String state;
    public final String city;
    /** street1 */
    public final String address1;
    /** street2 */
    public final String address2;
    public final String zip;
    /** contact_person */
    public final String contact;
    public final String phone;
    /** email: one or more addresses separated by ';' */
    public final String emails;
    /** emails, under the name the location screen's mail action reads (it takes the first one). */
    public final String email;
    public final String fax;
    /** warehouse_id */
    public final int warehouseId;
    /** The street lines joined by a space (the ones present), as the drawer shows them. */
    public final String address;

    public Location(ItemDetails row) {
        this.id = row.locationId;
        this.number = row.vendorName;
        this.name = row.vendorCode;
        this.customerId = row.maximumQuantity;
        this.state = row.departmentName;
        this.city = row.departmentCode;
        this.address1 = row.categoryName;
        this.address2 = row.categoryCode;
        this.zip = row.subcategoryName;
        this.contact = row.subcategoryCode;
        this.phone = row.brandName;
        this.emails = this.email = row.brandCode;
        this.fax = row.itemNote;
        this.warehouseId = row.orderStatus;
        StringBuilder street = new StringBuilder();
        for (String line : new String[] {address1, address2}) {
            if (line != null && !line.trim().isEmpty()) {
                street.append(street.length() > 0 ? " " : "").append(line.trim());
            }
        }
        this.address = street.toString();
    }

    /** name, under the name the order summary sheet shows the location by. */
    public String getVendorName() {
        return name;
    }

    /** number, under the name the order summary sheet shows as the location's code. */
    public String getVendorCode() {
        return number;
    }
}
