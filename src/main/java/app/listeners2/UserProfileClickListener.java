/*
 * Handles the back, save-profile and change-password clicks of a user profile screen, chosen by an
 * option fixed at construction. The two form options read the bound inputs and run their checks in
 * a fixed order. Each posts exactly one ValidationResult to the view model: either the first error
 * found or a value holding the accepted input. This class only posts the result and writes nothing
 * itself.
 */
package app.listeners2;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.badge.PhonePatterns;
import app.coroutine.EntityHolder;
import app.db.helpers.AppUtils;
import app.inventory4.ItemSearchViewModel;
import app.settings.AppPreferences;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.UserProfileBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.priverel.activity.UserProfileActivity;
import model.PasswordChangeValue;
import model.PasswordError;
import model.PasswordErrorValue;
import model.PasswordRecoveryValue;
import model.ValidationResult;

import java.util.regex.Pattern;

public final class UserProfileClickListener implements View.OnClickListener {

    public final /* synthetic */ int option;
    public final /* synthetic */ UserProfileActivity activity;

    public /* synthetic */ UserProfileClickListener(UserProfileActivity activity, int i) {
        this.option = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserProfileActivity activity = this.activity;
        switch (this.option) {
            case 0:
                AppUtils.navigateBack(activity);
                return;
            case 1: {
                UserProfileBinding binding = activity.binding;
                ItemSearchViewModel viewModel = activity.getViewModel();
                SettingsFormBinding profileForm = (SettingsFormBinding) binding.profileForm;
                String email = String.valueOf(((TextInputEditText) profileForm.emailInput).getText()).trim();
                // Keep only the digits of the phone number
                String phone = String.valueOf(((TextInputEditText) profileForm.phoneInput).getText()).replaceAll("[^0-9]*", "");
                String firstName = String.valueOf(((TextInputEditText) profileForm.firstNameInput).getText()).trim();
                String lastName = String.valueOf(((TextInputEditText) profileForm.lastNameInput).getText()).trim();
                // Phone is checked before email, so when both are bad the result is INVALID_PHONE.
                // An empty phone or empty email passes its check, so a form with both empty yields
                // a PasswordRecoveryValue. For example, "(555) 123-4567" reaches the pattern as
                // "5551234567".
                ValidationResult result = !PhonePatterns.PHONE.matcher(phone).matches() && !TextUtils.isEmpty(phone)
                        ? new PasswordErrorValue(PasswordError.INVALID_PHONE)
                        : !Patterns.EMAIL_ADDRESS.matcher(email).matches() && !TextUtils.isEmpty(email)
                        ? new PasswordErrorValue(PasswordError.INVALID_EMAIL)
                        : new PasswordRecoveryValue(firstName, lastName, phone, email);
                // One result is posted per click: an error, or the trimmed names with the
                // digit-only phone and the trimmed email.
                viewModel.validationResult.post(result);
                return;
            }
            // Any option other than 0 and 1 runs the password-change checks.
            default: {
                UserProfileBinding binding = activity.binding;
                ItemSearchViewModel viewModel = activity.getViewModel();
                PasswordFormBinding passwordForm = (PasswordFormBinding) binding.passwordForm;
                // Password fields are read untrimmed, so leading or trailing spaces count as
                // characters.
                String oldPassword = String.valueOf(((TextInputEditText) passwordForm.oldPasswordInput).getText());
                String newPassword = String.valueOf(((TextInputEditText) passwordForm.newPasswordInput).getText());
                String confirmPassword = String.valueOf(((TextInputEditText) passwordForm.confirmPasswordInput).getText());
                AppPreferences session = viewModel.session;
                EntityHolder entityHolder = viewModel.entityHolder;
                // Checks stop at the first failure, in this order: empty old password, empty new
                // password, the old password's String hashCode not equal to the stored
                // "password_hash" int (0 when unset), new equal to old, the rule pattern, then a
                // confirmation mismatch. The rule pattern is skipped when the
                // SkipAllPortalPasswordRules feature is enabled. It needs 4 to 15 non-whitespace
                // characters with at least one digit, lowercase letter, uppercase letter and other
                // symbol: "Ab1!" passes, while "ab1!" fails for lack of an uppercase letter.
                ValidationResult result = oldPassword.length() == 0 ? new PasswordErrorValue(PasswordError.EMPTY_OLD_PASSWORD)
                        : newPassword.length() == 0 ? new PasswordErrorValue(PasswordError.EMPTY_NEW_PASSWORD)
                        : oldPassword.hashCode() != session.prefs.getInt("password_hash", 0) ? new PasswordErrorValue(PasswordError.INCORRECT_OLD_PASSWORD)
                        : oldPassword.equals(newPassword) ? new PasswordErrorValue(PasswordError.SAME_PASSWORD)
                        : !entityHolder.features.isEnabled("SkipAllPortalPasswordRules")
                        && !Pattern.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^0-9a-zA-Z])(?=\\S+$).{4,15}$",
                        newPassword) ? new PasswordErrorValue(PasswordError.INVALID_PASSWORD)
                        : !confirmPassword.equals(newPassword) ? new PasswordErrorValue(PasswordError.PASSWORD_NOT_EQUALS)
                        : new PasswordChangeValue(newPassword);
                viewModel.validationResult.post(result);
                return;
            }
        }
    }
}
