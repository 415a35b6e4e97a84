/*
 * An immutable value of an item id, a boolean and a nullable action string, with equals, hashCode
 * and toString over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailsModel {

  public final long itemId;
  public final boolean isBcOrdering;
  public final String action;

  /**
   * Arguments come in the order id, action, flag, while hashCode and equals take them as id, flag,
   * action. The order changes the hash value but not the result of equals.
   */
  public ItemDetailsModel(long itemId, String action, boolean isBcOrdering) {
    this.itemId = itemId;
    this.isBcOrdering = isBcOrdering;
    this.action = action;
  }

  public int hashCode() {
    int actionHash;
    long id = this.itemId;
    int hashCode = ((((int) (id ^ (id >>> 32))) * 31) + Boolean.hashCode(this.isBcOrdering)) * 31;
    String value = this.action;
    // A null action adds 0, the same as an empty action, whose String hashCode is also 0. equals
    // still tells the two apart.
    if (value == null) {
      actionHash = 0;
    } else {
      actionHash = value.hashCode();
    }
    return hashCode + actionHash;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ItemDetailsModel)) {
      return false;
    }
    ItemDetailsModel itemDetailsModel = (ItemDetailsModel) obj;
    return this.itemId == itemDetailsModel.itemId && this.isBcOrdering == itemDetailsModel.isBcOrdering && Intrinsics.areEqual(this.action, itemDetailsModel.action);
  }

  public String toString() {
    return "ItemDetailsModel(itemId=" + this.itemId + ", isBcOrdering=" + this.isBcOrdering + ", action=" + this.action + ")";
  }
}
