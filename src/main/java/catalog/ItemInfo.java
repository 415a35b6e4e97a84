package catalog;

/**
 * Item with a rank and a label.
 */
public final class ItemInfo {
  /**
   * Public mutable fields that start as 0 and null.
   */
  public int rank;
  public String label;

  public ItemInfo() {
  }
}
