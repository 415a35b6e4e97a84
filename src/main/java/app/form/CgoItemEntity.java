package app.form;

import filter.FilterPredicate;
import filter.ItemFilter;

/**
 * One line of a CGO draft: a row of cgo_items, filled in with the item's pricebook data.
 * Two entries are equal when they stand for the same row (same id). The CGO details' item list
 * filters them (each filter's matchesOrder).
 */
public final class CgoItemEntity implements FilterPredicate {

  // Columns of cgo_items
  public int id;
  public int cgoDraftId;
  public long itemId;
  public int initialQuantityOrdered;
  public int quantity;
  public boolean isBrokenCase;
  public long cost;
  public long srp;
  public int parLevelQuantity;
  public int quantityOnHand;

  // Item data, from the pricebook or the status cache
  public String description = "";
  public String sku = "";
  public String upc = "";
  public String upc2 = "";
  public String region;
  public String itemCode;
  public int unitSize;
  public int nacsCategoryId;
  public int nacsSubcategoryId;
  public boolean isDairy;
  public boolean isPerishable;
  public boolean isFavorite;
  public boolean isUnsaved;
  public boolean isRecentOrder;
  public boolean isLoaded;

  // Order history: average and last order quantity, last order date
  public int aoq;
  public int loq;
  public String lod;

  public CgoItemEntity() {
  }

  @Override
  public boolean accepts(ItemFilter filter) {
    return filter.matchesOrder(this);
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof CgoItemEntity && ((CgoItemEntity) obj).id == this.id);
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.id);
  }
}
