package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The user profile's change-password card (cv_change_password), typed. UserProfileActivity reads
 * its views under the field names of ChangeFieldValueDialogBinding, which it builds the card from
 * (flyerDateTitle the button, flyerTitle/itemCountGroup/availableItemsLabel the confirm, new and
 * old password inputs, shipsAfterGroup/itemsCountText/shipAfterText their layouts, flyerDate the
 * hint); UserProfileClickListener reads the inputs by their own names.
 */
public final class PasswordFormBinding implements ViewBinding {

    public final MaterialButton flyerDateTitle;
    public final TextInputEditText flyerTitle;
    public final TextInputEditText itemCountGroup;
    public final TextInputEditText availableItemsLabel;
    public final TextInputLayout shipsAfterGroup;
    public final TextInputLayout itemsCountText;
    public final TextInputLayout shipAfterText;
    public final TextView flyerDate;

    /** The same inputs as availableItemsLabel, itemCountGroup and flyerTitle. */
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;

    public PasswordFormBinding(MaterialButton changePasswordButton, TextInputEditText confirmPasswordInput,
            TextInputEditText newPasswordInput, TextInputEditText oldPasswordInput,
            TextInputLayout confirmPasswordLayout, TextInputLayout newPasswordLayout,
            TextInputLayout oldPasswordLayout, TextView changePasswordHint) {
        this.flyerDateTitle = changePasswordButton;
        this.flyerTitle = confirmPasswordInput;
        this.itemCountGroup = newPasswordInput;
        this.availableItemsLabel = oldPasswordInput;
        this.shipsAfterGroup = confirmPasswordLayout;
        this.itemsCountText = newPasswordLayout;
        this.shipAfterText = oldPasswordLayout;
        this.flyerDate = changePasswordHint;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    /** The card as ChangeFieldValueDialogBinding's eight-view constructor holds it. */
    public static PasswordFormBinding of(ChangeFieldValueDialogBinding card) {
        return new PasswordFormBinding((MaterialButton) card.flyerDateTitle, (TextInputEditText) card.flyerTitle,
                (TextInputEditText) card.itemCountGroup, (TextInputEditText) card.availableItemsLabel,
                (TextInputLayout) card.shipsAfterGroup, (TextInputLayout) card.itemsCountText,
                (TextInputLayout) card.shipAfterText, card.flyerDate);
    }
}
