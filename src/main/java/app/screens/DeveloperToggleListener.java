/*
 * Reacts to a developer-menu switch being flipped by writing the new checked state to one setting
 * chosen by variant. Variant 0 stores it as a boolean under a fixed key in the view model's
 * settings preferences through PrefUtils.putBoolean; every other variant passes a named flag and
 * the state to the view model's setFlag. Because variant is final, an instance stays bound to one
 * setting for its whole life.
 */
package app.screens;

import android.widget.CompoundButton;

import com.priverel.activity.devModeUI.DeveloperMenuActivity;

import prefs.PrefUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperToggleListener implements CompoundButton.OnCheckedChangeListener {
   // Selects which developer setting this listener toggles.
   public final int variant;
   /**
    * The owning activity; its view model is fetched through getViewModel on every change rather
    * than kept here.
    */
   public final DeveloperMenuActivity activity;

   public DeveloperToggleListener(DeveloperMenuActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      DeveloperMenuActivity activity = this.activity;
      // Variants map to settings as 0 the preference key, 1 EnableRetailPrice, 2
      // EnableRetailPriceEdit, 3 EnableHashTags, 4 AllowProhibitedItemsInCPR, 5
      // AllowProhibitedItemsInShelfTagOrder, 6 EnableEditRRC, and any other value
      // CreditInventoryAllowed.
      switch (this.variant) {
      case 0: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         // checkNotNullParameter makes a null activity fail here, before any setting is written.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // This branch writes straight to the preferences store, while every other branch goes
         // through setFlag.
         PrefUtils.putBoolean(activity.getViewModel().settings.preferences, "pref_is_crashlytics_enabled", isChecked);
         return;
      }
      case 1: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("EnableRetailPrice", isChecked);
         return;
      }
      case 2: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("EnableRetailPriceEdit", isChecked);
         return;
      }
      case 3: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("EnableHashTags", isChecked);
         return;
      }
      case 4: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("AllowProhibitedItemsInCPR", isChecked);
         return;
      }
      case 5: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("AllowProhibitedItemsInShelfTagOrder", isChecked);
         return;
      }
      case 6: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("EnableEditRRC", isChecked);
         return;
      }
      // Default catches every value outside 0 to 6, negatives included, so an out-of-range variant
      // still toggles CreditInventoryAllowed.
      default: {
         int defaultFlag = DeveloperMenuActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setFlag("CreditInventoryAllowed", isChecked);
         return;
      }
      }
   }
}
