/*
 * Shows the user's login, role and wholesaler, and lets them change the password or edit recovery
 * details (first and last name, phone, email). onCreate first needs a selected ItemTypeInfo from
 * the view model's entity holder. Without one it opens MainActivity and finishes. With one it
 * inflates the layout, checks each required view, builds the UserProfileBinding, then calls
 * populateViews, setupListeners and observeState in that order. Listeners attached to the inputs
 * and buttons act on the form, and the observer on pendingFilter sends each ValidationResult to
 * onPasswordFieldsStateChanged, which either marks a field or submits a ProfileUpdate whose reply
 * arrives in onProfileSubmitted. binding and the view model's selectedInventory are the state
 * these methods share.
 */
package com.priverel.activity;

import app.device.AppUtils;

import app.core2.AppUtilsKt;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.priverel.coremark.R;

import app.menu.DayMath;

import app.badge.PhoneNumberFormatter;
import app.badge.PhonePatterns;

import app.ui.binding.PagerTabsBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.ChangeFieldValueDialogBinding;

import app.inventory4.ItemSearchViewModel;

import java.util.Date;
import java.util.regex.Pattern;

import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;

import app.entity.ItemTypeInfo;
import app.entity.SessionState;

import app.coroutine.EntityHolder;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Reflection;

import app.listeners2.ViewModelStoreSource;
import app.listeners2.UserProfileClickListener;
import app.listeners2.UserProfileTextWatcher;
import app.listeners2.InputErrorClearWatcher;
import app.backend.calls.ErrorDialogs;
import app.submission.ProfileUpdate;
import builders.DialogFactory;
import errors.TivaException;
import model.PasswordChangeValue;
import model.PasswordErrorValue;
import model.PasswordRecoveryValue;
import model.ValidationResult;

/**
 * Activity for managing user profile settings.
 * Allows users to update their password and personal information.
 */
public final class UserProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Assigned in onCreate only when a selected item exists, so populateViews, setupListeners,
     * scrollToLayout and the state handlers can only run after that assignment; on the
     * MainActivity path it stays null.
     */
    public UserProfileBinding binding;
    /**
     * ViewModelLazy calls its producers only on the first getValue, so constructing the activity
     * creates no view model; the first getViewModel call does.
     */
    public final ViewModelLazy viewModel$delegate;

    public UserProfileActivity() {
        // storeOwner goes into ViewModelLazy's store-producer slot and factory into its factory
        // slot, whatever order they are built in; each wraps this activity.
        ViewModelStoreSource factory = new ViewModelStoreSource(this, 1);
        ViewModelStoreSource storeOwner = new ViewModelStoreSource(this, 2);
        ViewModelStoreSource extras = new ViewModelStoreSource(this, 3);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItemSearchViewModel.class), storeOwner, factory, extras);
    }

    // ==================== ViewModel ====================

    public final ItemSearchViewModel getViewModel() {
        // The cast is needed because the lazy holder is declared raw; later calls return the same
        // cached instance.
        return (ItemSearchViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a declared parent; returning true tells
        // AppCompat the event was handled.
        finish();
        return true;
    }

    // ==================== Lifecycle ====================
    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapping happens before super, so every later resource lookup goes through the
        // adjusted context.
        Context modifiedContext = AppUtils.applyScreenConfig(newBase);
        super.attachBaseContext(modifiedContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        ItemSearchViewModel viewModel = getViewModel();
        EntityHolder holder = viewModel.entityHolder;
        // typeInfo is read only once the holder has started; before that, or with no value in it,
        // the user counts as missing and the MainActivity branch runs.
        ItemTypeInfo selectedInventory = holder.started.get() ? (ItemTypeInfo) holder.typeInfo.value : null;

        if (selectedInventory != null) {
            // Kept on the view model so populateViews, the expiration hint and the submit path all
            // read this same item later.
            viewModel.selectedInventory = selectedInventory;

            // Inflate the layout and bind its required views
            View root = getLayoutInflater().inflate(R.layout.activity_user_profile, null, false);

            // Change password card
            View changePasswordCard = ViewBindings.findChildViewById(root, R.id.cv_change_password);
            // Each lookup fails fast with the missing view's resource name, so a layout mismatch
            // shows at inflation time, not as a null inside populateViews.
            if (changePasswordCard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cv_change_password)));
            }
            MaterialButton changePasswordButton = (MaterialButton) ViewBindings.findChildViewById(changePasswordCard, R.id.btn_change_password);
            if (changePasswordButton == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.btn_change_password)));
            }
            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(changePasswordCard, R.id.et_confirm_password);
            if (confirmPasswordInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.et_confirm_password)));
            }
            TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(changePasswordCard, R.id.et_new_password);
            if (newPasswordInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.et_new_password)));
            }
            TextInputEditText oldPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(changePasswordCard, R.id.et_old_password);
            if (oldPasswordInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.et_old_password)));
            }
            // This label is only checked for presence; no binding keeps it.
            if ((TextView) ViewBindings.findChildViewById(changePasswordCard, R.id.lbl_change_password) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.lbl_change_password)));
            }
            TextInputLayout confirmPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(changePasswordCard, R.id.til_confirm_password);
            if (confirmPasswordLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.til_confirm_password)));
            }
            TextInputLayout newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(changePasswordCard, R.id.til_new_password);
            if (newPasswordLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.til_new_password)));
            }
            TextInputLayout oldPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(changePasswordCard, R.id.til_old_password);
            if (oldPasswordLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.til_old_password)));
            }
            TextView changePasswordHint = (TextView) ViewBindings.findChildViewById(changePasswordCard, R.id.tv_change_password_hint);
            if (changePasswordHint == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(changePasswordCard.getResources().getResourceName(R.id.tv_change_password_hint)));
            }
            ChangeFieldValueDialogBinding changePasswordBinding = new ChangeFieldValueDialogBinding(changePasswordButton, confirmPasswordInput, newPasswordInput, oldPasswordInput, confirmPasswordLayout, newPasswordLayout, oldPasswordLayout, changePasswordHint);

            // Password recovery card
            View recoveryCard = ViewBindings.findChildViewById(root, R.id.cv_password_recovery);
            if (recoveryCard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cv_password_recovery)));
            }
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(recoveryCard, R.id.btn_save);
            if (saveButton == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.btn_save)));
            }
            TextInputEditText contactPhoneInput = (TextInputEditText) ViewBindings.findChildViewById(recoveryCard, R.id.et_contact_phone);
            if (contactPhoneInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.et_contact_phone)));
            }
            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(recoveryCard, R.id.et_email);
            if (emailInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.et_email)));
            }
            TextInputEditText firstNameInput = (TextInputEditText) ViewBindings.findChildViewById(recoveryCard, R.id.et_first_name);
            if (firstNameInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.et_first_name)));
            }
            TextInputEditText lastNameInput = (TextInputEditText) ViewBindings.findChildViewById(recoveryCard, R.id.et_last_name);
            if (lastNameInput == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.et_last_name)));
            }
            TextInputLayout contactPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(recoveryCard, R.id.til_contact_phone);
            if (contactPhoneLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.til_contact_phone)));
            }
            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(recoveryCard, R.id.til_email);
            if (emailLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.til_email)));
            }
            TextView recoveryHint = (TextView) ViewBindings.findChildViewById(recoveryCard, R.id.tv_password_recovery_hint);
            if (recoveryHint == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(recoveryCard.getResources().getResourceName(R.id.tv_password_recovery_hint)));
            }
            // Assumes the recovery card's root is a CardView; any other view type there throws
            // ClassCastException.
            CardView recoveryCardView = (CardView) recoveryCard;
            SettingsFormBinding recoveryBinding = new SettingsFormBinding(recoveryCardView, saveButton, contactPhoneInput, emailInput, firstNameInput, lastNameInput, contactPhoneLayout, emailLayout, recoveryHint);

            // User info card
            View userInfoCard = ViewBindings.findChildViewById(root, R.id.cv_user_info);
            if (userInfoCard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cv_user_info)));
            }
            TextView loginText = (TextView) ViewBindings.findChildViewById(userInfoCard, R.id.tv_login);
            if (loginText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(userInfoCard.getResources().getResourceName(R.id.tv_login)));
            }
            TextView userRoleText = (TextView) ViewBindings.findChildViewById(userInfoCard, R.id.tv_user_role);
            if (userRoleText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(userInfoCard.getResources().getResourceName(R.id.tv_user_role)));
            }
            TextView wholesalerText = (TextView) ViewBindings.findChildViewById(userInfoCard, R.id.tv_wholesaler);
            if (wholesalerText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(userInfoCard.getResources().getResourceName(R.id.tv_wholesaler)));
            }
            PagerTabsBinding userInfoBinding = new PagerTabsBinding(loginText, userRoleText, wholesalerText);

            LinearLayout cardsContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_cards_container);
            if (cardsContainer == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ll_cards_container)));
            }
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_view);
            if (scrollView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.scroll_view)));
            }
            View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_user_profile);
            if (toolbarView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar_user_profile)));
            }
            Toolbar toolbar = (Toolbar) toolbarView;
            // The same Toolbar fills both StickyHeaderBinding slots; populateViews reads it back
            // through binding.divider.secondView.
            StickyHeaderBinding toolbarBinding = new StickyHeaderBinding(toolbar, toolbar);
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new UserProfileBinding(rootLayout, changePasswordBinding, recoveryBinding, userInfoBinding, cardsContainer, scrollView, toolbarBinding);
            // binding is assigned just above, and the three calls below read it, so none of them
            // may move ahead of that assignment.
            setContentView(rootLayout);

            populateViews();
            setupListeners();
            observeState();
        } else {
            // Nothing is inflated on this path; the activity starts MainActivity with the flags
            // below and then finishes itself.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(268468224);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Re-reads the selected item for a reused instance; only the view contents are refreshed,
        // since listeners and the observer stay attached from onCreate.
        super.onNewIntent(intent);
        ItemSearchViewModel viewModel = getViewModel();
        EntityHolder holder = viewModel.entityHolder;
        ItemTypeInfo selectedInventory = holder.started.get() ? (ItemTypeInfo) holder.typeInfo.value : null;

        if (selectedInventory != null) {
            viewModel.selectedInventory = selectedInventory;
            populateViews();
        } else {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.addFlags(268468224);
            startActivity(intent2);
            finish();
        }
    }

    // ==================== Populate Views ====================

    public final void populateViews() {
        // Set up toolbar with back button
        Toolbar toolbar = binding.divider.secondView;
        // Re-applied on every call, including from onNewIntent; the Up press it enables is handled
        // by onSupportNavigateUp.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // User Info Card
        ItemTypeInfo userInfo = getViewModel().selectedInventory;
        String roleName = userInfo != null ? userInfo.typeName : null;
        // Each required value that is null stops with the same "Data is not initialized" error, so
        // a partly loaded item fails here and never shows blank text.
        if (roleName == null) {
            throw new NullPointerException("Data is not initialized");
        }
        binding.containersType.refreshLayout.setText(roleName);
        // Login comes from preferences, not from the selected item.
        String login = getViewModel().preferences.getLogin();
        binding.containersType.layout.setText(login);
        // The wholesaler name comes from the session in the entity holder's sessionHolder, not
        // from selectedInventory.
        SessionState session = (SessionState) getViewModel().entityHolder.sessionHolder.value;
        String wholesalerName = session != null ? session.wholesalerName : null;
        if (wholesalerName == null) {
            throw new NullPointerException("Data is not initialized");
        }
        binding.containersType.tabLayout.setText(wholesalerName);

        // Password Recovery Card
        boolean recoveryAvailable = getViewModel().preferences.isPasswordRecoveryAvailable();
        // With recovery unavailable the whole card is hidden and none of its fields are read, so
        // missing name, phone or email values cannot throw.
        if (!recoveryAvailable) {
            CardView recoveryCard = binding.labelReturned.rootView;
            recoveryCard.setVisibility(View.GONE);
        } else {
            // Pre-fill fields
            ItemTypeInfo firstNameSource = getViewModel().selectedInventory;
            String firstName = firstNameSource != null ? firstNameSource.department : null;
            if (firstName == null) {
                throw new NullPointerException("Data is not initialized");
            }
            binding.labelReturned.fourthSwitch.setText(firstName);
            ItemTypeInfo lastNameSource = getViewModel().selectedInventory;
            String lastName = lastNameSource != null ? lastNameSource.subDepartment : null;
            if (lastName == null) {
                throw new NullPointerException("Data is not initialized");
            }
            binding.labelReturned.fifthSwitch.setText(lastName);
            ItemTypeInfo phoneSource = getViewModel().selectedInventory;
            String phoneNumber;
            if (phoneSource != null) {
                phoneNumber = phoneSource.group;
                Pattern pattern = PhonePatterns.TEN_DIGIT_PATTERN;
                // A leading "+1" is dropped before formatting; String.replace removes every
                // occurrence of "+1", not only the first.
                if (phoneNumber.startsWith("+1")) {
                    phoneNumber = phoneNumber.replace("+1", "");
                }
            } else {
                phoneNumber = null;
            }
            if (phoneNumber == null) {
                throw new NullPointerException("Data is not initialized");
            }

            // Format the digits as XXX-XXX-XXXX
            Pattern pattern2 = PhonePatterns.TEN_DIGIT_PATTERN;
            // Strips all non-digits, then two replaceFirst passes add dashes: "1234567890" becomes
            // "123-4567890", and the second pass cannot span the dash, so it matches "456" plus
            // "7890" and gives "123-456-7890". "12345" becomes "123-45", and the second pass finds
            // no three digits followed by more, so it stays that way.
            String cleaned = phoneNumber.replaceAll("[^0-9]*", "");
            String formatted = cleaned.replaceFirst("(\\d{3})(\\d+)", "$1-$2");
            String formatted2 = formatted.replaceFirst("(\\d{3})(\\d+)", "$1-$2");
            binding.labelReturned.secondSwitch.setText(formatted2);
            ItemTypeInfo emailSource = getViewModel().selectedInventory;
            String email = emailSource != null ? emailSource.subGroup : null;
            if (email == null) {
                throw new NullPointerException("Data is not initialized");
            }
            binding.labelReturned.thirdSwitch.setText(email);

            // Password recovery hint is shown when no email is set
            ItemTypeInfo hintSource = getViewModel().selectedInventory;
            // The email was already checked non-null above, so the hint shows only when it is the
            // empty string.
            boolean emailEmpty = hintSource != null && TextUtils.isEmpty(hintSource.subGroup);
            binding.labelReturned.toolbar.setVisibility(emailEmpty ? View.VISIBLE : View.GONE);
        }

        // Password Change Card - Check if password change is disabled
        boolean passwordChangeDisabled = getViewModel().entityHolder.notificationManager.isEnabled("DisablePasswordChange");
        // With "DisablePasswordChange" on, flyerDate stays visible to carry the hint set below,
        // while the three password input layouts and flyerDateTitle are hidden; with the flag off
        // nothing here changes visibility.
        if (passwordChangeDisabled) {
            binding.root.flyerDate.setVisibility(View.VISIBLE);
            binding.root.shipAfterText.setVisibility(View.GONE);
            binding.root.itemsCountText.setVisibility(View.GONE);
            binding.root.shipsAfterGroup.setVisibility(View.GONE);
            binding.root.flyerDateTitle.setVisibility(View.GONE);
        }

        // Set password hint
        TextView passwordHintView = binding.root.flyerDate;
        String passwordHint;
        // Priority order: the disabled-change hint, then the expiration hint when
        // "EnablePasswordExpiration" is on and rank qualifies, otherwise the general password
        // explanation.
        if (getViewModel().entityHolder.notificationManager.isEnabled("DisablePasswordChange")) {
            passwordHint = getString(R.string.lbl_change_password_hint);
        } else if (getViewModel().entityHolder.notificationManager.isEnabled("EnablePasswordExpiration")) {
            ItemTypeInfo expirationSource = getViewModel().selectedInventory;
            // A rank equal to Integer.MIN_VALUE or above 14 falls back to the general explanation.
            if (expirationSource != null && expirationSource.rank != Integer.MIN_VALUE && expirationSource.rank <= 14) {
                ItemSearchViewModel viewModel = getViewModel();
                ItemTypeInfo current = viewModel.selectedInventory;
                if (current == null) {
                    throw new NullPointerException("Data is not initialized");
                }
                AppPreferences preferences = viewModel.preferences;
                // A missing last_sync_date reads as 0 ms, the epoch. Days left are rank minus days
                // since that date: rank 10 with a sync 3 days ago passes 7; with a sync 12 days
                // ago it passes -2 unchanged.
                Date lastSyncDate = new Date(preferences.sharedPreferences.getLong("last_sync_date", 0L));
                passwordHint = AppUtilsKt.getPasswordExpirationHint(current.rank - DayMath.daysSince(lastSyncDate));
            } else {
                passwordHint = getString(R.string.hint_password_explanation);
            }
        } else {
            passwordHint = getString(R.string.hint_password_explanation);
        }
        passwordHintView.setText(passwordHint);
    }

    private void setupListeners() {
        // One listener class serves all three clickable views in this method, each created with
        // this activity and a different integer (0, 1, 2).
        binding.cardsContainer.setOnClickListener(new UserProfileClickListener(this, 0));

        // Password recovery fields
        UserProfileBinding.RecoveryViews recoveryViews = binding.labelReturned;
        TextInputEditText phoneInput = recoveryViews.secondSwitch;
        // The phone input gets two watchers; TextView notifies them in the order added, so this
        // error-clearing watcher runs before PhoneNumberFormatter on each change.
        phoneInput.addTextChangedListener(new InputErrorClearWatcher(recoveryViews.form, 1));
        Pattern pattern = PhonePatterns.TEN_DIGIT_PATTERN;
        PhoneNumberFormatter phoneFormatter = new PhoneNumberFormatter();
        // The formatter is attached with isFormatting set to false.
        phoneFormatter.isFormatting = false;
        phoneInput.addTextChangedListener(phoneFormatter);
        recoveryViews.thirdSwitch.addTextChangedListener(new InputErrorClearWatcher(recoveryViews.form, 0));
        recoveryViews.saveButton.setOnClickListener(new UserProfileClickListener(this, 1));

        // Password change fields
        PasswordFormBinding passwordViews = binding.root;
        // The three password inputs each get a UserProfileTextWatcher bound to this activity, with
        // indices 0, 1 and 2.
        passwordViews.availableItemsLabel.addTextChangedListener(new UserProfileTextWatcher(this, 0));
        passwordViews.itemCountGroup.addTextChangedListener(new UserProfileTextWatcher(this, 1));
        passwordViews.flyerTitle.addTextChangedListener(new UserProfileTextWatcher(this, 2));
        passwordViews.flyerDateTitle.setOnClickListener(new UserProfileClickListener(this, 2));
    }

    // ==================== State Handlers ====================

    private void observeState() {
        ItemSearchViewModel viewModel = getViewModel();
        // Registered once, from onCreate, with this activity as owner. The handler refers to
        // onPasswordFieldsStateChanged by name and signature string, so renaming that method needs
        // these strings changed to match.
        viewModel.pendingFilter.observe(this, new CallbackObserver(26, new UiStateHandler(1, this, UserProfileActivity.class, "onPasswordFieldsStateChanged", "onPasswordFieldsStateChanged(Lcom/priverel/utils/business/PasswordFieldsState;)V", 0, 27)));
    }

    /** clearPasswordErrors under the name the password inputs' text watchers call. */
    public static final void onFormTextChanged(UserProfileActivity activity) {
        clearPasswordErrors(activity);
    }

    public static final void clearPasswordErrors(UserProfileActivity activity) {
        PasswordFormBinding bindingViews = activity.binding.root;
        // setErrorEnabled(false) removes both the message and its reserved space from the old, new
        // and confirm password layouts (the ones the error switch below uses); the recovery fields
        // are cleared by their own watchers.
        bindingViews.shipAfterText.setErrorEnabled(false);
        bindingViews.itemsCountText.setErrorEnabled(false);
        bindingViews.shipsAfterGroup.setErrorEnabled(false);
    }

    public final void scrollToLayout(TextInputLayout layout) {
        // getBottom is relative to the layout's direct parent, and that value is used as is for
        // the scroll target: a layout whose bottom is 480 px inside its parent scrolls
        // binding.qtyToReturn to 480.
        final int scrollPosition = layout.getBottom();
        // ObjectAnimator drives setScrollY from the current offset to the target over 300 ms.
        ObjectAnimator.ofInt(binding.qtyToReturn, "scrollY", scrollPosition)
                .setDuration(300)
                .start();
    }

    /**
     * The forms' checked input (UserProfileClickListener posts it to the view model's
     * validationResult): an error shows on its field, which scrolls into view; valid recovery
     * details or a valid new password go to the server on a copy of the user (ProfileUpdate).
     */
    public final void onPasswordFieldsStateChanged(ValidationResult state) {
        // Errors are handled first and return early, so nothing is submitted while a field is
        // marked invalid.
        if (state instanceof PasswordErrorValue) {
            PasswordFormBinding passwordForm = binding.root;
            TextInputLayout layout;
            int message;
            // Old-password errors go to shipAfterText, new-password errors to itemsCountText and
            // the mismatch to shipsAfterGroup; phone errors go to sixthSwitch, and the default
            // branch takes any other code and shows it as an invalid email.
            switch (((PasswordErrorValue) state).error) {
                case EMPTY_OLD_PASSWORD:
                    layout = passwordForm.shipAfterText;
                    message = R.string.lbl_error_empty_field;
                    break;
                case INCORRECT_OLD_PASSWORD:
                    layout = passwordForm.shipAfterText;
                    message = R.string.lbl_error_incorrect_old_password;
                    break;
                case EMPTY_NEW_PASSWORD:
                    layout = passwordForm.itemsCountText;
                    message = R.string.lbl_error_empty_field;
                    break;
                case SAME_PASSWORD:
                    layout = passwordForm.itemsCountText;
                    message = R.string.lbl_error_same_password;
                    break;
                case INVALID_PASSWORD:
                    layout = passwordForm.itemsCountText;
                    // Reuses the general password explanation string as the error text.
                    message = R.string.hint_password_explanation;
                    break;
                case PASSWORD_NOT_EQUALS:
                    layout = passwordForm.shipsAfterGroup;
                    message = R.string.lbl_error_passwords_not_equal;
                    break;
                case INVALID_PHONE:
                    layout = binding.labelReturned.sixthSwitch;
                    message = R.string.lbl_error_invalid_phone;
                    break;
                default:
                    layout = binding.labelReturned.seventhSwitch;
                    message = R.string.lbl_error_invalid_email;
                    break;
            }
            layout.setError(getString(message));
            scrollToLayout(layout);
            return;
        }
        // Any result that is not an error reaches this point; edits go to this new ItemTypeInfo
        // built from selectedInventory, and selectedInventory itself is only replaced in
        // onProfileSubmitted.
        ItemTypeInfo user = new ItemTypeInfo(getViewModel().selectedInventory);
        if (state instanceof PasswordRecoveryValue) {
            PasswordRecoveryValue recovery = (PasswordRecoveryValue) state;
            user.department = recovery.firstName;
            user.subDepartment = recovery.lastName;
            user.group = recovery.phoneNumber;
            user.subGroup = recovery.email;
        } else {
            user.password = ((PasswordChangeValue) state).newPassword;
        }
        // The keyboard is hidden before the request starts.
        app.db.helpers.AppUtils.hideKeyboard(this);
        new ProfileUpdate(this).submit(user);
    }

    /**
     * ProfileUpdate's result: an error shows in the app's error dialog; on success the message
     * says what was saved, the password fields are emptied and the user's details shown anew.
     */
    public final void onProfileSubmitted(TivaException error, boolean passwordChanged) {
        if (error != null) {
            // On error nothing else changes: the inputs keep their text and selectedInventory
            // stays as it was.
            new ErrorDialogs(this).showErrorDialog(error, null);
            return;
        }
        // The holder's typeInfo replaces selectedInventory only when present; a null keeps the
        // previous item.
        ItemTypeInfo user = getViewModel().entityHolder.typeInfo.value;
        if (user != null) {
            getViewModel().selectedInventory = user;
        }
        if (passwordChanged) {
            // The three password inputs are emptied only after a password change; after a recovery
            // save, those fields keep what the user entered.
            binding.root.oldPasswordInput.setText(null);
            binding.root.newPasswordInput.setText(null);
            binding.root.confirmPasswordInput.setText(null);
        }
        // passwordChanged picks between the two success messages; the OK button has a null
        // listener, so pressing it only closes the dialog.
        DialogFactory.messageBuilder(this, getString(passwordChanged ? R.string.d_msg_password_changed_successfully : R.string.d_msg_info_submitted_successfully))
                .setPositiveButton(R.string.d_btn_ok, null).show();
    }
}
