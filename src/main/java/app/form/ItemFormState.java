/*
 * A mutable holder for one item form and the CGO draft it belongs to, with public fields that
 * callers read and write directly and a list of CgoItemEntity entries. isOpenOrPartial tests the
 * status code, and the copy constructor duplicates every scalar and String field of another
 * instance.
 */
package app.form;

import java.util.ArrayList;
import java.util.List;

public final class ItemFormState {
  public int status;
  public int id;

  public int index;

  public int count;
  public int total;
  public int flags;

  public String name;

  public String code;
  public String description;
  public String unit;
  public String note;
  public String reference;
  public List<CgoItemEntity> entries = new ArrayList();

  // The CGO draft: its location, counts and total, who changed or approved it and when
  public int locationId;
  public int itemsCount;
  public int cartonsCount;
  public long totalCost;
  public String modifiedBy;
  public String approvedBy;
  public String createdDate;
  public String modifiedDate;
  public String approvedDate;
  public String autoApproveDate;

  /**
   * Returns true only for status 1 or 2; 0, 3 and any other value give false.
   */
  public final boolean isOpenOrPartial() {
    int value = this.status;
    return value == 1 || value == 2;
  }

  public ItemFormState() {
  }

  // Copies every field except the entries list.
  public ItemFormState(ItemFormState other) {
    // The entries field initializer still runs, so a copy starts with its own empty list and does
    // not share other's entries.
    this.id = other.id;
    this.index = other.index;
    this.status = other.status;
    this.count = other.count;
    this.total = other.total;
    this.flags = other.flags;
    this.name = other.name;
    this.code = other.code;
    this.description = other.description;
    this.unit = other.unit;
    this.note = other.note;
    this.reference = other.reference;
    this.locationId = other.locationId;
    this.itemsCount = other.itemsCount;
    this.cartonsCount = other.cartonsCount;
    this.totalCost = other.totalCost;
    this.modifiedBy = other.modifiedBy;
    this.approvedBy = other.approvedBy;
    this.createdDate = other.createdDate;
    this.modifiedDate = other.modifiedDate;
    this.approvedDate = other.approvedDate;
    this.autoApproveDate = other.autoApproveDate;
  }

}
