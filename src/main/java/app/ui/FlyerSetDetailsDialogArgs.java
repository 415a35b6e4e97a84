/*
 * Holds navigation arguments with one required long, the selected set id. fromBundle reads it from
 * a Bundle, and equality and hashing go by that value.
 */
package app.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class FlyerSetDetailsDialogArgs implements NavArgs {
   public final long selectedSetId;

   public FlyerSetDetailsDialogArgs(long selectedSetId) {
      this.selectedSetId = selectedSetId;
   }

   public static final FlyerSetDetailsDialogArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Lets the bundle unparcel its contents with this class's loader before any value is read.
      bundle.setClassLoader(FlyerSetDetailsDialogArgs.class.getClassLoader());
      // The key is checked first because getLong returns 0 for an absent key, and that 0 could not
      // be told apart from a real id of 0.
      if (!bundle.containsKey("selected_set_id")) {
         throw new IllegalArgumentException("Required argument \"selected_set_id\" is missing and does not have an android:defaultValue");
      }
      long selectedSetId = bundle.getLong("selected_set_id");
      return new FlyerSetDetailsDialogArgs(selectedSetId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FlyerSetDetailsDialogArgs)) {
         return false;
      }
      FlyerSetDetailsDialogArgs args = (FlyerSetDetailsDialogArgs) other;
      return selectedSetId == args.selectedSetId;
   }

   @Override
   public final int hashCode() {
      long selectedSetId = this.selectedSetId;
      // Folds the high 32 bits into the low ones, as Long.hashCode does. Example: 4294967297
      // (2^32+1) xor 1 gives 2^32, which casts to int 0.
      return (int) (selectedSetId ^ selectedSetId >>> 32);
   }

   @Override
   public final String toString() {
      return "FlyerSetDetailsBottomDialogArgs(selectedSetId=" + selectedSetId + ")";
   }
}
