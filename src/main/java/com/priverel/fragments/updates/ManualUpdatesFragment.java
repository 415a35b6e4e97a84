/*
 * Screen offering two ways to get an update by hand: its download-manager and browser-download
 * buttons are wired to ManualUpdateClickListener kinds 0 and 1, and it has no data to sync. The
 * binding comes from a delegate keyed by delegatedProperties[0].
 */
package com.priverel.fragments.updates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.ui.viewbinding.FragmentBindingDelegate;
import com.priverel.coremark.R;

import app.ui.BaseListFragment;

import databinding.FragmentManualUpdatesBinding;

import app.ui.viewbinding.FragmentBindingDelegate;


import app.lorvario.ManualUpdateClickListener;
import app.lorvario.ManualUpdatesBinder;

import kotlin.reflect.KProperty;

public final class ManualUpdatesFragment extends BaseListFragment {
    /**
     * Holds the one KProperty for binding, used as the key for each getValue on the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public final FragmentBindingDelegate binding = new app.ui.viewbinding.FragmentBindingDelegate(this, ManualUpdatesBinder.INSTANCE);

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(ManualUpdatesFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentManualUpdatesBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ManualUpdatesFragment() {
        super(R.layout.fragment_manual_updates);
    }

    @Override
    public final void setupViews() {
        KProperty[] properties = ManualUpdatesFragment.delegatedProperties;
        KProperty property = properties[0];
        FragmentBindingDelegate binding = this.binding;
        ((FragmentManualUpdatesBinding) binding.getValue(this, property)).btnDownloadManager.setOnClickListener(new ManualUpdateClickListener(this, 0));
        ((FragmentManualUpdatesBinding) binding.getValue(this, properties[0])).btnBrowserDownload.setOnClickListener(new ManualUpdateClickListener(this, 1));
    }

    @Override
    public final void startSync() {}
}
