/*
 * Fills a settings screen from stored preferences, feature flags and the current session, and
 * attaches the handlers that react to user changes. setupViews fills the read-only rows (login,
 * customer, vendor, sync dates, version), shows or hides rows by feature flag, and then calls
 * updateSwitches. updateSwitches sets the switches and the receipt-size radio group from
 * preferences, then refreshes the cut-off hours text through updateHoursText and the cut-off
 * colours through updateColors. startSync attaches the click, switch, radio-group and menu
 * handlers. All of these read views through getBinding and data through the lazily created
 * CutOffViewModel.
 */
package com.priverel.fragments;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.SettingsGeneralBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import app.ui.viewbinding.FragmentBindingDelegate;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import androidx.core.content.ContextCompat;


import app.coroutine.EntityHolder;

import app.menu.DateFormats;
import app.menu.DayMath;

import app.core2.DialogManager;

import app.device.AppUtils;

import app.entity.CustomerEntity;
import app.entity.ItemDetails;

import kotlin.Result;

import app.cache.SortedIntQueue;

import permission.Permission;

import app.barcode.LabelSize;

import kotlin.reflect.KProperty;



import androidx.lifecycle.ViewModelLazy;

import kotlin.text.StringsKt;

import app.ui.BaseListFragment;
import app.ui.FragmentViewModelProvider;
import app.ui.GeneralSettingsCoroutine;
import app.ui.GeneralSettingsSwitchListener;
import app.ui.GroupCheckedChangeListener;
import app.ui.MenuCallback;
import app.ui.SettingsClickListener;
import app.ui.SettingsGeneralBindingFunction;
import app.ui.SwitchCheckedListener;

import app.inventory4.CutOffViewModel;

import java.util.Date;

/**
 * Settings screen:
 *  - Display pricebook item images
 *  - Pop up quantity picker on scroll
 *  - Pull to refresh
 */
public final class GeneralSettingsFragment extends BaseListFragment {

    /**
     * View binding for the fragment's layout, handed out through getBinding, which passes the
     * KProperty at delegatedProperties[0] as the key when reading the delegate.
     */
    public final FragmentBindingDelegate binding = new app.ui.viewbinding.FragmentBindingDelegate(this, SettingsGeneralBindingFunction.BINDING);

    /**
     * Holds the one property reference for binding. getBinding reads element 0, so the array must
     * keep the order built in the static block.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Created in the constructor, but the CutOffViewModel is resolved only on the first
     * getViewModel call, through the store, factory and extras producers given to it.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        // Reference to the binding property, built once when the class loads and shared by every
        // instance.
        MutablePropertyReference1Impl bindingReference = new MutablePropertyReference1Impl(GeneralSettingsFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentSettingsGeneralBinding;", 0);

        delegatedProperties = new KProperty[]{bindingReference};
    }

    /** delegatedProperties under the compiler's name, which the switch listeners read. */
    public static final KProperty[] $$delegatedProperties = delegatedProperties;

    /** Inicializa o layout do fragment. */
    public GeneralSettingsFragment() {
        super(R.layout.fragment_settings_general);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CutOffViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, 15);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 16);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, 17);

        // ViewModelLazy takes its producers in the order class, store, factory, extras, so the
        // factory producer is passed before the extras producer even though it is declared after
        // it.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }

    /**
     * Every UI method here gets its views through this call instead of keeping its own copy of the
     * binding.
     */
    public final SettingsGeneralBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (SettingsGeneralBinding) binding.getValue(this, property);
    }

    /**
     * Each call goes through viewModelLazy, so the first call resolves the CutOffViewModel and
     * later calls return that same instance.
     */
    public final CutOffViewModel getViewModel() {
        return (CutOffViewModel) viewModelLazy.getValue();
    }

    /** updateHoursText under the name the alert period dialog calls it by. */
    public final void updateCutOffSummary() {
        updateHoursText();
    }

    /**
     * Mostra as horas de aviso do cut-off e o texto de explicação.
     */
    public final void updateHoursText() {

        SettingsGeneralBinding binding5 = getBinding();
        TextView textView = binding5.tvCutOffHours;
        Resources resources = getResources();

        long alertTimeAtLocal = getViewModel().scanner.getCutOffTimeNotifyMillis();
        int offsetMillis = DayMath.localOffsetMillis;

        // The notify time is a duration in milliseconds, and integer division takes whole hours
        // and total minutes from it. For example, 5,400,000 ms gives hours = 1 and mins = 90, so
        // the text receives 1 and 90 % 60 = 30.
        int hours = (int) (alertTimeAtLocal / 3600000);
        int mins = (int) (getViewModel().scanner.getCutOffTimeNotifyMillis() / 60000);

        textView.setText(resources.getString(R.string.fmt_hours, hours, mins % 60));

        Resources resources2 = getResources();
        // The explanation text repeats the same hour and minute split by reading the stored value
        // again, so both texts match as long as that value does not change between reads.
        int hours2 = (int) (getViewModel().scanner.getCutOffTimeNotifyMillis() / 3600000);
        int mins2 = (int) (getViewModel().scanner.getCutOffTimeNotifyMillis() / 60000);

        String string = resources2.getString(R.string.fmt_explanation, hours2, mins2 % 60);

        binding5.tvCutOffExplanation.setText(string);
    }

    public final void updateSwitches() {

        SettingsGeneralBinding binding5 = getBinding();

        // The second argument of each getBoolean is the value used when the key was never saved.
        // If startSync has already attached listeners, a setChecked that changes the state also
        // fires them, because CompoundButton notifies its listener on every change.
        SwitchCompat switchCompat = binding5.scQtyPickerSwipeable;
        switchCompat.setChecked(getViewModel().scanner.prefs.getBoolean("is_qty_picker_swipeable", true));

        boolean silentSync = getViewModel().scanner.prefs.getBoolean("enable_silent_sync", true);
        binding5.scSilentSync.setChecked(silentSync);

        boolean historySync = getViewModel().scanner.prefs.getBoolean("enable_orders_history_sync", true);
        binding5.scOrdersHistorySync.setChecked(historySync);

        // The pricebook switch is checked only when both its own preference and pull to refresh
        // are on. It is disabled while pull to refresh is off, so the user cannot turn it on by
        // itself.
        boolean pricebookRefresh = getViewModel().scanner.prefs.getBoolean("is_pricebook_pull_to_refresh_enabled", false) && getViewModel().scanner.isPullToRefreshEnabled();

        SwitchMaterial switchMaterial = binding5.scPricebookPullToRefresh;
        switchMaterial.setChecked(pricebookRefresh);
        switchMaterial.setEnabled(getViewModel().scanner.isPullToRefreshEnabled());
        boolean pullToRefresh = getViewModel().scanner.isPullToRefreshEnabled();

        binding5.scPullToRefresh.setChecked(pullToRefresh);
        boolean isCutOffCountdownEnabled = getViewModel().scanner.prefs.getBoolean("pref_is_cut_off_countdown_enabled", true);

        binding5.scCutOffCountdown.setChecked(isCutOffCountdownEnabled);
        boolean increaseQtyEachScan = getViewModel().scanner.prefs.getBoolean("pref_increase_order_quantity_each_scan", false);

        binding5.scIncreaseQuantityEachScan.setChecked(increaseQtyEachScan);
        boolean isItemsNoParSorted = getViewModel().scanner.prefs.getBoolean("pref_is_missing_par_items_enabled", true);

        binding5.scMissingParItems.setChecked(isItemsNoParSorted);
        // Receipt size comes from a different preference store than the switches, with 1 as its
        // default. The stored value indexes LabelSize.values(), so a value outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        int receiptSize = getViewModel().prefs.changes.getInt("receipt_size", 1);

        int rbReceiptSizeId;
        LabelSize receiptSize2 = LabelSize.values()[receiptSize];
        int ordinal = receiptSize2.ordinal();
        // Only ordinal 2 selects rb_receipt_size_3. Every other ordinal, including the default 1
        // and also 0, selects rb_receipt_size_2. For example, a stored 2 checks rb_receipt_size_3.
        if (ordinal != 1 && ordinal == 2) {
            rbReceiptSizeId = R.id.rb_receipt_size_3;
        } else {
            rbReceiptSizeId = R.id.rb_receipt_size_2;
        }
        binding5.rgReceiptSize.check(rbReceiptSizeId);

        // updateColors reads the current checked state of the two cut-off switches rather than the
        // preferences, so the colours follow whatever those switches show at this point.
        updateHoursText();

        updateColors();

        // Feature-gated switches are set only when their flag is on. setupViews hides them when
        // the flag is off, and they are then left as they are.
        if (getViewModel().repository.features.isEnabled("EnableFlyers")) {
            binding5.scDownloadFlyersAuto.setChecked(getViewModel().scanner.prefs.getBoolean("is_flyers_downloading_enabled", false));
        }
        if (getViewModel().repository.features.isEnabled("EnableSmartSet")) {
            binding5.scDownloadSmartSetAuto.setChecked(getViewModel().scanner.prefs.getBoolean("is_smartset_auto_downloading_enabled", false));
        }
        if (getViewModel().repository.features.isEnabled("EnableItemImages")) {
            binding5.scDisplayPricebookItemImage.setChecked(getViewModel().scanner.prefs.getBoolean("is_display_item_image_enabled", true));
        }

        // The notification switch is handled only when cut-off alerts are enabled. setupViews
        // shows alertCutOffGroup under the same condition.
        if (getViewModel().isCutOffAlertEnabled()) {

            updateHoursText();

            Context context = requireContext();
            boolean isPermissionGranted = false;
            // checkSelfPermission returns 0, which is PERMISSION_GRANTED, when the notification
            // permission is held.
            if (ContextCompat.checkSelfPermission(context, Permission.NOTIFICATIONS.getPermissionName()) == 0) {
                isPermissionGranted = true;
            }
            boolean z = isPermissionGranted;
            // Being checked needs both the stored notification setting and the permission, while
            // being enabled follows the permission alone. With the setting on but the permission
            // denied, the switch shows as off and disabled.
            if (!getViewModel().scanner.isCutOffNotificationEnabled() || !z) {
                isPermissionGranted = false;
            }
            SwitchMaterial switchMaterial3 = binding5.scCutOffNotification;
            switchMaterial3.setChecked(isPermissionGranted);
            switchMaterial3.setEnabled(z);
        }
    }

    /**
     * Coloca os listeners de clique e de troca dos switches.
     */
    @Override
    public final void startSync() {

        // The integers passed to each listener class are all different within this method, one per
        // row or switch, and they are the only thing that tells instances of the same class apart.
        SettingsGeneralBinding settingsBinding = getBinding();

        //region Cliques:
        settingsBinding.actionRow0.setOnClickListener(new SettingsClickListener(this, 0));
        settingsBinding.actionRow1.setOnClickListener(new SettingsClickListener(this, 1));
        settingsBinding.actionRow4.setOnClickListener(new SettingsClickListener(this, 4));
        settingsBinding.actionRow5.setOnClickListener(new SettingsClickListener(this, 5));

        settingsBinding.scQtyPickerSwipeable.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 1));
        settingsBinding.scSilentSync.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 2));
        settingsBinding.scOrdersHistorySync.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 3));
        // Pull to refresh is the only switch whose listener also receives the binding, and it uses
        // a different listener class from the other switches.
        settingsBinding.scPullToRefresh.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0, settingsBinding));
        settingsBinding.scPricebookPullToRefresh.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 5));
        settingsBinding.scMissingParItems.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 6));
        settingsBinding.scIncreaseQuantityEachScan.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 4));
        settingsBinding.scCutOffCountdown.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 7));

        settingsBinding.actionRow9.setOnClickListener(new SettingsClickListener(this, 9));
        settingsBinding.rgReceiptSize.setOnCheckedChangeListener(new GroupCheckedChangeListener(0, this));

        settingsBinding.actionRow10.setOnClickListener(new SettingsClickListener(this, 10));

        settingsBinding.actionRow11.setOnClickListener(new SettingsClickListener(this, 11));

        // The menu provider is tied to the view lifecycle owner, so it is removed when that view
        // lifecycle is destroyed.
        FragmentActivity requireActivity = requireActivity();
        MenuCallback menuCallback = new MenuCallback(2, this);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        requireActivity.addMenuProvider(menuCallback, viewLifecycleOwner);

        // Feature-gated listeners are attached only when their flag is on, the same checks
        // updateSwitches and setupViews apply.
        if (getViewModel().repository.features.isEnabled("EnableSmartSet")) {
            settingsBinding.scDownloadSmartSetAuto.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 8));
        }
        if (getViewModel().repository.features.isEnabled("EnableItemImages")) {
            settingsBinding.scDisplayPricebookItemImage.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 9));
        }
        if (getViewModel().repository.features.isEnabled("EnableFlyers")) {
            settingsBinding.scDownloadFlyersAuto.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 10));
        }
        // The hours text and its title share one click listener instance. updateColors makes both
        // unclickable when both cut-off switches are off.
        if (getViewModel().isCutOffAlertEnabled()) {
            settingsBinding.scCutOffNotification.setOnCheckedChangeListener(new GeneralSettingsSwitchListener(this, 0));
            SettingsClickListener settingsClickListener = new SettingsClickListener(this, 2);
            settingsBinding.tvCutOffHours.setOnClickListener(settingsClickListener);
            settingsBinding.tvTitleCutOffHours.setOnClickListener(settingsClickListener);
        }
        settingsBinding.actionRow3.setOnClickListener(new SettingsClickListener(this, 3));
        //endregion
    }

    /**
     * Preenche os dados do usuário e do customer, as datas de sync, a versão
     * e a visibilidade das opções de cada feature.
     * Lança NullPointerException se o customer atual não for encontrado.
     */
    @Override
    public final void setupViews() {

        // Steps run in this order: login, customer, vendor, sync dates, version, feature
        // visibility, then updateSwitches. The login is already shown before any of the customer
        // checks below can throw.
        SettingsGeneralBinding settingsBinding = getBinding();

        TextView textView = settingsBinding.tvLogin;
        String lastUser = getViewModel().scanner.getLogin();

        textView.setText(lastUser);

        EntityHolder entityHolder = getViewModel().repository;
        SortedIntQueue sortedIntQueue = entityHolder.customers;

        // The customer id is read from the maximumQuantity field of the session's current
        // ItemDetails. With no current session, -1 is used as the id. If findById returns null,
        // the method throws at the end.
        ItemDetails values = entityHolder.session.getCurrent();
        int id;
        if (values != null) {
            id = values.maximumQuantity;
        } else {
            id = -1;
        }

        CustomerEntity customerId = sortedIntQueue.findById(id);

        if (customerId != null) {
            String customerName = customerId.customerName;

            // A customer with a null name is handled like a missing customer and throws the same
            // NullPointerException.
            if (customerName != null) {

                TextView textView2 = settingsBinding.tvCustomerName;
                textView2.setText(customerName);

                // The customer is looked up a second time by the same route to read its code, and
                // a null result here also throws.
                EntityHolder entityHolder2 = getViewModel().repository;
                SortedIntQueue sortedIntQueue2 = entityHolder2.customers;
                ItemDetails values2 = entityHolder2.session.getCurrent();
                int id2;
                if (values2 != null) {
                    id2 = values2.maximumQuantity;
                } else {
                    id2 = -1;
                }
                CustomerEntity customerById = sortedIntQueue2.findById(id2);

                if (customerById != null) {
                    String custcode = customerById.customerCode;

                    // The customer code is shown with leading and trailing whitespace removed.
                    String pattern = StringsKt.trim(custcode).toString();
                    settingsBinding.tvCustomerCode.setText(pattern);

                    EntityHolder itemDetails = getViewModel().repository;
                    ItemDetails vendorDetails = itemDetails.session.getCurrent();
                    // Vendor code and name come from the current session. With no session they are
                    // set to null, which a TextView shows as empty.
                    String vendorCode = vendorDetails != null ? vendorDetails.vendorCode : null;

                    settingsBinding.tvVendorCode.setText(vendorCode);

                    EntityHolder lastVendorName = getViewModel().repository;
                    ItemDetails vendorDetails2 = lastVendorName.session.getCurrent();
                    String vendorName = vendorDetails2 != null ? vendorDetails2.vendorName : null;

                    settingsBinding.tvVendorName.setText(vendorName);

                    CutOffViewModel viewVersionModel = getViewModel();

                    // last_sync_date defaults to 0, so if it was never saved the row shows the
                    // epoch instant formatted with usDateTime12.
                    String pattern1 = DateFormats.usDateTime12.format(new Date(viewVersionModel.scanner.prefs.getLong("last_sync_date", 0L)));

                    settingsBinding.tvLastSyncDate.setText(pattern1);

                    CutOffViewModel viewModel = getViewModel();

                    // "-" quando a data do último envio não existe
                    Object sendLong;
                    try {
                        // The -1 default is turned into an exception so it ends on the same
                        // failure path as any error thrown while formatting. Either way the Result
                        // failure is then replaced by "-".
                        long sendDate = viewModel.scanner.prefs.getLong("order_send", -1L);
                        if (sendDate == -1L) {
                            throw new IllegalStateException("Last order send date was not set");
                        }
                        sendLong = DateFormats.usDateTime12.format(new Date(sendDate));
                    } catch (Throwable e) {
                        sendLong = ResultKt.createFailure(e);
                    }

                    if (sendLong instanceof Result.Failure) sendLong = "-";

                    String formattedDate = (String) sendLong;
                    settingsBinding.tvLastOrderSend.setText(formattedDate);

                    SettingsGeneralBinding versionBinding = getBinding();
                    TextView versionText = versionBinding.tvVersionLabel;

                    // The version label uses the application-wide context rather than the
                    // fragment's context, and passes the app name as its format argument.
                    Context app = TivaApp.instance;

                    String string = app.getString(R.string.lbl_about_version_n, app.getString(R.string.app_name));
                    versionText.setText(string);

                    String versionName = AppUtils.getVersionName();

                    versionBinding.tvVersionName.setText(versionName);

                    SettingsGeneralBinding binding5 = getBinding();
                    View download = binding5.scDownloadSmartSetAuto;

                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so each feature-gated
                    // switch and its separator take no space when their flag is off.
                    download.setVisibility(getViewModel().repository.features.isEnabled("EnableSmartSet") ? 0 : 8);

                    boolean downloadDriver = getViewModel().repository.features.isEnabled("EnableSmartSet");

                    View v = binding5.vSeparatorDownloadSmartSetAuto;

                    v.setVisibility(downloadDriver ? 0 : 8);

                    SettingsGeneralBinding smartSetBinding = getBinding();

                    View sc = smartSetBinding.scDisplayPricebookItemImage;
                    boolean pricebookItemImage = getViewModel().repository.features.isEnabled("EnableItemImages");

                    int smartSet2Visibility;
                    if (pricebookItemImage) smartSet2Visibility = 0;
                    else smartSet2Visibility = 8;

                    sc.setVisibility(smartSet2Visibility);

                    View v3 = smartSetBinding.vSeparatorDisplayPricebookItemImage;

                    boolean z2 = getViewModel().repository.features.isEnabled("EnableItemImages");
                    int smartSetVisibility;
                    if (z2) smartSetVisibility = 0;
                    else smartSetVisibility = 8;
                    v3.setVisibility(smartSetVisibility);

                    SettingsGeneralBinding flyerBinding = getBinding();
                    View itemImage = flyerBinding.scDownloadFlyersAuto;

                    int displayItemImage;
                    if (getViewModel().repository.features.isEnabled("EnableFlyers")) displayItemImage = 0;
                    else displayItemImage = 8;
                    itemImage.setVisibility(displayItemImage);

                    View FlyersBinding = flyerBinding.vSeparatorTitleDownloadFlyers;

                    int isEnabled;
                    if (getViewModel().repository.features.isEnabled("EnableFlyers")) isEnabled = 0;
                    else isEnabled = 8;
                    FlyersBinding.setVisibility(isEnabled);

                    // The cut-off group is shown only when cut-off alerts are enabled, the same
                    // condition updateSwitches and startSync use for the notification switch.
                    Group group = getBinding().alertCutOffGroup;

                    group.setVisibility(getViewModel().isCutOffAlertEnabled() ? 0 : 8);

                    // Runs after all visibility is set, and also refreshes the cut-off hours text
                    // and colours.
                    updateSwitches();

                    // The coroutine is launched only on API level 33 and above, in the fragment's
                    // lifecycleScope, which cancels it when the fragment's lifecycle is destroyed.
                    if (Build.VERSION.SDK_INT >= 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeneralSettingsCoroutine(this, null));
                    }
                } else {
                    throw new NullPointerException("Customer entity not found");
                }
            } else {
                throw new NullPointerException("Customer entity not found");
            }
        } else {
            throw new NullPointerException("Customer entity not found");
        }
    }

    /**
     * Desabilita as horas de aviso quando nenhum dos alertas de cut-off está ligado.
     */
    public final void updateColors() {

        SettingsGeneralBinding settingsBinding = getBinding();

        // allUnchecked becomes true only when both switches are off. If either one is on, the
        // hours controls keep their normal colours and stay clickable.
        boolean allUnchecked = false;
        if (!settingsBinding.scCutOffCountdown.isChecked()) {
            if (!settingsBinding.scCutOffNotification.isChecked()) {
                allUnchecked = true;
            }
        }
        // c3 colours the hours value and the explanation, and c4 colours the title. Both become
        // txt_gray_light when allUnchecked is true.
        int c3 = ContextCompat.getColor(requireContext(), allUnchecked ? R.color.txt_gray_light : R.color.txt_gray_medium);
        int c4 = ContextCompat.getColor(requireContext(), allUnchecked ? R.color.txt_gray_light : R.color.theme_primary);

        TextView textView = settingsBinding.tvCutOffHours;
        textView.setClickable(!allUnchecked);
        textView.setTextColor(c3);

        TextView txtTitleCutOffHours = settingsBinding.tvTitleCutOffHours;
        txtTitleCutOffHours.setClickable(!allUnchecked);
        txtTitleCutOffHours.setTextColor(c4);

        TextView textView2 = settingsBinding.tvCutOffExplanation;
        textView2.setTextColor(c3);

        // The indicator fades to 40% opacity when both switches are off, and is fully opaque
        // otherwise.
        float f = allUnchecked ? 0.4f : 1.0f;
        settingsBinding.cutOffHoursIndicator.setAlpha(f);
    }

}
