/*
 * Turns the root view of the general settings layout into a SettingsGeneralBinding. invoke looks
 * up each child by id through find and hands them all, in a fixed order, to the binding's
 * constructor. find stops at the first missing id with a NullPointerException that names it.
 * BINDING is one shared function reference to SettingsGeneralBinding.bind, so it can be passed
 * wherever a one-argument function from View to binding is expected. Nothing is kept between
 * calls; each invoke searches the view tree again.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.priverel.coremark.R;

import app.ui.binding.SettingsGeneralBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds the general settings screen's binding from its root view (the binding delegate of
 * GeneralSettingsFragment). Every view the binding holds must be in the layout.
 */
public final class SettingsGeneralBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name, signature and flags only describe the reference; invoke does not
     * read them.
     */
    public static final SettingsGeneralBindingFunction BINDING = new SettingsGeneralBindingFunction(1, SettingsGeneralBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentSettingsGeneralBinding;", 0);

    /**
     * The values pass straight to FunctionReferenceImpl; the class keeps no fields of its own.
     */
    public SettingsGeneralBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-View argument fails here with ClassCastException, before the null check below.
        View view = (View) o;
        // A null root fails here, with the exception naming p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each cast assumes the widget type the layout declares for that id; a different widget
        // there throws ClassCastException, and the first missing id ends the whole bind.
        Group alertCutOffGroup = (Group) find(view, R.id.alert_cut_off_group);
        MaterialButton btnAbout = (MaterialButton) find(view, R.id.btn_about);
        MaterialButton btnAddShortcut = (MaterialButton) find(view, R.id.btn_add_shortcut);
        MaterialButton btnCheckForUpdate = (MaterialButton) find(view, R.id.btn_check_for_update);
        MaterialButton btnEditShelfTagSettings = (MaterialButton) find(view, R.id.btn_edit_shelf_tag_settings);
        MaterialButton btnEditSyncPoint = (MaterialButton) find(view, R.id.btn_edit_sync_point);
        MaterialButton btnFullSync = (MaterialButton) find(view, R.id.btn_full_sync);
        MaterialButton btnResetToDefault = (MaterialButton) find(view, R.id.btn_reset_to_default);
        ImageView ivInformation = (ImageView) find(view, R.id.iv_information);
        TextView lblHintPermissionRequired = (TextView) find(view, R.id.lbl_hint_permission_required);
        // The receipt size choice: the radio group and its two buttons are looked up separately,
        // and each must be present.
        RadioButton rbReceiptSize2 = (RadioButton) find(view, R.id.rb_receipt_size_2);
        RadioButton rbReceiptSize3 = (RadioButton) find(view, R.id.rb_receipt_size_3);
        RadioGroup rgReceiptSize = (RadioGroup) find(view, R.id.rg_receipt_size);
        // The settings switches, each a SwitchMaterial; a plain Switch under one of these ids
        // fails the cast.
        SwitchMaterial scDisplayPricebookItemImage = (SwitchMaterial) find(view, R.id.sc_display_pricebook_item_image);
        SwitchMaterial scDownloadFlyersAuto = (SwitchMaterial) find(view, R.id.sc_download_flyers_auto);
        SwitchMaterial scDownloadSmartSetAuto = (SwitchMaterial) find(view, R.id.sc_download_smart_set_auto);
        SwitchMaterial scEnableCountdown = (SwitchMaterial) find(view, R.id.sc_enable_countdown);
        SwitchMaterial scEnableIncreaseOrderQuantityEachScan = (SwitchMaterial) find(view, R.id.sc_enable_increase_order_quantity_each_scan);
        SwitchMaterial scEnableMissingPar = (SwitchMaterial) find(view, R.id.sc_enable_missing_par);
        SwitchMaterial scEnableNotifications = (SwitchMaterial) find(view, R.id.sc_enable_notifications);
        SwitchMaterial scEnablePricebookPullToRefresh = (SwitchMaterial) find(view, R.id.sc_enable_pricebook_pull_to_refresh);
        SwitchMaterial scEnablePullToRefresh = (SwitchMaterial) find(view, R.id.sc_enable_pull_to_refresh);
        SwitchMaterial scEnableQtyPicker = (SwitchMaterial) find(view, R.id.sc_enable_qty_picker);
        SwitchMaterial scEnableSilentSync = (SwitchMaterial) find(view, R.id.sc_enable_silent_sync);
        SwitchMaterial scSynchronizeOrdersHistory = (SwitchMaterial) find(view, R.id.sc_synchronize_orders_history);
        // The text views that show the account, location, app version and sync dates.
        TextView tvAlertPeriod = (TextView) find(view, R.id.tv_alert_period);
        TextView tvAppVersion = (TextView) find(view, R.id.tv_app_version);
        TextView tvAppVersionCode = (TextView) find(view, R.id.tv_app_version_code);
        TextView tvCustomerCode = (TextView) find(view, R.id.tv_customer_code);
        TextView tvCustomerName = (TextView) find(view, R.id.tv_customer_name);
        TextView tvCutOffExplanation = (TextView) find(view, R.id.tv_cut_off_explanation);
        TextView tvLastOrderSubDate = (TextView) find(view, R.id.tv_last_order_sub_date);
        TextView tvLastSyncDate = (TextView) find(view, R.id.tv_last_sync_date);
        TextView tvLblAlertPeriod = (TextView) find(view, R.id.tv_lbl_alert_period);
        TextView tvLocation = (TextView) find(view, R.id.tv_location);
        TextView tvLocationCode = (TextView) find(view, R.id.tv_location_code);
        TextView tvUserName = (TextView) find(view, R.id.tv_user_name);
        // The separators are kept as plain Views with no cast, so any view type under these ids is
        // accepted.
        View vSeparatorDisplayPricebookItemImage = find(view, R.id.v_separator_display_pricebook_item_image);
        View vSeparatorDownloadSmartSetAuto = find(view, R.id.v_separator_download_smart_set_auto);
        View vSeparatorTitleDownloadFlyers = find(view, R.id.v_separator_title_download_flyers);
        // Arguments are positional and many share a type (MaterialButton, SwitchMaterial,
        // TextView), so swapping two of one type would still compile but bind the wrong view; the
        // order must follow the constructor's parameters.
        return new SettingsGeneralBinding(alertCutOffGroup, btnAbout, btnAddShortcut, btnCheckForUpdate, btnEditShelfTagSettings, btnEditSyncPoint, btnFullSync, btnResetToDefault, ivInformation, lblHintPermissionRequired, rbReceiptSize2, rbReceiptSize3, rgReceiptSize, scDisplayPricebookItemImage, scDownloadFlyersAuto, scDownloadSmartSetAuto, scEnableCountdown, scEnableIncreaseOrderQuantityEachScan, scEnableMissingPar, scEnableNotifications, scEnablePricebookPullToRefresh, scEnablePullToRefresh, scEnableQtyPicker, scEnableSilentSync, scSynchronizeOrdersHistory, tvAlertPeriod, tvAppVersion, tvAppVersionCode, tvCustomerCode, tvCustomerName, tvCutOffExplanation, tvLastOrderSubDate, tvLastSyncDate, tvLblAlertPeriod, tvLocation, tvLocationCode, tvUserName, vSeparatorDisplayPricebookItemImage, vSeparatorDownloadSmartSetAuto, vSeparatorTitleDownloadFlyers);
    }

    /** The child with the given id; a missing one ends in an exception that names it. */
    private static View find(View view, int id) {
        // The id is searched for under the given root view.
        View child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the id into its package:type/name text for the message; an id
            // that is not a resource would throw Resources.NotFoundException here instead.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A found child is never null, so callers cast it without a check.
        return child;
    }
}
