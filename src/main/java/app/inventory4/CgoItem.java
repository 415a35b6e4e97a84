/*
 * Value holder for a list row wrapping one CgoItemEntity with an active flag and its section's
 * first position; it passes 1 and that position to BaseIntPair, and equality and hashing use all
 * three fields.
 */
package app.inventory4;

import text.StringUtils;

import app.form.CgoItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CgoItem extends BaseIntPair {

   public final CgoItemEntity cgoItemEntity;
   public final boolean isActive;
   public final int sectionFirstPosition;

   public CgoItem(CgoItemEntity cgoItemEntity, boolean isActive, int sectionFirstPosition) {
      super(1, sectionFirstPosition);
      // A null entity throws here, which hashCode relies on since it calls
      // cgoItemEntity.hashCode() without a check.
      Intrinsics.checkNotNullParameter(cgoItemEntity, "cgoItemEntity");
      this.cgoItemEntity = cgoItemEntity;
      this.isActive = isActive;
      this.sectionFirstPosition = sectionFirstPosition;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("CgoItem(cgoItemEntity=");
      sb.append(this.cgoItemEntity);
      sb.append(", isActive=");
      sb.append(this.isActive);
      sb.append(", sectionFirstPosition=");
      return StringUtils.appendAndBuild(sb, this.sectionFirstPosition, ")");
   }

   public int hashCode() {
      // The flag adds 1231 or 1237, the values Boolean.hashCode uses, between the entity's hash
      // times 31 and the position.
      return Integer.hashCode(this.sectionFirstPosition) + (((this.cgoItemEntity.hashCode() * 31) + (this.isActive? 1231 : 1237)) * 31);
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof CgoItem)) {
         return false;
      } else {
         CgoItem cgoItem = (CgoItem)obj;
         if(!Intrinsics.areEqual(this.cgoItemEntity, cgoItem.cgoItemEntity)) {
            return false;
         } else if(this.isActive != cgoItem.isActive) {
            return false;
         } else if(this.sectionFirstPosition != cgoItem.sectionFirstPosition) {
            return false;
         }

         return true;
      }
   }
}
