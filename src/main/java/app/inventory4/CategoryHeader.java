/*
 * Value holder for a section header row with a category's id, name and item count; it passes 0 and
 * the section's first position to BaseIntPair, where CgoItem passes 1, and equality and hashing
 * use all four of its fields.
 */
package app.inventory4;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeader extends BaseIntPair {
   public final int categoryId;
   public final int itemsCount;

   public final String categoryName;
   public final int sectionFirstPosition;

   /**
    * A null categoryName makes the Kotlin null check throw; itemsCount is stored as given.
    */
   public CategoryHeader(int categoryId, String categoryName, int itemsCount, int sectionFirstPosition) {
      super(0, sectionFirstPosition);
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.categoryId = categoryId;
      this.itemsCount = itemsCount;
      this.categoryName = categoryName;
      this.sectionFirstPosition = sectionFirstPosition;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("Header(categoryId=");
      sb.append(this.categoryId);
      sb.append(", itemsCount=");
      sb.append(this.itemsCount);
      sb.append(", categoryName=");
      sb.append(this.categoryName);
      sb.append(", sectionFirstPosition=");
      return StringUtils.appendAndBuild(sb, this.sectionFirstPosition, ")");
   }

   /**
    * Folds categoryId, itemsCount and categoryName with the multiplier 31 and adds
    * sectionFirstPosition last, covering the same fields that equals compares.
    */
   public int hashCode() {
      return StringUtils.hashWith((this.categoryId * 31 + this.itemsCount) * 31, 31, this.categoryName) + this.sectionFirstPosition;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof CategoryHeader)) {
         return false;
      } else {
         CategoryHeader other = (CategoryHeader)obj;
         if(this.categoryId != other.categoryId) {
            return false;
         } else if(this.itemsCount != other.itemsCount) {
            return false;
         } else if(!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
         } else if(this.sectionFirstPosition != other.sectionFirstPosition) {
            return false;
         }

         return true;
      }
   }
}
