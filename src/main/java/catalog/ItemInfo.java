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

  /**
   * A smart set classification row (id, name) as the smart sets list shows it: the id as rank,
   * the name as label.
   */
  public ItemInfo(names.NamedRow classification) {
    this.rank = classification.id;
    this.label = classification.name;
  }
}
