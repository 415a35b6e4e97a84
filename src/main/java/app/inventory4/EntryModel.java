/*
 * Immutable value of five fields. equals, hashCode and toString all cover the five fields in the
 * order they are declared, so two models are equal only when every field matches.
 */
package app.inventory4;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EntryModel {
   public final int value;
   public final String caption;
   public final String date;
   public final boolean isEach;
   public final int nacsCategoryId;

   public EntryModel(int value, String caption, String date, boolean isEach, int nacsCategoryId) {
      super();
      this.value = value;
      this.caption = caption;
      this.date = date;
      this.isEach = isEach;
      this.nacsCategoryId = nacsCategoryId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EntryModel) {
            EntryModel model = (EntryModel)other;
            // value is compared first, and a different value returns false without reading the
            // other fields. caption and date go through Intrinsics.areEqual, so two nulls count as
            // equal.
            if (this.value == model.value) {
               if (!Intrinsics.areEqual(this.caption, model.caption)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.date, model.date)) {
                  return false;
               }

               if (this.isEach != model.isEach) {
                  return false;
               }

               if (this.nacsCategoryId != model.nacsCategoryId) {
                  return false;
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from value*31 and folds caption in with StringUtils.mixHash.
      int hash = StringUtils.mixHash(this.value * 31, 31, this.caption);
      String date = this.date;
      int dateHash;
      // A null date adds 0, so a model with no date hashes without throwing.
      if (date == null) {
         dateHash = 0;
      } else {
         dateHash = date.hashCode();
      }

      // 1231 and 1237 are the codes Boolean.hashCode gives for true and false. Each later field
      // multiplies the running hash by 31 before adding its own part, so swapping two fields
      // changes the hash.
      return ((hash + dateHash) * 31 + (this.isEach ? 1231 : 1237)) * 31 + this.nacsCategoryId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EntryModel(value=");
      builder.append(this.value);
      builder.append(", caption=");
      builder.append(this.caption);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", isEach=");
      builder.append(this.isEach);
      builder.append(", nacsCategoryId=");
      return StringUtils.appendAndBuild(builder, this.nacsCategoryId, ")");
   }
}
