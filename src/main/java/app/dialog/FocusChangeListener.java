/*
 * Focus handler for an AddNewItemDialog's UPC and SKU fields: kind 0 serves the UPC field and any
 * other kind the SKU field. Both branches read the dialog's binding and change the weights of
 * tilSku and tilUpc through ResultUtils.setWeight. The UPC branch also hides the field's trailing
 * icon on focus. When focus leaves it empty, it restores that icon and a numeric input type.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

import app.ui.binding.FlyerItemBinding;
import kotlin2.ResultUtils;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final AddNewItemDialog owner;

    public FocusChangeListener(AddNewItemDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Widens the focused field and restores equal widths when focus leaves an empty field.
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        FlyerItemBinding p0;
        TextView textInputEditText;
        TextInputLayout textInputLayout;
        TextInputLayout tilSku;
        AddNewItemDialog owner;

        switch (kind) {
            case 0:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                p0 = owner.binding;
                // binding must be set before any focus event arrives; a null binding throws
                // UninitializedPropertyAccessException.
                if (p0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textInputEditText = (TextInputEditText) p0.etUpc;
                textInputLayout = (TextInputLayout) p0.tilUpc;
                tilSku = (TextInputLayout) p0.tilSku;

                if (hasFocus) {
                    Intrinsics.checkNotNullExpressionValue(tilSku, "tilSku");
                    // UPC focused: SKU gets weight 2 and UPC weight 3, and the trailing drawable
                    // is removed.
                    ResultUtils.setWeight(tilSku, 2.0F);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilUpc");
                    ResultUtils.setWeight(textInputLayout, 3.0F);
                    textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else if (TextUtils.isEmpty(owner.getTrimmedUpc())) {
                    Intrinsics.checkNotNullExpressionValue(tilSku, "tilSku");
                    ResultUtils.setWeight(tilSku, 1.0F);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilUpc");
                    ResultUtils.setWeight(textInputLayout, 1.0F);
                    textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            androidx.core.content.ContextCompat.getDrawable(owner.requireContext(), R.drawable.ic_abc), null);
                    // 524290 is TYPE_CLASS_NUMBER (2) plus TYPE_TEXT_FLAG_NO_SUGGESTIONS (524288).
                    // Gaining focus does not change the input type back.
                    textInputEditText.setInputType(524290);
                }

                return;
            // The SKU case mirrors UPC, with SKU 3 and UPC 2 on focus and 1:1 when left empty. It
            // makes no icon or input-type change.
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                p0 = owner.binding;
                if (p0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textInputLayout = (TextInputLayout) p0.tilUpc;
                tilSku = (TextInputLayout) p0.tilSku;

                if (hasFocus) {
                    Intrinsics.checkNotNullExpressionValue(tilSku, "tilSku");
                    ResultUtils.setWeight(tilSku, 3.0F);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilUpc");
                    ResultUtils.setWeight(textInputLayout, 2.0F);
                } else if (TextUtils.isEmpty(owner.getTrimmedSku())) {
                    Intrinsics.checkNotNullExpressionValue(tilSku, "tilSku");
                    ResultUtils.setWeight(tilSku, 1.0F);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilUpc");
                    ResultUtils.setWeight(textInputLayout, 1.0F);
                }
                return;
        }
    }
}
