/*
 * Holds a catalog product's pricing, count and date fields plus a smart set item's shelf columns,
 * and answers display, validity and cost questions from them. isValid chooses which date strings
 * to test through isExpired, based on the subscription flag and unitSize. getBcCost falls back to
 * Pricing.costPerUnit when no positive bcCost is stored. copy gives a shallow field-by-field
 * clone.
 */
package catalog;

import android.text.TextUtils;

import app.menu.DateFormats;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import model.BcCostCalculable;
import model.Barcode;
import model.Pricing;

/**
 * Product descriptor.
 */
public final class Product implements BcCostCalculable, Cloneable {
  public int id;
  public String title;
  public String sku;
  public String name;
  public String category;
  public String currency;
  public int srp;
  public int cost;
  public int bcCost;
  public int allowance;
  public int unitSize;
  public int promoCount;
  public int quantity;
  public int minCount;
  public int trialCount;
  public int limit;
  public int gracePeriod;
  public long expiresAt;
  public int expiryWeeks;
  public int renewalDays;
  public String type;
  public String region;
  public String startDate;
  public String expiryDate;
  public boolean isSubscription;
  public int tier;

  // A smart set item's columns (smart_set_items), as CursorEntityMapper type 0 reads them.
  public String description;
  public String upc;
  public String upc2;
  public long referenceId;
  public int count;
  public int sectionIndex;
  public int slotIndex;
  public int par;
  public int lookBack;
  public int shelfLevel;
  public int positionOnShelf;

  public Product() {
  }

  /**
   * Returns a shallow Object.clone copy and rethrows the checked clone exception unchecked, so
   * callers need no try block.
   */
  public final Product copy() {
    try {
      return (Product) this.clone();
    } catch (CloneNotSupportedException ex) {
      throw new RuntimeException(ex);
    }
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return (Product) super.clone();
  }

  public final String getDisplayName() {
    if (TextUtils.isEmpty(name)) {
      return Barcode.formatLabel("SKU", sku);
    }
    return name;
  }

  /**
   * A subscription counts only when both startDate and expiryDate pass isExpired; unitSize 1 tests
   * only startDate; any other unitSize tests only expiryDate.
   */
  public final boolean isValid() {
    if (this.isSubscription) {
      boolean z = false;
      if (isExpired(this.startDate) && isExpired(this.expiryDate)) {
        z = true;
      }
      return z;
    } else if (this.unitSize == 1) {
      return isExpired(this.startDate);
    } else {
      return isExpired(this.expiryDate);
    }
  }

  /**
   * A null or empty date counts as expired. Otherwise the whole days since the ISO date must
   * exceed 7×expiryWeeks or 91; for example, expiryWeeks 2 and a date 20 days ago gives 20 > 14,
   * so true. A future date gives negative days, so false.
   */
  public final boolean isExpired(String str) {
    if (TextUtils.isEmpty(str)) {
      return true;
    }
    long leadTime
        = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - DateFormats.parseDate(str, DateFormats.isoDate).getTime());
    if (leadTime > (7L * ((long) this.expiryWeeks)) || leadTime > 91) {
      return true;
    }
    return false;
  }

  public final boolean isRecurring() {
    // Any expiresAt of 0 or more counts as recurring; -1 and below do not.
    return this.expiresAt > -1;
  }

  @Override
  public final int getAllowance() {
    return this.allowance;
  }

  @Override
  public final int getBcCost() {
    int i = this.bcCost;
    // A bcCost of zero or less means none is stored, so the per-unit cost is computed from this
    // product's other pricing fields instead.
    if (i <= 0) {
      return Pricing.costPerUnit(this);
    }
    return i;
  }

  @Override
  public final int getCost() {
    return this.cost;
  }

  @Override
  public final int getSrp() {
    return this.srp;
  }

  @Override
  public final int getUnitSize() {
    return this.unitSize;
  }

  /** getDisplayName under the name the fill-in rows show it by. */
  public final String getDescription() {
    return getDisplayName();
  }

  /** isRecurring (the item orders by the each too) under the name the fill-in rows read it by. */
  public final boolean isBreakable() {
    return isRecurring();
  }
}
