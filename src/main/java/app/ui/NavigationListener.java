/*
 * Builds a typed holder for a settings screen's widgets from a root view that is already inflated.
 * Callers reach invoke through the shared BINDING instance. invoke looks up each required child by
 * resource ID in ascending order of ID name, casts it to its expected widget type, and opens one
 * nested if per child. Control reaches the SettingsGeneralBinding constructor at the innermost
 * level only when every lookup succeeds. The local i is the only state that crosses the nesting:
 * before each null check it holds the ID just searched, so a missing child drops out of the nest
 * and is named in a NullPointerException.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.priverel.coremark.R;

import app.ui.binding.SettingsGeneralBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the Kotlin function-reference base and implements Function1, so an instance can be
 * passed wherever a one-argument Kotlin function is expected. The class declares no instance
 * fields of its own. Everything invoke needs besides its argument comes from R and the view's
 * resources, so repeated calls on one instance do not affect each other.
 */
public final class NavigationListener extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance through which callers reach invoke. The constructor arguments go straight to
     * FunctionReferenceImpl. Arity 1 matches the single View argument that invoke takes.
     * SettingsGeneralBinding.class and "bind" name the owner and method this reference reports for
     * itself. The descriptor string is a JVM method signature whose parameter is an
     * android.view.View. These values shape only what the reference says about itself; they do not
     * steer the lookups, which are written directly into invoke.
     */
    public static final NavigationListener BINDING = new NavigationListener(1, SettingsGeneralBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentSettingsGeneralBinding;", 0);

    /**
     * Function1 entry point. It takes the root view of the settings layout and returns a fully
     * populated SettingsGeneralBinding. It never returns null: it either returns the binding or
     * throws. A missing child or a null argument gives a NullPointerException, and a child or root
     * of the wrong widget type gives a ClassCastException. The parameter and result are Object
     * because the raw Function1 interface is implemented, so all type checking happens through the
     * casts inside.
     */
    @Override
    public final Object invoke(Object obj) {
        // The raw Object is cast first. Any argument that is not a View fails here with a
        // ClassCastException before the null check below. A null passes the cast unchanged and is
        // caught on the next line.
        View view = (View) obj;
        // Kotlin's parameter check throws a NullPointerException naming p0 when view is null. No
        // lookup ever runs on a null root, and the missing-view message at the end is not produced
        // for this case.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i must hold the ID about to be searched before every null check, because the
        // fall-through after the nest reads it to name the missing child. If a new lookup were
        // added without its own assignment to i, a failure there would report the previous child's
        // name instead.
        int i = R.id.alert_cut_off_group;
        // ViewBindings.findChildViewById searches the children of view and their subtrees, not
        // view itself. It returns the first match in child order, or null when no descendant
        // carries the ID. When the root is not a ViewGroup it returns null at once, so such a root
        // is reported as missing alert_cut_off_group. The Group cast throws ClassCastException if
        // the matching view is of some other class.
        Group alertCutOffGroup = (Group) ViewBindings.findChildViewById(view, R.id.alert_cut_off_group);
        // Each guard opens the next level only on success. On a null result, control skips every
        // deeper level, lands after the outermost closing brace, and reaches the throw with i
        // unchanged. Example: with alert_cut_off_group absent, i still equals
        // R.id.alert_cut_off_group when the message is built.
        if (alertCutOffGroup != null) {
            // btnAbout becomes the second constructor argument. A MaterialButton or a subclass is
            // required. A plain Button or TextView carrying this ID throws ClassCastException on
            // the next line instead of producing the missing-view error.
            i = R.id.btn_about;
            MaterialButton btnAbout = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_about);
            // The nest grows one level per child. When several children are missing, the one
            // reported is the first absent one in ascending ID order. Example: with btn_about and
            // tv_user_name both absent, only btn_about is named, because the tv_user_name check is
            // never reached.
            if (btnAbout != null) {
                // Third constructor argument. Each ID is written twice, once in the assignment to
                // i and once in the lookup, and the two must match. If they drift apart, a missing
                // child is reported under the other ID's name.
                i = R.id.btn_add_shortcut;
                MaterialButton btnAddShortcut = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_add_shortcut);
                if (btnAddShortcut != null) {
                    // Fourth constructor argument. Every lookup walks the child subtrees again
                    // from the top. The whole method therefore costs about one tree search per
                    // required ID, and each ID added to this chain lengthens every bind call.
                    i = R.id.btn_check_for_update;
                    MaterialButton btnCheckForUpdate = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_check_for_update);
                    if (btnCheckForUpdate != null) {
                        // Fifth constructor argument. The lookup picks the intended widget only if
                        // this ID is unique within the root's subtree. With a duplicate ID, the
                        // first match in child order wins, whichever part of the screen it sits
                        // in.
                        i = R.id.btn_edit_shelf_tag_settings;
                        MaterialButton btnEditShelfTagSettings = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_edit_shelf_tag_settings);
                        if (btnEditShelfTagSettings != null) {
                            // Sixth constructor argument. The value assigned to i here is read
                            // only on failure; on success the next assignment simply overwrites
                            // it.
                            i = R.id.btn_edit_sync_point;
                            MaterialButton btnEditSyncPoint = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_edit_sync_point);
                            if (btnEditSyncPoint != null) {
                                // btnFullSync and btnResetToDefault become the seventh and eighth
                                // constructor arguments. They complete the run of MaterialButton
                                // arguments that opens the constructor call in the same order as
                                // these lookups.
                                i = R.id.btn_full_sync;
                                MaterialButton btnFullSync = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_full_sync);
                                if (btnFullSync != null) {
                                    // Eighth constructor argument and the last MaterialButton
                                    // lookup. A failure at any later step still discards every
                                    // button found so far, because nothing is kept outside the
                                    // nest.
                                    i = R.id.btn_reset_to_default;
                                    MaterialButton btnResetToDefault = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_reset_to_default);
                                    if (btnResetToDefault != null) {
                                        // cut_off_settings must be present and castable to
                                        // TextView for binding to proceed. A MaterialButton
                                        // carrying this ID would also pass this cast, since
                                        // MaterialButton descends from TextView. An ImageView with
                                        // this ID throws ClassCastException.
                                        i = R.id.cut_off_settings;
                                        TextView cutOffSettings = (TextView) ViewBindings.findChildViewById(view, R.id.cut_off_settings);
                                        if (cutOffSettings != null) {
                                            // Ninth constructor argument. The ImageView cast also
                                            // admits subclasses such as ImageButton, so a layout
                                            // that swaps in an ImageButton here still binds.
                                            i = R.id.iv_information;
                                            ImageView ivInformation = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_information);
                                            if (ivInformation != null) {
                                                // lbl_customer_code is required as a TextView. If it
                                                // is absent, the error names lbl_customer_code even
                                                // though every child up to iv_information was found.
                                                i = R.id.lbl_customer_code;
                                                TextView lblCustomerCode = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_customer_code);
                                                if (lblCustomerCode != null) {
                                                    // The lbl_ lookups run one after another in ID-name
                                                    // order, so lbl_customer_code is checked before
                                                    // lbl_customer_name and is reported first when both
                                                    // are missing.
                                                    i = R.id.lbl_customer_name;
                                                    TextView lblCustomerName = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_customer_name);
                                                    if (lblCustomerName != null) {
                                                        // lbl_device_data is required as a TextView. Like
                                                        // every child here, its absence stops the bind at
                                                        // this level, and nothing found earlier is returned.
                                                        i = R.id.lbl_device_data;
                                                        TextView lblDeviceData = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_device_data);
                                                        if (lblDeviceData != null) {
                                                            // Worked trace for an absent lbl_general. Every
                                                            // earlier check passes, and i is set here to
                                                            // R.id.lbl_general. The guard below fails, every
                                                            // enclosing block is skipped, and the message ends
                                                            // with a resource name of the form
                                                            // package:id/lbl_general.
                                                            i = R.id.lbl_general;
                                                            TextView lblGeneral = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_general);
                                                            if (lblGeneral != null) {
                                                                // Tenth constructor argument. It is cast to
                                                                // TextView, so any TextView subclass with this ID is
                                                                // accepted.
                                                                i = R.id.lbl_hint_permission_required;
                                                                TextView lblHintPermissionRequired = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_hint_permission_required);
                                                                if (lblHintPermissionRequired != null) {
                                                                    // lbl_last_order_submission_date sorts before
                                                                    // lbl_location, so it is checked earlier and
                                                                    // reported first if both are absent.
                                                                    i = R.id.lbl_last_order_submission_date;
                                                                    TextView lblLastOrderSubmissionDate = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_last_order_submission_date);
                                                                    if (lblLastOrderSubmissionDate != null) {
                                                                        // lbl_location and lbl_location_code are separate
                                                                        // IDs with separate checks. A rename in the layout
                                                                        // has to be mirrored both in the R reference on the
                                                                        // lookup line and in the assignment to i just before
                                                                        // it.
                                                                        i = R.id.lbl_location;
                                                                        TextView lblLocation = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_location);
                                                                        if (lblLocation != null) {
                                                                            i = R.id.lbl_location_code;
                                                                            TextView lblLocationCode = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_location_code);
                                                                            if (lblLocationCode != null) {
                                                                                // lbl_location_manager is checked after
                                                                                // lbl_location_code because underscore-separated
                                                                                // names are compared character by character: "code"
                                                                                // sorts before "manager".
                                                                                i = R.id.lbl_location_manager;
                                                                                TextView lblLocationManager = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_location_manager);
                                                                                if (lblLocationManager != null) {
                                                                                    // lbl_receipt_settings is required as a TextView.
                                                                                    // The rb_ and rg_ receipt-size widgets come later,
                                                                                    // once all lbl_ IDs have been searched.
                                                                                    i = R.id.lbl_receipt_settings;
                                                                                    TextView lblReceiptSettings = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_receipt_settings);
                                                                                    if (lblReceiptSettings != null) {
                                                                                        // lbl_settings_last_synchronization_date is required
                                                                                        // as a TextView. A failure here means every earlier
                                                                                        // label and button was found.
                                                                                        i = R.id.lbl_settings_last_synchronization_date;
                                                                                        TextView lblSettingsLastSynchronizationDate = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_settings_last_synchronization_date);
                                                                                        if (lblSettingsLastSynchronizationDate != null) {
                                                                                            // lbl_shelf_tag_settings is checked before
                                                                                            // lbl_shelf_tag_settings_title because the shorter
                                                                                            // name sorts first, and both must exist.
                                                                                            i = R.id.lbl_shelf_tag_settings;
                                                                                            TextView lblShelfTagSettings = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_shelf_tag_settings);
                                                                                            if (lblShelfTagSettings != null) {
                                                                                                i = R.id.lbl_shelf_tag_settings_title;
                                                                                                TextView lblShelfTagSettingsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_shelf_tag_settings_title);
                                                                                                if (lblShelfTagSettingsTitle != null) {
                                                                                                    // Eleventh constructor argument. rb_receipt_size_2
                                                                                                    // and rb_receipt_size_3 are found independently of
                                                                                                    // rg_receipt_size. The search does not require them
                                                                                                    // to sit inside that RadioGroup, only somewhere
                                                                                                    // under the root.
                                                                                                    i = R.id.rb_receipt_size_2;
                                                                                                    RadioButton rbReceiptSize2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_receipt_size_2);
                                                                                                    if (rbReceiptSize2 != null) {
                                                                                                        // Twelfth constructor argument. Like
                                                                                                        // rb_receipt_size_2, it must be a RadioButton or a
                                                                                                        // subclass. A CheckBox with this ID fails the cast,
                                                                                                        // since CheckBox is not a RadioButton.
                                                                                                        i = R.id.rb_receipt_size_3;
                                                                                                        RadioButton rbReceiptSize3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_receipt_size_3);
                                                                                                        if (rbReceiptSize3 != null) {
                                                                                                            // Thirteenth constructor argument. The RadioGroup is
                                                                                                            // looked up after its buttons, so a missing group is
                                                                                                            // reported only when both radio buttons were already
                                                                                                            // found.
                                                                                                            i = R.id.rg_receipt_size;
                                                                                                            RadioGroup rgReceiptSize = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_receipt_size);
                                                                                                            if (rgReceiptSize != null) {
                                                                                                                // Fourteenth constructor argument and the first of
                                                                                                                // the SwitchMaterial run, which fills arguments 14
                                                                                                                // through 25 in this same order. SwitchMaterial
                                                                                                                // lookups require that class or a subclass. A plain
                                                                                                                // android.widget.Switch or a SwitchCompat with this
                                                                                                                // ID throws ClassCastException.
                                                                                                                i = R.id.sc_display_pricebook_item_image;
                                                                                                                SwitchMaterial scDisplayPricebookItemImage = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_display_pricebook_item_image);
                                                                                                                if (scDisplayPricebookItemImage != null) {
                                                                                                                    // Fifteenth constructor argument. It must be a
                                                                                                                    // SwitchMaterial, like every sc_ lookup in this run.
                                                                                                                    i = R.id.sc_download_flyers_auto;
                                                                                                                    SwitchMaterial scDownloadFlyersAuto = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_download_flyers_auto);
                                                                                                                    if (scDownloadFlyersAuto != null) {
                                                                                                                        // Sixteenth constructor argument.
                                                                                                                        // sc_download_smart_set_auto and
                                                                                                                        // v_separator_download_smart_set_auto are looked up
                                                                                                                        // separately, far apart in the chain, and both must
                                                                                                                        // succeed.
                                                                                                                        i = R.id.sc_download_smart_set_auto;
                                                                                                                        SwitchMaterial scDownloadSmartSetAuto = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_download_smart_set_auto);
                                                                                                                        if (scDownloadSmartSetAuto != null) {
                                                                                                                            // Seventeenth constructor argument.
                                                                                                                            // scEnableCountdown shares a name stem with
                                                                                                                            // v_enable_countdown further down, but the two
                                                                                                                            // lookups are independent and each must succeed on
                                                                                                                            // its own.
                                                                                                                            i = R.id.sc_enable_countdown;
                                                                                                                            SwitchMaterial scEnableCountdown = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_countdown);
                                                                                                                            if (scEnableCountdown != null) {
                                                                                                                                // Eighteenth constructor argument. A missing
                                                                                                                                // sc_enable_increase_order_quantity_each_scan is
                                                                                                                                // reported only after every lbl_, rb_, rg_ and
                                                                                                                                // earlier sc_ child was found.
                                                                                                                                i = R.id.sc_enable_increase_order_quantity_each_scan;
                                                                                                                                SwitchMaterial scEnableIncreaseOrderQuantityEachScan = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_increase_order_quantity_each_scan);
                                                                                                                                if (scEnableIncreaseOrderQuantityEachScan != null) {
                                                                                                                                    // Nineteenth constructor argument. It must be a
                                                                                                                                    // SwitchMaterial or a subclass.
                                                                                                                                    i = R.id.sc_enable_missing_par;
                                                                                                                                    SwitchMaterial scEnableMissingPar = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_missing_par);
                                                                                                                                    if (scEnableMissingPar != null) {
                                                                                                                                        // Twentieth constructor argument. It must be a
                                                                                                                                        // SwitchMaterial or a subclass.
                                                                                                                                        i = R.id.sc_enable_notifications;
                                                                                                                                        SwitchMaterial scEnableNotifications = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_notifications);
                                                                                                                                        if (scEnableNotifications != null) {
                                                                                                                                            // Arguments 21 and 22 are
                                                                                                                                            // sc_enable_pricebook_pull_to_refresh and
                                                                                                                                            // sc_enable_pull_to_refresh, both SwitchMaterial.
                                                                                                                                            // Exchanging them in the constructor call would
                                                                                                                                            // still compile and would bind each to the other's
                                                                                                                                            // switch without any error.
                                                                                                                                            i = R.id.sc_enable_pricebook_pull_to_refresh;
                                                                                                                                            SwitchMaterial scEnablePricebookPullToRefresh = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_pricebook_pull_to_refresh);
                                                                                                                                            if (scEnablePricebookPullToRefresh != null) {
                                                                                                                                                i = R.id.sc_enable_pull_to_refresh;
                                                                                                                                                SwitchMaterial scEnablePullToRefresh = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_pull_to_refresh);
                                                                                                                                                if (scEnablePullToRefresh != null) {
                                                                                                                                                    // Twenty-third constructor argument. It must be a
                                                                                                                                                    // SwitchMaterial or a subclass.
                                                                                                                                                    i = R.id.sc_enable_qty_picker;
                                                                                                                                                    SwitchMaterial scEnableQtyPicker = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_qty_picker);
                                                                                                                                                    if (scEnableQtyPicker != null) {
                                                                                                                                                        // Twenty-fourth constructor argument. It must be a
                                                                                                                                                        // SwitchMaterial or a subclass.
                                                                                                                                                        i = R.id.sc_enable_silent_sync;
                                                                                                                                                        SwitchMaterial scEnableSilentSync = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_enable_silent_sync);
                                                                                                                                                        if (scEnableSilentSync != null) {
                                                                                                                                                            // Twenty-fifth and last SwitchMaterial constructor
                                                                                                                                                            // argument. It is the final lookup before the root
                                                                                                                                                            // itself is cast.
                                                                                                                                                            i = R.id.sc_synchronize_orders_history;
                                                                                                                                                            SwitchMaterial scSynchronizeOrdersHistory = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sc_synchronize_orders_history);
                                                                                                                                                            if (scSynchronizeOrdersHistory != null) {
                                                                                                                                                                // The root itself must be a ScrollView. Any other
                                                                                                                                                                // root class throws ClassCastException here, after
                                                                                                                                                                // all preceding children were found, rather than the
                                                                                                                                                                // missing-view error. This cast does not change i
                                                                                                                                                                // and does not search the children.
                                                                                                                                                                ScrollView rootView = (ScrollView) view;
                                                                                                                                                                // sync_point_url is searched after the root cast. A
                                                                                                                                                                // missing sync_point_url is reported only when the
                                                                                                                                                                // root already passed as a ScrollView.
                                                                                                                                                                i = R.id.sync_point_url;
                                                                                                                                                                TextView syncPointUrl = (TextView) ViewBindings.findChildViewById(view, R.id.sync_point_url);
                                                                                                                                                                if (syncPointUrl != null) {
                                                                                                                                                                    // tv_add_shortcut is required as a TextView. The tv_
                                                                                                                                                                    // lookups that follow again run in ascending ID
                                                                                                                                                                    // order.
                                                                                                                                                                    i = R.id.tv_add_shortcut;
                                                                                                                                                                    TextView tvAddShortcut = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_shortcut);
                                                                                                                                                                    if (tvAddShortcut != null) {
                                                                                                                                                                        // Twenty-sixth constructor argument, and the first
                                                                                                                                                                        // of the TextView run that fills arguments 26
                                                                                                                                                                        // through 37 in lookup order. tv_ IDs that do not
                                                                                                                                                                        // appear among those arguments still gate the bind.
                                                                                                                                                                        i = R.id.tv_alert_period;
                                                                                                                                                                        TextView tvAlertPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tv_alert_period);
                                                                                                                                                                        if (tvAlertPeriod != null) {
                                                                                                                                                                            // Twenty-seventh constructor argument.
                                                                                                                                                                            // tv_app_version is checked before
                                                                                                                                                                            // tv_app_version_code because the shorter name sorts
                                                                                                                                                                            // first.
                                                                                                                                                                            i = R.id.tv_app_version;
                                                                                                                                                                            TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_app_version);
                                                                                                                                                                            if (tvAppVersion != null) {
                                                                                                                                                                                // Twenty-eighth constructor argument. It is required
                                                                                                                                                                                // as a TextView.
                                                                                                                                                                                i = R.id.tv_app_version_code;
                                                                                                                                                                                TextView tvAppVersionCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_app_version_code);
                                                                                                                                                                                if (tvAppVersionCode != null) {
                                                                                                                                                                                    // Twenty-ninth constructor argument. tvCustomerCode
                                                                                                                                                                                    // and tvCustomerName below have the same type.
                                                                                                                                                                                    // Exchanging them in the constructor call would
                                                                                                                                                                                    // compile and show each value in the other's field.
                                                                                                                                                                                    i = R.id.tv_customer_code;
                                                                                                                                                                                    TextView tvCustomerCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_customer_code);
                                                                                                                                                                                    if (tvCustomerCode != null) {
                                                                                                                                                                                        // Thirtieth constructor argument. It is required as
                                                                                                                                                                                        // a TextView.
                                                                                                                                                                                        i = R.id.tv_customer_name;
                                                                                                                                                                                        TextView tvCustomerName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_customer_name);
                                                                                                                                                                                        if (tvCustomerName != null) {
                                                                                                                                                                                            // Thirty-first constructor argument. It is required
                                                                                                                                                                                            // as a TextView.
                                                                                                                                                                                            i = R.id.tv_cut_off_explanation;
                                                                                                                                                                                            TextView tvCutOffExplanation = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cut_off_explanation);
                                                                                                                                                                                            if (tvCutOffExplanation != null) {
                                                                                                                                                                                                // Thirty-second constructor argument. It is required
                                                                                                                                                                                                // as a TextView.
                                                                                                                                                                                                i = R.id.tv_last_order_sub_date;
                                                                                                                                                                                                TextView tvLastOrderSubDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_last_order_sub_date);
                                                                                                                                                                                                if (tvLastOrderSubDate != null) {
                                                                                                                                                                                                    // Thirty-third constructor argument. It is required
                                                                                                                                                                                                    // as a TextView.
                                                                                                                                                                                                    i = R.id.tv_last_sync_date;
                                                                                                                                                                                                    TextView tvLastSyncDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_last_sync_date);
                                                                                                                                                                                                    if (tvLastSyncDate != null) {
                                                                                                                                                                                                        // Thirty-fourth constructor argument.
                                                                                                                                                                                                        // tv_lbl_alert_period is a separate ID from
                                                                                                                                                                                                        // tv_alert_period, searched much later because "lbl"
                                                                                                                                                                                                        // sorts after "last".
                                                                                                                                                                                                        i = R.id.tv_lbl_alert_period;
                                                                                                                                                                                                        TextView tvLblAlertPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tv_lbl_alert_period);
                                                                                                                                                                                                        if (tvLblAlertPeriod != null) {
                                                                                                                                                                                                            // Thirty-fifth constructor argument. It is required
                                                                                                                                                                                                            // as a TextView.
                                                                                                                                                                                                            i = R.id.tv_location;
                                                                                                                                                                                                            TextView tvLocation = (TextView) ViewBindings.findChildViewById(view, R.id.tv_location);
                                                                                                                                                                                                            if (tvLocation != null) {
                                                                                                                                                                                                                // Thirty-sixth constructor argument. It is required
                                                                                                                                                                                                                // as a TextView.
                                                                                                                                                                                                                i = R.id.tv_location_code;
                                                                                                                                                                                                                TextView tvLocationCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_location_code);
                                                                                                                                                                                                                if (tvLocationCode != null) {
                                                                                                                                                                                                                    // tv_reset_to_default must be present as a TextView.
                                                                                                                                                                                                                    // It is a separate ID from btn_reset_to_default,
                                                                                                                                                                                                                    // which was checked near the start of the chain.
                                                                                                                                                                                                                    i = R.id.tv_reset_to_default;
                                                                                                                                                                                                                    TextView tvResetToDefault = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reset_to_default);
                                                                                                                                                                                                                    if (tvResetToDefault != null) {
                                                                                                                                                                                                                        // tv_update must be present as a TextView. If it is
                                                                                                                                                                                                                        // absent, every tv_ child up to tv_reset_to_default
                                                                                                                                                                                                                        // was already found.
                                                                                                                                                                                                                        i = R.id.tv_update;
                                                                                                                                                                                                                        TextView tvUpdate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_update);
                                                                                                                                                                                                                        if (tvUpdate != null) {
                                                                                                                                                                                                                            // Thirty-seventh constructor argument and the last
                                                                                                                                                                                                                            // typed lookup. From here on, each check accepts any
                                                                                                                                                                                                                            // View.
                                                                                                                                                                                                                            i = R.id.tv_user_name;
                                                                                                                                                                                                                            TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                                                                                                                                                                                                            if (tvUserName != null) {
                                                                                                                                                                                                                                // From here to v_separator_title_download_flyers, no
                                                                                                                                                                                                                                // lookup is cast, so any View subclass carrying the
                                                                                                                                                                                                                                // ID passes. A separator may be a plain View or any
                                                                                                                                                                                                                                // other widget; only its presence is required.
                                                                                                                                                                                                                                i = R.id.v_enable_countdown;
                                                                                                                                                                                                                                // These presence checks still search the children
                                                                                                                                                                                                                                // from the top, so each costs as much as a typed
                                                                                                                                                                                                                                // lookup.
                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_enable_countdown) != null) {
                                                                                                                                                                                                                                    i = R.id.v_enable_increase_order_quantity_each_scan;
                                                                                                                                                                                                                                    // Like the checks around it, this one fails only
                                                                                                                                                                                                                                    // when no descendant carries the ID. An ID carried
                                                                                                                                                                                                                                    // by a view of an unexpected kind is accepted here.
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_enable_increase_order_quantity_each_scan) != null) {
                                                                                                                                                                                                                                        i = R.id.v_enable_missing_par;
                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.v_enable_missing_par) != null) {
                                                                                                                                                                                                                                            i = R.id.v_enable_notifications;
                                                                                                                                                                                                                                            // v_enable_notifications is searched independently
                                                                                                                                                                                                                                            // of sc_enable_notifications, so both IDs must exist
                                                                                                                                                                                                                                            // somewhere under the root.
                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_enable_notifications) != null) {
                                                                                                                                                                                                                                                i = R.id.v_enable_pricebook_pull_to_refresh;
                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_enable_pricebook_pull_to_refresh) != null) {
                                                                                                                                                                                                                                                    i = R.id.v_enable_pull_to_refresh;
                                                                                                                                                                                                                                                    // v_enable_pull_to_refresh sorts after
                                                                                                                                                                                                                                                    // v_enable_pricebook_pull_to_refresh, so when both
                                                                                                                                                                                                                                                    // are absent the pricebook one is reported.
                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_enable_pull_to_refresh) != null) {
                                                                                                                                                                                                                                                        i = R.id.v_separator_about;
                                                                                                                                                                                                                                                        // The v_separator_ checks also run in ID-name order.
                                                                                                                                                                                                                                                        // v_separator_about is checked before
                                                                                                                                                                                                                                                        // v_separator_add_shortcut and is reported first
                                                                                                                                                                                                                                                        // when both are absent.
                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.v_separator_about) != null) {
                                                                                                                                                                                                                                                            i = R.id.v_separator_add_shortcut;
                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_separator_add_shortcut) != null) {
                                                                                                                                                                                                                                                                i = R.id.v_separator_barcode_size;
                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_separator_barcode_size) != null) {
                                                                                                                                                                                                                                                                    i = R.id.v_separator_check;
                                                                                                                                                                                                                                                                    // v_separator_check sorts before
                                                                                                                                                                                                                                                                    // v_separator_customer_code because "ch" precedes
                                                                                                                                                                                                                                                                    // "cu".
                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_separator_check) != null) {
                                                                                                                                                                                                                                                                        i = R.id.v_separator_customer_code;
                                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.v_separator_customer_code) != null) {
                                                                                                                                                                                                                                                                            i = R.id.v_separator_customer_name;
                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_separator_customer_name) != null) {
                                                                                                                                                                                                                                                                                i = R.id.v_separator_device_data;
                                                                                                                                                                                                                                                                                // Worked trace for an absent
                                                                                                                                                                                                                                                                                // v_separator_device_data. Every typed lookup and
                                                                                                                                                                                                                                                                                // earlier presence check passed, i equals
                                                                                                                                                                                                                                                                                // R.id.v_separator_device_data, and the message ends
                                                                                                                                                                                                                                                                                // in :id/v_separator_device_data.
                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_separator_device_data) != null) {
                                                                                                                                                                                                                                                                                    i = R.id.v_separator_display_pricebook_item_image;
                                                                                                                                                                                                                                                                                    // Thirty-eighth constructor argument. It is typed as
                                                                                                                                                                                                                                                                                    // View, so whatever kind of view holds this ID is
                                                                                                                                                                                                                                                                                    // accepted and passed on as it is.
                                                                                                                                                                                                                                                                                    View vSeparatorDisplayPricebookItemImage = ViewBindings.findChildViewById(view, R.id.v_separator_display_pricebook_item_image);
                                                                                                                                                                                                                                                                                    if (vSeparatorDisplayPricebookItemImage != null) {
                                                                                                                                                                                                                                                                                        i = R.id.v_separator_download_smart_set_auto;
                                                                                                                                                                                                                                                                                        // Thirty-ninth constructor argument. It is also
                                                                                                                                                                                                                                                                                        // typed as View, so whatever kind of view holds this
                                                                                                                                                                                                                                                                                        // ID is accepted.
                                                                                                                                                                                                                                                                                        View vSeparatorDownloadSmartSetAuto = ViewBindings.findChildViewById(view, R.id.v_separator_download_smart_set_auto);
                                                                                                                                                                                                                                                                                        if (vSeparatorDownloadSmartSetAuto != null) {
                                                                                                                                                                                                                                                                                            i = R.id.v_separator_enable_qty_picker;
                                                                                                                                                                                                                                                                                            // v_separator_enable_qty_picker sorts after
                                                                                                                                                                                                                                                                                            // v_separator_download_smart_set_auto and before
                                                                                                                                                                                                                                                                                            // v_separator_enable_silent_sync, so it is checked
                                                                                                                                                                                                                                                                                            // between the two.
                                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_separator_enable_qty_picker) != null) {
                                                                                                                                                                                                                                                                                                i = R.id.v_separator_enable_silent_sync;
                                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_separator_enable_silent_sync) != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.v_separator_last_order_submission_date;
                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_separator_last_order_submission_date) != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.v_separator_last_sync_date;
                                                                                                                                                                                                                                                                                                        // v_separator_last_sync_date is checked after
                                                                                                                                                                                                                                                                                                        // v_separator_last_order_submission_date, following
                                                                                                                                                                                                                                                                                                        // the same ID-name order as the rest of the chain.
                                                                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.v_separator_last_sync_date) != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.v_separator_location;
                                                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_separator_location) != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.v_separator_location_manager;
                                                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_separator_location_manager) != null) {
                                                                                                                                                                                                                                                                                                                    i = R.id.v_separator_location_number;
                                                                                                                                                                                                                                                                                                                    // v_separator_location_number sorts after
                                                                                                                                                                                                                                                                                                                    // v_separator_location_manager and is checked after
                                                                                                                                                                                                                                                                                                                    // it. Both must be present.
                                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_separator_location_number) != null) {
                                                                                                                                                                                                                                                                                                                        i = R.id.v_separator_receipt_size;
                                                                                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.v_separator_receipt_size) != null) {
                                                                                                                                                                                                                                                                                                                            i = R.id.v_separator_reset;
                                                                                                                                                                                                                                                                                                                            // v_separator_reset sorts before
                                                                                                                                                                                                                                                                                                                            // v_separator_sync_point, which sorts before
                                                                                                                                                                                                                                                                                                                            // v_separator_synchronize_orders_history, so these
                                                                                                                                                                                                                                                                                                                            // three are checked in that order.
                                                                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_separator_reset) != null) {
                                                                                                                                                                                                                                                                                                                                i = R.id.v_separator_sync_point;
                                                                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.v_separator_sync_point) != null) {
                                                                                                                                                                                                                                                                                                                                    i = R.id.v_separator_synchronize_orders_history;
                                                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_separator_synchronize_orders_history) != null) {
                                                                                                                                                                                                                                                                                                                                        i = R.id.v_separator_title_download_flyers;
                                                                                                                                                                                                                                                                                                                                        // Fortieth constructor argument and the last lookup.
                                                                                                                                                                                                                                                                                                                                        // A non-null result here is the only path to the
                                                                                                                                                                                                                                                                                                                                        // constructor, since every earlier guard wraps this
                                                                                                                                                                                                                                                                                                                                        // one.
                                                                                                                                                                                                                                                                                                                                        View vSeparatorTitleDownloadFlyers = ViewBindings.findChildViewById(view, R.id.v_separator_title_download_flyers);
                                                                                                                                                                                                                                                                                                                                        if (vSeparatorTitleDownloadFlyers != null) {
                                                                                                                                                                                                                                                                                                                                            // All 40 arguments are positional and many share a
                                                                                                                                                                                                                                                                                                                                            // type, so the compiler checks only their count and
                                                                                                                                                                                                                                                                                                                                            // types. Exchanging two TextViews, two switches or
                                                                                                                                                                                                                                                                                                                                            // two separator Views would bind the wrong widget
                                                                                                                                                                                                                                                                                                                                            // without any error. The argument order follows the
                                                                                                                                                                                                                                                                                                                                            // lookup order above, which makes additions easier
                                                                                                                                                                                                                                                                                                                                            // to line up. Every argument is non-null here,
                                                                                                                                                                                                                                                                                                                                            // because each came through its guard.
                                                                                                                                                                                                                                                                                                                                            return new SettingsGeneralBinding(alertCutOffGroup, btnAbout, btnAddShortcut, btnCheckForUpdate, btnEditShelfTagSettings, btnEditSyncPoint, btnFullSync, btnResetToDefault, ivInformation, lblHintPermissionRequired, rbReceiptSize2, rbReceiptSize3, rgReceiptSize, scDisplayPricebookItemImage, scDownloadFlyersAuto, scDownloadSmartSetAuto, scEnableCountdown, scEnableIncreaseOrderQuantityEachScan, scEnableMissingPar, scEnableNotifications, scEnablePricebookPullToRefresh, scEnablePullToRefresh, scEnableQtyPicker, scEnableSilentSync, scSynchronizeOrdersHistory, tvAlertPeriod, tvAppVersion, tvAppVersionCode, tvCustomerCode, tvCustomerName, tvCutOffExplanation, tvLastOrderSubDate, tvLastSyncDate, tvLblAlertPeriod, tvLocation, tvLocationCode, tvUserName, vSeparatorDisplayPricebookItemImage, vSeparatorDownloadSmartSetAuto, vSeparatorTitleDownloadFlyers);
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
        // Reached only when a required child is missing; i holds the ID of that child.
        String resourceName = view.getResources().getResourceName(i);
        // concat appends the full resource name returned by getResourceName, of the form
        // package:type/entry, to the fixed prefix. Example: if tv_user_name were the first missing
        // child, the message would end in :id/tv_user_name. The same exception class is thrown for
        // a null view argument, so callers cannot tell those two cases apart by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes its arguments straight to FunctionReferenceImpl and adds nothing. The only instance
     * built in the shown code is BINDING, with arity 1 and flags 0.
     */
    public NavigationListener(int arity, Class owner, String name, String signature, int flags) {
        // The superclass keeps the arity, owner, name, signature and flags. invoke reads none of
        // them, so its behaviour is the same whatever values a caller passes here.
        super(arity, owner, name, signature, flags);
    }
}
