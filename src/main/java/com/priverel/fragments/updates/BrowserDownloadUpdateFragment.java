/*
 * Screen that shows the update's download link taken from ProfileViewModel. It wires the back
 * button and the link text to BrowserDownloadClickListener, as kinds 0 and 1. The view binding
 * comes from a delegate keyed by the single entry of delegatedProperties, and the view model is
 * resolved lazily on first use.
 */
package com.priverel.fragments.updates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;

import com.priverel.coremark.R;

import app.ui.BaseListFragment;

import databinding.FragmentBrowserDownloadUpdateBinding;

import app.inventory4.ProfileViewModel;

import app.ui.viewbinding.FragmentBindingDelegate;

import app.filters.compose.ActivityViewModelSource;


import app.lorvario.BrowserDownloadClickListener;
import app.lorvario.BrowserDownloadUpdateBinder;

import kotlin.reflect.KProperty;

public final class BrowserDownloadUpdateFragment extends BaseListFragment {
    /**
     * Holds the KProperty for binding; index 0 is the key passed to every binding.getValue call.
     */
    public static final KProperty[] delegatedProperties;
    public final FragmentBindingDelegate binding = new app.ui.viewbinding.FragmentBindingDelegate(this, BrowserDownloadUpdateBinder.INSTANCE);
    public final ViewModelLazy viewModel;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(BrowserDownloadUpdateFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentBrowserDownloadUpdateBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public BrowserDownloadUpdateFragment() {
        super(R.layout.fragment_browser_download_update);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 2);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 3);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 4);
        // Store, extras and factory producers are built from this fragment; the view model is
        // created or fetched on the first getValue.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void setupViews() {
        // Both listeners go on views of the same binding: kind 0 on the back button and kind 1 on
        // the link.
        KProperty[] properties = delegatedProperties;
        KProperty property = properties[0];
        FragmentBindingDelegate binding = this.binding;
        ((FragmentBrowserDownloadUpdateBinding) binding.getValue(this, property)).btnBack.setOnClickListener(new BrowserDownloadClickListener(this, 0));
        ((FragmentBrowserDownloadUpdateBinding) binding.getValue(this, properties[0])).tvDownloadLink.setOnClickListener(new BrowserDownloadClickListener(this, 1));
    }

    @Override
    public final void startSync() {
        // Refills the link text from getDownloadUrl each time sync starts; TextView shows a null
        // URL as empty text.
        KProperty property = delegatedProperties[0];
        ((FragmentBrowserDownloadUpdateBinding) binding.getValue(this, property)).tvDownloadLink.setText(((ProfileViewModel) viewModel.getValue()).getDownloadUrl());
    }
}
