/*
 * Value holder for a customer title row at a given section position, which it also passes to
 * BaseCodeEntry; equality and hashing use both fields.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerItem extends BaseCodeEntry {
   public final int sectionFirstPosition;

   public final String title;

   public CustomerItem(int sectionFirstPosition, String title) {
      super(sectionFirstPosition);
      // A null title throws here, which hashCode relies on since it calls title.hashCode() without
      // a check.
      Intrinsics.checkNotNullParameter(title, "title");
      this.sectionFirstPosition = sectionFirstPosition;
      this.title = title;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("CustomerItem(sectionFirstPosition=");
      sb.append(this.sectionFirstPosition);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      // Position times 31 plus the title's hash, so position 2 adds 62.
      return this.title.hashCode() + (Integer.hashCode(this.sectionFirstPosition) * 31);
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof CustomerItem)) {
         return false;
      } else {
         CustomerItem customerItem = (CustomerItem)obj;
         if(this.sectionFirstPosition != customerItem.sectionFirstPosition) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, customerItem.title)) {
            return false;
         }

         return true;
      }
   }
}
