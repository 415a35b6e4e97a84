/*
 * An immutable pair of a list position and an item id, with equals, hashCode and toString over
 * both.
 */
package app.model;

public final class PreviewModel {

  public final long itemId;
  public final int position;

  /**
   * The position is the first argument, although hashCode and toString put itemId first.
   */
  public PreviewModel(int position, long itemId) {
    this.itemId = itemId;
    this.position = position;
  }

  public int hashCode() {
    long id = this.itemId;
    return (((int) (id ^ (id >>> 32))) * 31) + Integer.hashCode(this.position);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PreviewModel)) {
      return false;
    }
    PreviewModel previewModel = (PreviewModel) obj;
    return this.itemId == previewModel.itemId && this.position == previewModel.position;
  }

  public String toString() {
    return "PreviewModel(itemId=" + this.itemId + ", position=" + this.position + ")";
  }
}
