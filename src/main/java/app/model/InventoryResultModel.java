/*
 * An immutable value of an optional Long id, an optional barcode string and a boolean, compared,
 * hashed and printed using all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both reference fields may be null. A null field hashes as 0, and equals compares these fields
 * with Intrinsics.areEqual instead of calling equals on them.
 */
public final class InventoryResultModel {

  public final Long inventoryItemEntityId;
  public final String barcode;
  public final boolean isInventoryFinishApproved;

  public InventoryResultModel(Long inventoryItemEntityId, String barcode, boolean isInventoryFinishApproved) {
    this.inventoryItemEntityId = inventoryItemEntityId;
    this.barcode = barcode;
    this.isInventoryFinishApproved = isInventoryFinishApproved;
  }

  public int hashCode() {
    Long entityId = this.inventoryItemEntityId;
    // With both fields null and the flag false the hash is (0 * 31 + 0) * 31 +
    // Boolean.hashCode(false) = 1237; with the flag true it is 1231.
    int hashCode = (entityId == null ? 0 : entityId.hashCode()) * 31;
    String code = this.barcode;
    return ((hashCode + (code != null ? code.hashCode() : 0)) * 31) + Boolean.hashCode(this.isInventoryFinishApproved);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InventoryResultModel)) {
      return false;
    }
    InventoryResultModel inventoryResultModel = (InventoryResultModel) obj;
    // Intrinsics.areEqual compares Long values with equals, so two distinct Long objects holding
    // the same number count as equal.
    return Intrinsics.areEqual(this.inventoryItemEntityId, inventoryResultModel.inventoryItemEntityId) && Intrinsics.areEqual(this.barcode, inventoryResultModel.barcode) && this.isInventoryFinishApproved == inventoryResultModel.isInventoryFinishApproved;
  }

  public String toString() {
    // A null id or barcode is printed as the word null.
    return "InventoryResultModel(inventoryItemEntityId=" + this.inventoryItemEntityId + ", barcode=" + this.barcode + ", isInventoryFinishApproved=" + this.isInventoryFinishApproved + ")";
  }
}
