/*
 * Value holder for the return reason picker: the list of reasons plus an optional selected line
 * and its position, with equality and hashing over all three.
 */
package app.inventory4;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnReasonData {

   public final List items;

   public final ReturnReasonLineItem selectedItem;

   public final Integer selectedPosition;

   public ReturnReasonData(ArrayList list, ReturnReasonLineItem returnReasonLineItem, Integer num) {
      // The list is stored as given, not copied, so later changes to it change this object's
      // equality and hash.
      this.items = list;
      this.selectedItem = returnReasonLineItem;
      this.selectedPosition = num;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("ReturnReasonData(items=");
      sb.append(this.items);
      sb.append(", selectedItem=");
      sb.append(this.selectedItem);
      sb.append(", selectedPosition=");
      sb.append(this.selectedPosition);
      sb.append(")");
      return sb.toString();
   }

   public int hashCode() {
      int itemsHash = this.items.hashCode() * 31;
      ReturnReasonLineItem selectedItem = this.selectedItem;
      // A null selection or position counts as 0 in the hash, while items must be non-null or
      // hashCode throws.
      int result = (itemsHash + (selectedItem == null ? 0 : selectedItem.hashCode())) * 31;
      Integer selectedPosition = this.selectedPosition;
      return result + (selectedPosition != null ? selectedPosition.hashCode() : 0);
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof ReturnReasonData)) {
         return false;
      } else {
         ReturnReasonData returnReasonData = (ReturnReasonData)obj;
         if(!Intrinsics.areEqual(this.items, returnReasonData.items)) {
            return false;
         } else if(!Intrinsics.areEqual(this.selectedItem, returnReasonData.selectedItem)) {
            return false;
         } else if(!Intrinsics.areEqual(this.selectedPosition, returnReasonData.selectedPosition)) {
            return false;
         }

         return true;
      }
   }
}
