package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * activity_user_profile, typed. UserProfileActivity builds it from the cards' merged bindings
 * (the arguments of EmptyContainersBinding's seven-argument constructor) and reads it under
 * those field names: root the change-password card, labelReturned the password recovery card,
 * containersType the user info card, divider the toolbar, qtyToReturn the scroll view.
 * UserProfileClickListener reads the two forms as passwordForm and profileForm.
 */
public final class UserProfileBinding implements ViewBinding {

    /** The password recovery card (cv_password_recovery). */
    public static final class RecoveryViews {
        public final CardView rootView;
        public final MaterialButton saveButton;
        /** Contact phone, email, first name and last name inputs. */
        public final TextInputEditText secondSwitch;
        public final TextInputEditText thirdSwitch;
        public final TextInputEditText fourthSwitch;
        public final TextInputEditText fifthSwitch;
        /** Contact phone and email input layouts. */
        public final TextInputLayout sixthSwitch;
        public final TextInputLayout seventhSwitch;
        /** The card's hint. */
        public final TextView toolbar;
        /** The card as its merged binding holds it (InputErrorClearWatcher reads that). */
        public final SettingsFormBinding form;

        public RecoveryViews(SettingsFormBinding form) {
            this.form = form;
            this.rootView = (CardView) form.root;
            this.saveButton = (MaterialButton) form.firstSwitch;
            this.secondSwitch = (TextInputEditText) form.secondSwitch;
            this.thirdSwitch = (TextInputEditText) form.thirdSwitch;
            this.fourthSwitch = (TextInputEditText) form.fourthSwitch;
            this.fifthSwitch = (TextInputEditText) form.fifthSwitch;
            this.sixthSwitch = (TextInputLayout) form.sixthSwitch;
            this.seventhSwitch = (TextInputLayout) form.seventhSwitch;
            this.toolbar = (TextView) form.toolbar;
        }
    }

    /** The user info card (cv_user_info): login, role and wholesaler. */
    public static final class UserInfoViews {
        public final TextView layout;
        public final TextView refreshLayout;
        public final TextView tabLayout;

        public UserInfoViews(PagerTabsBinding card) {
            this.layout = (TextView) card.layout;
            this.refreshLayout = (TextView) card.refreshLayout;
            this.tabLayout = (TextView) card.tabLayout;
        }
    }

    /** The toolbar (toolbar_user_profile). */
    public static final class ToolbarViews {
        public final Toolbar secondView;

        public ToolbarViews(StickyHeaderBinding toolbar) {
            this.secondView = (Toolbar) toolbar.secondView;
        }
    }

    public final RelativeLayout rootView;
    public final PasswordFormBinding root;
    public final RecoveryViews labelReturned;
    public final UserInfoViews containersType;
    public final LinearLayout cardsContainer;
    public final ScrollView qtyToReturn;
    public final ToolbarViews divider;
    /** The two forms under UserProfileClickListener's names. */
    public final PasswordFormBinding passwordForm;
    public final SettingsFormBinding profileForm;

    public UserProfileBinding(RelativeLayout rootView, ChangeFieldValueDialogBinding changePassword,
            SettingsFormBinding passwordRecovery, PagerTabsBinding userInfo, LinearLayout cardsContainer,
            ScrollView scrollView, StickyHeaderBinding toolbar) {
        this.rootView = rootView;
        this.root = PasswordFormBinding.of(changePassword);
        this.labelReturned = new RecoveryViews(passwordRecovery);
        this.containersType = new UserInfoViews(userInfo);
        this.cardsContainer = cardsContainer;
        this.qtyToReturn = scrollView;
        this.divider = new ToolbarViews(toolbar);
        this.passwordForm = root;
        this.profileForm = passwordRecovery;
    }
}
