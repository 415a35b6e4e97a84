/*
 * Reacts to edits in one of three ways chosen by mode. Modes 0 and 1 store the text as the view
 * model's upc or sku and toggle one input pair of a FlyerItemBinding. Every other mode filters the
 * invoice list of a SelectOriginalInvoiceFragment and enables its button. All of the work happens
 * in afterTextChanged, on views and models reached through the two Object fields cast by mode.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.inventory4.ErrorValue;
import app.inventory4.SkuValidationViewModel;
import app.order2.SelectOriginalInvoiceFragment;
import app.ui.binding.FragmentSelectOriginalInvoiceBinding;
import app.ui.binding.FlyerItemBinding;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * 0 and 1 select the two flyer-binding branches. Any other value, negative included, takes the
     * invoice-search branch.
     */
    public final int mode;
    /**
     * An AddNewItemDialog in modes 0 and 1, and a FragmentSelectOriginalInvoiceBinding otherwise.
     * A mismatched type throws ClassCastException on the first edit.
     */
    public final Object owner;
    /**
     * A FlyerItemBinding in modes 0 and 1, and a SelectOriginalInvoiceFragment otherwise.
     */
    public final Object target;

    /**
     * Argument order is target, mode, owner: the first Object becomes target and the last becomes
     * owner.
     */
    public FieldTextWatcher(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.owner = obj2;
    }

    private final void beforeFirstFieldChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void onFirstFieldChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void beforeSecondFieldChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void onSecondFieldChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void beforeQueryChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void onQueryChanged(int i, int i2, int i3, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                // TextUtils.isEmpty is true for null or zero length. So editText and inputLayout
                // stay enabled only while this text is empty: typing "0" disables them, and
                // deleting back to "" enables them again.
                boolean isEmpty = TextUtils.isEmpty(s);
                FlyerItemBinding flyerItemBinding = (FlyerItemBinding) this.target;
                ((TextInputEditText) flyerItemBinding.editText).setEnabled(isEmpty);
                ((TextInputLayout) flyerItemBinding.inputLayout).setEnabled(isEmpty);
                SkuValidationViewModel viewModel = ((AddNewItemDialog) this.owner).getViewModel();
                String upc = String.valueOf(s);
                // Only an ErrorValue is cleared, and any other state is left alone. The clearing
                // happens before the new upc is stored.
                MutableLiveData errorState = viewModel.errorState;
                // A shown error is cleared as soon as the field is edited.
                if (errorState.getValue() instanceof ErrorValue) {
                    errorState.setValue(null);
                }
                viewModel.upc = upc;
                return;
            case 1:
                // Same steps as mode 0, but for the second input pair and the sku field.
                boolean isEmpty2 = TextUtils.isEmpty(s);
                FlyerItemBinding flyerItemBinding2 = (FlyerItemBinding) this.target;
                ((TextInputEditText) flyerItemBinding2.secondEditText).setEnabled(isEmpty2);
                ((TextInputLayout) flyerItemBinding2.secondInputLayout).setEnabled(isEmpty2);
                SkuValidationViewModel viewModel2 = ((AddNewItemDialog) this.owner).getViewModel();
                String sku = String.valueOf(s);
                MutableLiveData errorState2 = viewModel2.errorState;
                if (errorState2.getValue() instanceof ErrorValue) {
                    errorState2.setValue(null);
                }
                viewModel2.sku = sku;
                return;
            default:
                // Each change refilters using the whole current text, not just the characters that
                // changed.
                String input = String.valueOf(s);
                ((SelectOriginalInvoiceFragment) this.target).adapter.filter(input);
                Button button = ((FragmentSelectOriginalInvoiceBinding) this.owner).button;
                boolean z = false;
                // Example: "" leaves z false and disables the button, while "A" enables it. This
                // is the reverse of the enabling rule in modes 0 and 1.
                if (!(s == null || s.length() == 0)) {
                    z = true;
                }
                button.setEnabled(z);
                return;
        }
    }

    /**
     * Every mode returns at once here, and onTextChanged does the same, so only the final text
     * after an edit matters.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
