/*
 * A return reason placed at a position in a list, exposed through ItemIdentity with the reason's
 * name as its name and an id derived from its code.
 */
package app.inventory4;

import app.entity.ReturnReasonEntity;
import app.item.ItemIdentity;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnReasonLineItem implements ItemIdentity {
   public final int position;

   public final ReturnReasonEntity returnReason;

   public ReturnReasonLineItem(int position, ReturnReasonEntity returnReason) {
      Intrinsics.checkNotNullParameter(returnReason, "returnReason");
      this.position = position;
      this.returnReason = returnReason;
   }

   @Override
   public final String getName() {
      return returnReason.name;
   }

   @Override
   public final int getItemId() {
      // The id is the String hash of the reason's code, so the same code always gives the same id,
      // and two reasons with equal codes share one.
      return returnReason.code.hashCode();
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("ReturnReasonLineItem(position=");
      sb.append(this.position);
      sb.append(", returnReason=");
      sb.append(this.returnReason);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      // Position times 31 plus the reason's hash; equals likewise needs both to match.
      return this.returnReason.hashCode() + (Integer.hashCode(this.position) * 31);
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof ReturnReasonLineItem)) {
         return false;
      } else {
         ReturnReasonLineItem returnReasonLineItem = (ReturnReasonLineItem)obj;
         if(this.position != returnReasonLineItem.position) {
            return false;
         } else if(!Intrinsics.areEqual(this.returnReason, returnReasonLineItem.returnReason)) {
            return false;
         }

         return true;
      }
   }
}
