/*
 * An immutable value of a nullable barcode, an item id and a boolean, with equals, hashCode and
 * toString over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsResult {

  public final String barcode;
  public final long itemId;
  public final boolean isBc;

  /**
   * The id comes first here, but the hash and toString start with the barcode.
   */
  public ItemDetailsResult(long itemId, String barcode, boolean isBc) {
    this.barcode = barcode;
    this.itemId = itemId;
    this.isBc = isBc;
  }

  public int hashCode() {
    String code = this.barcode;
    // Long.hashCode folds the id the same way as the manual XOR of its high and low halves in the
    // other models, and a null barcode adds 0.
    return ((((code == null ? 0 : code.hashCode()) * 31) + Long.hashCode(this.itemId)) * 31) + Boolean.hashCode(this.isBc);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ItemDetailsResult)) {
      return false;
    }
    ItemDetailsResult itemDetailsResult = (ItemDetailsResult) obj;
    return Intrinsics.areEqual(this.barcode, itemDetailsResult.barcode) && this.itemId == itemDetailsResult.itemId && this.isBc == itemDetailsResult.isBc;
  }

  public String toString() {
    return "ItemDetailsResult(barcode=" + this.barcode + ", itemId=" + this.itemId + ", isBc=" + this.isBc + ")";
  }
}
