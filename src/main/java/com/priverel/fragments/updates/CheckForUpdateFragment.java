/*
 * Update-check screen driven by ProfileViewModel's headerState. startSync launches
 * CheckConnectionContinuation in the view model's scope. observeData forwards each headerState
 * value, on the view lifecycle, to onUpdateStateReceived, which shows the group for that state:
 * checking with a blurred progress overlay, no update, not supported, an update with release
 * notes, or a failure. Five buttons are wired to CheckForUpdateClickListener kinds 0 to 4.
 */
package com.priverel.fragments.updates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.viewbinding.FragmentBindingDelegate;
import com.priverel.coremark.R;

import app.ui.BaseListFragment;

import app.ui.binding.CheckForUpdateBindingImpl;

import app.inventory4.ProfileViewModel;
import app.inventory4.CheckConnectionContinuation;

import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;

import app.ui.viewbinding.FragmentBindingDelegate;

import app.filters.compose.ActivityViewModelSource;


import app.lorvario.CheckForUpdateBinder;
import app.lorvario.CheckForUpdateClickListener;

import kotlin.reflect.KProperty;


public final class CheckForUpdateFragment extends BaseListFragment {
    public static final KProperty[] delegatedProperties;
    /** delegatedProperties under the name the offline dialog's retry listener reads. */
    public static final KProperty[] bindingProperties;
    public final ViewModelLazy viewModel;
    public final FragmentBindingDelegate binding;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(CheckForUpdateFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentCheckForUpdateBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
        bindingProperties = delegatedProperties;
    }

    public CheckForUpdateFragment() {
        super(R.layout.fragment_check_for_update);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 5);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 6);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 7);
        // Producers built from this fragment; the view model is created or fetched on the first
        // getValue.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        binding = new app.ui.viewbinding.FragmentBindingDelegate(this, CheckForUpdateBinder.INSTANCE);
    }

    /**
     * Shows or hides the blur background and the spinner together; 0 is View.VISIBLE and 8 is
     * View.GONE.
     */
    public final void showProgress(boolean show) {
        View ivBlurBackground = getBinding().ivBlurBackground;
        ivBlurBackground.setVisibility(show ? 0 : 8);
        View circularProgress = getBinding().circularProgress;
        circularProgress.setVisibility(show ? 0 : 8);
    }

    @Override
    public final void setupViews() {
        // Each button gets its own listener kind, from 0 for continue through 4 for the
        // not-supported close; the listener chooses its action by kind.
        getBinding().btnContinueUpdate.setOnClickListener(new CheckForUpdateClickListener(this, 0));
        getBinding().btnUpdateRefresh.setOnClickListener(new CheckForUpdateClickListener(this, 1));
        getBinding().btnSkipUpdate.setOnClickListener(new CheckForUpdateClickListener(this, 2));
        getBinding().btnNoUpdatesClose.setOnClickListener(new CheckForUpdateClickListener(this, 3));
        getBinding().btnNotSupportedClose.setOnClickListener(new CheckForUpdateClickListener(this, 4));
    }

    @Override
    public final void observeData() {
        LiveData updateState = ((ProfileViewModel) viewModel.getValue()).headerState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The handler is a reference to onUpdateStateReceived. The observer is bound to the view
        // lifecycle owner, so LiveData removes it when the view is destroyed and no state reaches
        // a dead binding.
        UiStateHandler stateHandler = new UiStateHandler(1, this, CheckForUpdateFragment.class, "onUpdateStateReceived",
                "onUpdateStateReceived(Lcom/priverel/viewmodels/AppUpdateViewModel$AppUpdateState;)V", 0, 28);
        updateState.observe(viewLifecycleOwner, new CallbackObserver(28, stateHandler));
    }

    @Override
    public final void startSync() {
        ProfileViewModel value = (ProfileViewModel) viewModel.getValue();
        // Runs in viewModelScope, so the check continues through a view recreation.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckConnectionContinuation(value, null));
    }

    /**
     * Shows the update check's state (the view model's headerState, set by InstallResultHandler):
     * checking (FilterHeader.first) with the progress, no update (FilterHeader.second), updates not
     * supported on this device (NoFilter), an update with its release notes (AppUpdate), or the
     * check's failure (ErrorState). A null state shows the failure too.
     */
    public final void onUpdateStateReceived(app.inventory4.UpdateStatus state) {
        CheckForUpdateBindingImpl views = getBinding();
        // checking compares by identity with the FilterHeader.first instance, and it drives both
        // the progress overlay and the checking group.
        boolean checking = state == app.inventory4.FilterHeader.first;
        showProgress(checking);
        views.grCheckForUpdate.setVisibility(checking ? View.VISIBLE : View.GONE);
        views.grNoUpdates.setVisibility(state == app.inventory4.FilterHeader.second ? View.VISIBLE : View.GONE);
        views.grUpdatesNotSupported.setVisibility(state instanceof app.inventory4.NoFilter ? View.VISIBLE : View.GONE);
        views.grUpdateAvailable.setVisibility(state instanceof app.inventory4.AppUpdate ? View.VISIBLE : View.GONE);
        // Each group is set by its own test. A non-null UpdateStatus that matches none of them
        // hides every group, and null shows only the not-found group.
        views.grUpdatesNotFound.setVisibility(state == null || state instanceof app.inventory4.ErrorState ? View.VISIBLE : View.GONE);
        // Release notes are set only for an AppUpdate; under any other state the hidden group
        // keeps its old text.
        if (state instanceof app.inventory4.AppUpdate) {
            app.inventory4.AppUpdate update = (app.inventory4.AppUpdate) state;
            views.tvReleaseNotes.setText(update.releaseNotes);
        }
    }

    /**
     * Each call goes through the delegate, keyed by delegatedProperties[0].
     */
    public final CheckForUpdateBindingImpl getBinding() {
        KProperty property = delegatedProperties[0];
        return (CheckForUpdateBindingImpl) binding.getValue(this, property);
    }
}
