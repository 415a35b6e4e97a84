/*
 * Value holder for one credited line in a sectioned list: title, SKU, credited quantity, credit
 * size text and an optional image record, plus the section's first position, which it also passes
 * to BaseCodeEntry. equals and hashCode cover all six fields, and the text form lists them in
 * constructor order.
 */
package app.inventory4;

import text.StringUtils;

import app.entity.ItemImagesEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CreditedItem extends BaseCodeEntry {
   public final int sectionFirstPosition;

   public final String title;

   public final String sku;
   public final int qtyCredited;

   public final String creditSizeDescription;

   public final ItemImagesEntity itemImagesEntity;

   /**
    * title, sku and creditSizeDescription throw if null; itemImagesEntity is not checked and may
    * be null.
    */
   public CreditedItem(int sectionFirstPosition, String title, String sku, int qtyCredited, String creditSizeDescription, ItemImagesEntity itemImagesEntity) {
      super(sectionFirstPosition);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(creditSizeDescription, "creditSizeDescription");
      this.sectionFirstPosition = sectionFirstPosition;
      this.title = title;
      this.sku = sku;
      this.qtyCredited = qtyCredited;
      this.creditSizeDescription = creditSizeDescription;
      this.itemImagesEntity = itemImagesEntity;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("CreditedItem(sectionFirstPosition=");
      sb.append(this.sectionFirstPosition);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", sku=");
      sb.append(this.sku);
      sb.append(", qtyCredited=");
      sb.append(this.qtyCredited);
      sb.append(", creditSizeDescription=");
      sb.append(this.creditSizeDescription);
      sb.append(", itemImagesEntity=");
      sb.append(this.itemImagesEntity);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      // Chains the fields with multiplier 31 in declaration order; the image record is added last
      // and counts as 0 when absent, so an item without an image still hashes without error.
      int result = StringUtils.hashWith((StringUtils.hashWith(StringUtils.hashWith(this.sectionFirstPosition * 31, 31, this.title), 31, this.sku) + this.qtyCredited) * 31, 31, this.creditSizeDescription);
      ItemImagesEntity itemImagesEntity = this.itemImagesEntity;
      return result + (itemImagesEntity == null ? 0 : itemImagesEntity.hashCode());
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof CreditedItem)) {
         return false;
      } else {
         CreditedItem creditedItem = (CreditedItem)obj;
         if(this.sectionFirstPosition != creditedItem.sectionFirstPosition) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, creditedItem.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sku, creditedItem.sku)) {
            return false;
         } else if(this.qtyCredited != creditedItem.qtyCredited) {
            return false;
         } else if(!Intrinsics.areEqual(this.creditSizeDescription, creditedItem.creditSizeDescription)) {
            return false;
         } else if(!Intrinsics.areEqual(this.itemImagesEntity, creditedItem.itemImagesEntity)) {
            return false;
         }

         return true;
      }
   }
}
