/*
 * Shows the shelf tag print settings as three radio groups: barcode format, price with or without
 * retail, and label size. setupViews sets the price button labels from the EnableRetailPrice
 * setting and checks each group's button from values stored in the view model's preferences.
 * startSync then attaches a change listener to each group. When setupViews runs first, the initial
 * checks happen before any listener is attached.
 */
package com.priverel.fragments;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.core.AppUtils;

import androidx.lifecycle.ViewModelLazy;

import android.widget.RadioGroup;

import app.ui.viewbinding.FragmentBindingDelegate;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.ui.ShelfTagPrintSettingsListener;
import app.ui.ShelfTagSettingsBinder;
import app.ui.BaseListFragment;
import app.ui.FragmentViewModelProviderLambda;

import app.ui.binding.ShelfTagSettingsBinding;

import app.inventory4.CutOffViewModel;

import app.core2.DialogManager;


import app.printing.ShelfTagViewModel;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;

import kotlin.reflect.KProperty;

public final class ShelfTagPrintSettingsFragment extends BaseListFragment {

    /**
     * Property references for the binding delegate; every getValue call passes the first one.
     */
    public static final KProperty[] propertyDelegates = {new PropertyReference1Impl(ShelfTagPrintSettingsFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentShelfTagSettingsBinding;", 0)};
    /**
     * The lambdas go in by position: class, then store, factory and extras producers.
     */
    public final ViewModelLazy settingsViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CutOffViewModel.class), new FragmentViewModelProviderLambda(this, 13), new FragmentViewModelProviderLambda(this, 15), new FragmentViewModelProviderLambda(this, 14));
    public final FragmentBindingDelegate bindingDelegate = new app.ui.viewbinding.FragmentBindingDelegate(this, ShelfTagSettingsBinder.BINDER);

    public ShelfTagPrintSettingsFragment() {
        super(R.layout.fragment_shelf_tag_settings);
    }

    public final CutOffViewModel getSettingsViewModel() {
        return (CutOffViewModel) settingsViewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        ShelfTagSettingsBinding binding = (ShelfTagSettingsBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
        // The setting flag and true or false pick each price button's label.
        binding.rbBarcodePriceWith.setText(AppUtils.getRetailLabel(getResources(), getSettingsViewModel().repository.settings.isEnabled("EnableRetailPrice"), true));
        binding.rbBarcodePriceWithout.setText(AppUtils.getRetailLabel(getResources(), getSettingsViewModel().repository.settings.isEnabled("EnableRetailPrice"), false));
        ShelfTagSettingsBinding settingsBinding = (ShelfTagSettingsBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
        RadioGroup barcodeFormatGroup = settingsBinding.rgBarcodeFormat;
        ShelfTagViewModel prefs = getSettingsViewModel().prefs;
        int defaultFormat = TivaApp.instance.getResources().getInteger(R.integer.default_barcode_format);
        // The stored int indexes BarcodeType.values(); a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        int format = prefs.preferences.getInt("barcode_format", defaultFormat);
        int i = R.id.rb_barcode_sku;
        // The ordinal equals the stored index, so index 3 checks rb_barcode_upc_2_5 and index 0
        // keeps rb_barcode_sku.
        int ordinal = BarcodeType.values()[format].ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                i = R.id.rb_barcode_upc_without_sku;
                            }
                        } else {
                            i = R.id.rb_barcode_sku_code_128;
                        }
                    } else {
                        i = R.id.rb_barcode_upc_2_5;
                    }
                } else {
                    i = R.id.rb_barcode_sku_2_5;
                }
            } else {
                i = R.id.rb_barcode_upc_with_sku;
            }
        }
        barcodeFormatGroup.check(i);
        // With no stored value, the with-price button is checked.
        settingsBinding.rgBarcodePrice.check(getSettingsViewModel().prefs.preferences.getBoolean("is_with_srp", true) ? R.id.rb_barcode_price_with : R.id.rb_barcode_price_without);
        int labelSize = getSettingsViewModel().prefs.preferences.getInt("label_size", 1);
        // Ordinal 0 checks the 1.5 size, and every other size checks the 2 size; the default index
        // is 1.
        settingsBinding.rgBarcodeSize.check(LabelSize.values()[labelSize].ordinal() != 0 ? R.id.rb_barcode_size_2 : R.id.rb_barcode_size_1_5);
    }

    @Override
    public final void startSync() {
        ShelfTagSettingsBinding binding = (ShelfTagSettingsBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
        // The second argument picks which group the shared listener class handles: 0 for format, 1
        // for price, 2 for size.
        binding.rgBarcodeFormat.setOnCheckedChangeListener(new ShelfTagPrintSettingsListener(this, 0));
        binding.rgBarcodePrice.setOnCheckedChangeListener(new ShelfTagPrintSettingsListener(this, 1));
        binding.rgBarcodeSize.setOnCheckedChangeListener(new ShelfTagPrintSettingsListener(this, 2));
    }
}
