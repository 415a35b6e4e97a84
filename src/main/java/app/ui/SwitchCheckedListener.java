/*
 * Reacts to switch and checkbox changes on several screens, picking the work by a type code fixed
 * at construction and casting the stored target and payload to the classes that branch needs. Type
 * 0 saves the pull-to-refresh setting and enables or clears a dependent switch, type 1 adds or
 * removes a set of items in a multi-item flag workflow, type 2 toggles the price override on a tag
 * printing screen, and any other type updates one price book item in an adapter's selection.
 */
package app.ui;

import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.activity.PrintTagActivity;
import app.ui.binding.PrintTagBinding;
import app.ui.binding.SettingsGeneralBinding;
import com.priverel.fragments.GeneralSettingsFragment;
import com.priverel.utils.ui.ClearFocusEditText;

import actions.MultiItemFlagAction;
import app.adapters.RetailPriceChangesAdapter;
import app.db.helpers.AppUtils;
import app.entity.PricebookItemEntity;
import app.inventory4.ChangeOverrideSrpState;
import app.inventory4.CutOffViewModel;
import app.order.OrderAction;
import app.workflow.Workflow;
import androidx.core.content.ContextCompat;
import prefs.PrefUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Set;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0, 1 and 2 have their own cases; every other value uses the adapter selection branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public SwitchCheckedListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int length = 0;
        // The local names are swapped relative to the fields: the local target holds the payload
        // field and the local payload holds the target field.
        Object target = this.payload;
        Object payload = this.target;
        switch (type) {
            case 0: {
                KProperty[] properties = GeneralSettingsFragment.delegatedProperties;
                GeneralSettingsFragment fragment = (GeneralSettingsFragment)payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsGeneralBinding binding = (SettingsGeneralBinding)target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CutOffViewModel viewModel = fragment.getViewModel();
                PrefUtils.putBoolean(viewModel.scanner.prefs, "is_pull_to_refresh_enabled", checked);
                SwitchMaterial switchMaterial = binding.dependentSwitch;
                // The dependent switch is usable only while pull-to-refresh is on, and turning
                // pull-to-refresh off also unchecks it, so it is left both disabled and unchecked.
                switchMaterial.setEnabled(checked);
                if(!checked) {
                    switchMaterial.setChecked(false);
                }
                break;
            }
            case 1: {
                OrderAction orderAction = (OrderAction)payload;
                Workflow workflow = orderAction.workflow;
                Set set = (Set)target;
                // The workflow must be a MultiItemFlagAction or the cast throws
                // ClassCastException; the whole set is added to flaggedItems when checked and
                // removed when unchecked.
                if(!checked) {
                    ((MultiItemFlagAction)workflow).flaggedItems.removeAll(set);
                }
                else {
                    ((MultiItemFlagAction)workflow).flaggedItems.addAll(set);
                }
                break;
            }
            case 2: {
                PrintTagActivity activity = (PrintTagActivity)payload;
                PrintTagBinding binding2 = (PrintTagBinding)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                PrintTagBinding binding3 = activity.binding;
                // A missing activity binding throws UninitializedPropertyAccessException naming
                // binding instead of handling the change.
                if (binding3 != null) {
                    RelativeLayout root = (RelativeLayout) binding3.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    AppUtils.hideKeyboardForView(activity, root);
                    // The keyboard is hidden first, then the new override state is sent to the
                    // view model as a ChangeOverrideSrpState event.
                    activity.getViewModel().onEvent(new ChangeOverrideSrpState(checked));
                    final ClearFocusEditText etOverrideSrp = (ClearFocusEditText) binding2.etOverrideSrp;
                    Editable text = etOverrideSrp.getText();
                    // A null text skips the focus step; the event above has already been sent
                    // either way.
                    if (text != null) {
                        int length2 = text.length();
                        final TextInputLayout textInputLayout = (TextInputLayout) binding2.tilOverrideSrp;
                        // Only when turning the override on while the field shows an error and has
                        // text. Example: text "12.5" has length 4, so setSelection(0, 4) selects
                        // all of "12.5".
                        if (checked && textInputLayout.getError() != null && (length = length2) > 0) {
                            etOverrideSrp.requestFocus();
                            etOverrideSrp.setSelection(0, length);
                            InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(activity, InputMethodManager.class);
                            if (inputMethodManager != null) {
                                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the keyboard request
                                // is skipped when the service is unavailable.
                                inputMethodManager.showSoftInput(etOverrideSrp, 1);
                            }
                        }
                    }
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                RetailPriceChangesAdapter adapter = (RetailPriceChangesAdapter)payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                PricebookItemEntity pricebookItem = (PricebookItemEntity)target;
                Intrinsics.checkNotNullParameter(pricebookItem, "$pricebookItem");
                selection.ItemSelection selectedItems = adapter.selectedItems;
                if(selectedItems.I(pricebookItem)) {
                    selectedItems.Z(pricebookItem);
                }
                else {
                    selectedItems.E(pricebookItem);
                }
            }
        }
    }
}
