/*
 * Holds nine positional view slots plus rootView, shared by several layouts: a settings screen of
 * switches and a toolbar, a generic nine-view form, a MotionLayout form and a FrameLayout list
 * screen. Each constructor, chosen by parameter types, fills the slots by position. In three of
 * the four, root holds a switch or a button rather than the layout root. Screen-specific names are
 * extra fields copied from the slots.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {

    /**
     * The nine slots, filled by position; which view each one holds depends on the constructor, as
     * traced below.
     */
    public final View lblPass;
    public final View camera;
    public final View lblUsername;
    public final View edUsername;
    public final View edPassword;
    public final View labelSettings;
    public final View chkAutoScan;
    public final View chkIgnoreCase;
    public final View root;

    /**
     * The smart set details screen's views under their layout ids (set by its constructor only;
     * null for the other layouts): the same views as root, edUsername, edPassword, labelSettings,
     * lblPass, lblUsername, camera, chkAutoScan and chkIgnoreCase.
     */
    public View fab_order_options;
    public View iv_image_preview;
    public View ll_smart_set_details;
    public View ml_smart_set_details;
    public View pb_smart_set_details;
    public View rv_smart_set_items;
    public View tv_smart_set_category;
    public View tv_smart_set_description;
    public View tv_smart_set_item_count;

    /**
     * The low-stock item row's views under the names its adapter reads (set by the field-aligned
     * constructor only): the same views as edUsername, edPassword, labelSettings, lblPass,
     * lblUsername, camera, chkAutoScan and chkIgnoreCase.
     */
    public View lowStockBadge;
    public View outOfStockBadge;
    public View imageGuideline;
    public View previewImage;
    public View restockContainer;
    public View replenishmentDateText;
    public View skuText;
    public View nameText;
    /**
     * The inventory row's views (list_item_inventory, InventoryAdapter), as the general
     * constructor gets them: order menu, order icon, separator, items count, order date, order
     * type and total cost.
     */
    public View ibOrderMenu;
    /** The layout's root view as each constructor gets it (the row holders' item view). */
    public View rootView;
    /**
     * The user profile's recovery card (UserProfileActivity): phone, email, first and last name
     * inputs and the phone and email input layouts, as the general constructor gets them.
     */
    public View phoneInput;
    public View emailInput;
    public View firstNameInput;
    public View lastNameInput;
    public View phoneInputLayout;
    public View emailInputLayout;
    public View ivOrderIcon;
    public View sep;
    public View tvItemsCount;
    public View tvOrderDate;
    public View tvOrderType;
    public View tvTotalCost;
    /**
     * The developer menu's names for the same nine fields, in DeveloperMenuActivity's order: the
     * credit inventory switch, the first to seventh switches and the toolbar. Each holds the view
     * of its positional field, whichever constructor built the binding.
     */
    public final View creditInventorySwitch;
    public final View firstSwitch;
    public final View secondSwitch;
    public final View thirdSwitch;
    public final View fourthSwitch;
    public final View fifthSwitch;
    public final View sixthSwitch;
    public final View seventhSwitch;
    public final View toolbar;

    public SettingsFormBinding(
            ConstraintLayout root,
            SwitchMaterial chkAutoScan,
            SwitchMaterial chkIgnoreCase,
            SwitchMaterial chkQueueSound,
            SwitchMaterial chkShowSoh,
            SwitchMaterial chkRestrictToRange,
            SwitchMaterial chkFollowOrderForPost,
            SwitchMaterial chkPreventDuplicateLocationRule,
            SwitchMaterial chkAdditionalOption,
            Toolbar toolbar
    ) {
        // The switches shift one slot: the chkAutoScan switch becomes root and the chkIgnoreCase
        // switch lands in edUsername. The layout goes to rootView, the last switch fills
        // chkAutoScan and the Toolbar fills chkIgnoreCase.
        this.root = chkAutoScan;
        this.rootView = root;
        this.edUsername = chkIgnoreCase;
        this.edPassword = chkQueueSound;
        this.labelSettings = chkShowSoh;
        this.lblPass = chkRestrictToRange;
        this.lblUsername = chkFollowOrderForPost;
        this.camera = chkPreventDuplicateLocationRule;
        this.chkAutoScan = chkAdditionalOption;
        this.chkIgnoreCase = toolbar;
        // Each alias copies a slot's current value, so these lines must stay after the slot
        // assignments.
        this.creditInventorySwitch = this.root;
        this.firstSwitch = this.edUsername;
        this.secondSwitch = this.edPassword;
        this.thirdSwitch = this.labelSettings;
        this.fourthSwitch = this.lblPass;
        this.fifthSwitch = this.lblUsername;
        this.sixthSwitch = this.camera;
        this.seventhSwitch = this.chkAutoScan;
        this.toolbar = this.chkIgnoreCase;
    }

    public SettingsFormBinding(
            ViewGroup root,
            View edUsername,
            View edPassword,
            View labelSettings,
            View lblPass,
            View lblUsername,
            View camera,
            View chkAutoScan,
            View chkIgnoreCase
    ) {
        // Each argument goes to the slot of its own name, with the ViewGroup in both root and
        // rootView. The eight views after root are then copied into three alias groups at
        // different offsets.
        this.root = root;
        this.rootView = root;
        this.edUsername = edUsername;
        this.edPassword = edPassword;
        this.labelSettings = labelSettings;
        this.lblPass = lblPass;
        this.lblUsername = lblUsername;
        this.camera = camera;
        this.chkAutoScan = chkAutoScan;
        this.chkIgnoreCase = chkIgnoreCase;
        this.lowStockBadge = edUsername;
        this.outOfStockBadge = edPassword;
        this.imageGuideline = labelSettings;
        this.previewImage = lblPass;
        this.restockContainer = lblUsername;
        this.replenishmentDateText = camera;
        this.skuText = chkAutoScan;
        this.nameText = chkIgnoreCase;
        // The inventory names cover seven slots, edUsername to chkAutoScan; chkIgnoreCase has no
        // inventory name.
        this.ibOrderMenu = edUsername;
        this.ivOrderIcon = edPassword;
        this.sep = labelSettings;
        this.tvItemsCount = lblPass;
        this.tvOrderDate = lblUsername;
        this.tvOrderType = camera;
        this.tvTotalCost = chkAutoScan;
        // The profile names start one slot later than the inventory names. So phoneInput is the
        // same view as ivOrderIcon, and emailInputLayout the same as tvTotalCost.
        this.phoneInput = edPassword;
        this.emailInput = labelSettings;
        this.firstNameInput = lblPass;
        this.lastNameInput = lblUsername;
        this.phoneInputLayout = camera;
        this.emailInputLayout = chkAutoScan;
        // Here the developer-menu aliases name the form's own views; creditInventorySwitch is the
        // root ViewGroup itself.
        this.creditInventorySwitch = this.root;
        this.firstSwitch = this.edUsername;
        this.secondSwitch = this.edPassword;
        this.thirdSwitch = this.labelSettings;
        this.fourthSwitch = this.lblPass;
        this.fifthSwitch = this.lblUsername;
        this.sixthSwitch = this.camera;
        this.seventhSwitch = this.chkAutoScan;
        this.toolbar = this.chkIgnoreCase;
    }

    public SettingsFormBinding(MotionLayout rootView, MaterialButton nextButton, TextInputEditText edPassword, TextInputEditText username, MotionLayout fragmentLayout, TextInputLayout lblUsername, TextInputLayout lblPass, Toolbar toolbar2, TextView msgInfinty, TextView useiPad) {
        // Slots are filled by position, not by name. The edPassword argument goes to edUsername
        // and username to edPassword, and lblUsername goes to lblPass and lblPass to lblUsername.
        // The next button becomes root, fragmentLayout fills labelSettings and the Toolbar fills
        // chkIgnoreCase.
        this.root = nextButton;
        this.rootView = rootView;
        this.edUsername = edPassword;
        this.edPassword = username;
        this.labelSettings = fragmentLayout;
        this.lblPass = lblUsername;
        this.lblUsername = lblPass;
        this.camera = msgInfinty;
        this.chkAutoScan = useiPad;
        this.chkIgnoreCase = toolbar2;
        // The aliases follow the slots, so for this layout creditInventorySwitch is the next
        // button.
        this.creditInventorySwitch = this.root;
        this.firstSwitch = this.edUsername;
        this.secondSwitch = this.edPassword;
        this.thirdSwitch = this.labelSettings;
        this.fourthSwitch = this.lblPass;
        this.fifthSwitch = this.lblUsername;
        this.sixthSwitch = this.camera;
        this.seventhSwitch = this.chkAutoScan;
        this.toolbar = this.chkIgnoreCase;
    }

    public SettingsFormBinding(FrameLayout rootView, ExtendedFloatingActionButton addFab, ImageView itemImage, LinearLayout bottomMenu, View group, DotProgressBar loadingBar, RecyclerView list, ToolbarTitleBinding toolbar, TextView orderVolumeLabel, TextView orderVolumeMessage, TextView orderStatus) {
        // The add button becomes root. The ToolbarTitleBinding argument is not stored, so the
        // three trailing text views fill camera, chkAutoScan and chkIgnoreCase.
        this.root = addFab;
        this.rootView = rootView;
        this.edUsername = itemImage;
        this.edPassword = bottomMenu;
        this.labelSettings = group;
        this.lblPass = loadingBar;
        this.lblUsername = list;
        this.camera = orderVolumeLabel;
        this.chkAutoScan = orderVolumeMessage;
        this.chkIgnoreCase = orderStatus;
        this.fab_order_options = addFab;
        this.iv_image_preview = itemImage;
        this.ll_smart_set_details = bottomMenu;
        this.ml_smart_set_details = group;
        this.pb_smart_set_details = loadingBar;
        this.rv_smart_set_items = list;
        this.tv_smart_set_category = orderVolumeLabel;
        this.tv_smart_set_description = orderVolumeMessage;
        this.tv_smart_set_item_count = orderStatus;
        // Here creditInventorySwitch is the add button and toolbar is the order status text, since
        // the aliases only copy slots.
        this.creditInventorySwitch = this.root;
        this.firstSwitch = this.edUsername;
        this.secondSwitch = this.edPassword;
        this.thirdSwitch = this.labelSettings;
        this.fourthSwitch = this.lblPass;
        this.fifthSwitch = this.lblUsername;
        this.sixthSwitch = this.camera;
        this.seventhSwitch = this.chkAutoScan;
        this.toolbar = this.chkIgnoreCase;
    }

}
