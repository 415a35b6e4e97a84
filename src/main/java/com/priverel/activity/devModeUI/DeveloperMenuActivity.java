/*
 * Developer settings screen whose switches mirror feature flags and one crash-reporting preference
 * held through ItemSubmitViewModel. onCreate inflates the layout and verifies every required child
 * view in a fixed chain, throwing with the first missing id. It then builds a SettingsFormBinding
 * from the kept views and calls bindViews. bindViews first copies stored values into the switches
 * and only afterwards attaches change listeners, each with its own index. The view model is
 * created lazily on first access through getViewModel.
 */
package com.priverel.activity.devModeUI;

import app.device.AppUtils;
import app.inventory4.ItemSubmitViewModel;
import app.listeners2.ViewModelStoreSource;
import kotlin.jvm.internal.Reflection;
import app.screens.DeveloperToggleListener;
import app.ui.MenuCallback;
import app.ui.binding.SettingsFormBinding;
import app.ui.util.ViewUtils;
import androidx.lifecycle.ViewModelLazy;
import app.view.finder.UiHelpers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.priverel.coremark.R;

public final class DeveloperMenuActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Set once in onCreate after every lookup succeeds; bindViews reads it immediately afterwards.
   */
  public SettingsFormBinding binding;

  /**
   * Holds the lazy provider rather than the view model itself; getViewModel resolves it.
   */
  public final ViewModelLazy viewModel;

  public DeveloperMenuActivity() {
    ViewModelStoreSource ownerProducer = new ViewModelStoreSource(this, 7);

    // Argument order follows ViewModelLazy: the class, then store (code 8), factory (code 7) and
    // extras (code 9) producers. No view model exists until getViewModel is first called.
    this.viewModel =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ItemSubmitViewModel.class),
            new ViewModelStoreSource(this, 8),
            ownerProducer,
            new ViewModelStoreSource(this, 9));
  }

  @Override
  public final void onCreate(Bundle savedInstance) {
    // Applied before super.onCreate, ahead of view creation.
    AppUtils.setOrientationLock(this);
    super.onCreate(savedInstance);

    // Inflated without a parent; the success path casts the root to ConstraintLayout.
    View view = getLayoutInflater().inflate(R.layout.activity_developer_menu, null, false);

    // Tracks the view being looked up so a missing one can be reported by name
    int missingId = R.id.guideline_end;
    // Each lookup that succeeds moves missingId to the next id before the next check. The first
    // null exits the chain, and the exception at the end names that id. For example, a layout
    // lacking sc_enable_hash_tag reports sc_enable_hash_tag even though every earlier view was
    // found.
    if ((Guideline) UiHelpers.findChildViewById(view, R.id.guideline_end) != null) {
      missingId = R.id.guideline_start;
      if ((Guideline) UiHelpers.findChildViewById(view, R.id.guideline_start) != null) {
        missingId = R.id.sc_allow_credit_inventory;
        SwitchMaterial creditInventorySwitch =
            (SwitchMaterial) UiHelpers.findChildViewById(view, R.id.sc_allow_credit_inventory);
        if (creditInventorySwitch != null) {
          missingId = R.id.sc_allow_edit_return_reason_in_credit_order;
          SwitchMaterial editReturnReasonSwitch =
              (SwitchMaterial)
                  UiHelpers.findChildViewById(view, R.id.sc_allow_edit_return_reason_in_credit_order);
          if (editReturnReasonSwitch != null) {
            missingId = R.id.sc_allow_prohibited_items_in_credit_order;
            SwitchMaterial prohibitedCreditSwitch =
                (SwitchMaterial)
                    UiHelpers.findChildViewById(view, R.id.sc_allow_prohibited_items_in_credit_order);
            if (prohibitedCreditSwitch != null) {
              missingId = R.id.sc_allow_prohibited_items_in_shelf_tag_order;
              SwitchMaterial prohibitedShelfTagSwitch =
                  (SwitchMaterial)
                      UiHelpers.findChildViewById(
                          view, R.id.sc_allow_prohibited_items_in_shelf_tag_order);
              if (prohibitedShelfTagSwitch != null) {
                missingId = R.id.sc_enable_crashlytics;
                SwitchMaterial crashlyticsSwitch =
                    (SwitchMaterial) UiHelpers.findChildViewById(view, R.id.sc_enable_crashlytics);
                if (crashlyticsSwitch != null) {
                  missingId = R.id.sc_enable_google_update;
                  // The google update switch is required to exist but is not kept; it does not
                  // reach the binding or bindViews.
                  if ((SwitchMaterial) UiHelpers.findChildViewById(view, R.id.sc_enable_google_update)
                      != null) {
                    missingId = R.id.sc_enable_hash_tag;
                    SwitchMaterial hashTagSwitch =
                        (SwitchMaterial) UiHelpers.findChildViewById(view, R.id.sc_enable_hash_tag);
                    if (hashTagSwitch != null) {
                      missingId = R.id.sc_enable_retail_price;
                      SwitchMaterial retailPriceSwitch =
                          (SwitchMaterial)
                              UiHelpers.findChildViewById(view, R.id.sc_enable_retail_price);
                      if (retailPriceSwitch != null) {
                        missingId = R.id.sc_enable_retail_price_edit;
                        SwitchMaterial retailPriceEditSwitch =
                            (SwitchMaterial)
                                UiHelpers.findChildViewById(view, R.id.sc_enable_retail_price_edit);
                        if (retailPriceEditSwitch != null) {
                          missingId = R.id.toolbar_dev_menu;
                          Toolbar toolbarView =
                              (Toolbar) UiHelpers.findChildViewById(view, R.id.toolbar_dev_menu);
                          if (toolbarView != null) {
                            missingId = R.id.tv_for_development_purposes;
                            // The development-purposes label and the separator are likewise
                            // checked only for presence.
                            if ((TextView)
                                    UiHelpers.findChildViewById(
                                        view, R.id.tv_for_development_purposes)
                                != null) {
                              missingId = R.id.v_separator_enable_crashlytics;
                              if (UiHelpers.findChildViewById(
                                      view, R.id.v_separator_enable_crashlytics)
                                  != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The binding receives the root, the eight kept switches and the
                                // toolbar. The guidelines, label, separator and google update
                                // switch are validated but left out.
                                binding =
                                    new SettingsFormBinding(
                                        root,
                                        creditInventorySwitch,
                                        editReturnReasonSwitch,
                                        prohibitedCreditSwitch,
                                        prohibitedShelfTagSwitch,
                                        crashlyticsSwitch,
                                        hashTagSwitch,
                                        retailPriceSwitch,
                                        retailPriceEditSwitch,
                                        toolbarView);
                                setContentView(root);
                                // Runs only after setContentView, so the bound views are already
                                // attached when their state is set.
                                bindViews();
                                return;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * Sets every switch from stored state before any listener is attached, so these initial
   * setChecked calls cannot fire DeveloperToggleListener. fourthSwitch reads the
   * pref_is_crashlytics_enabled preference, defaulting to false when absent. The other seven read
   * named flags from the repository. The first getViewModel call here creates the view model.
   */
  private void bindViews() {
    ((SwitchMaterial) binding.fourthSwitch)
        .setChecked(
            getViewModel().settings.preferences.getBoolean("pref_is_crashlytics_enabled", false));

    ((SwitchMaterial) binding.sixthSwitch)
        .setChecked(getViewModel().repo.flags.getFlag("EnableRetailPrice"));

    ((SwitchMaterial) binding.seventhSwitch)
        .setChecked(getViewModel().repo.flags.getFlag("EnableRetailPriceEdit"));

    ((SwitchMaterial) binding.fifthSwitch)
        .setChecked(getViewModel().repo.flags.getFlag("EnableHashTags"));

    ((SwitchMaterial) binding.secondSwitch)
        .setChecked(getViewModel().repo.flags.getFlag("AllowProhibitedItemsInCPR"));

    ((SwitchMaterial) binding.thirdSwitch)
        .setChecked(getViewModel().repo.flags.getFlag("AllowProhibitedItemsInShelfTagOrder"));

    ((SwitchMaterial) binding.firstSwitch)
        .setChecked(getViewModel().repo.flags.getFlag("EnableEditRRC"));

    ((SwitchMaterial) binding.creditInventorySwitch)
        .setChecked(getViewModel().repo.flags.getFlag("CreditInventoryAllowed"));

    // The bound toolbar becomes the support action bar, and home and up are enabled on it when the
    // action bar exists.
    Toolbar toolbar = (Toolbar) binding.toolbar;
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    // The toolbar is also passed to ViewUtils together with this activity.
    ViewUtils.bindToolbar(toolbar, this);
    // The menu provider is tied to this activity's lifecycle. After it, each switch gets its own
    // listener with a distinct index from 0 to 7, in the same order as the initial values above.
    addMenuProvider(new MenuCallback(6, this), this);

    ((SwitchMaterial) binding.fourthSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 0));

    ((SwitchMaterial) binding.sixthSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 1));

    ((SwitchMaterial) binding.seventhSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 2));

    ((SwitchMaterial) binding.fifthSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 3));

    ((SwitchMaterial) binding.secondSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 4));

    ((SwitchMaterial) binding.thirdSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 5));

    ((SwitchMaterial) binding.firstSwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 6));

    ((SwitchMaterial) binding.creditInventorySwitch)
        .setOnCheckedChangeListener(new DeveloperToggleListener(this, 7));
  }

  public final ItemSubmitViewModel getViewModel() {
    // Resolves the lazy holder. The first call creates the view model, and later calls return the
    // same instance.
    return (ItemSubmitViewModel) viewModel.getValue();
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Up navigation goes through onBackPressed, so back handling registered with the dispatcher
    // also applies to the toolbar's up button.
    onBackPressed();
    return true;
  }
}
