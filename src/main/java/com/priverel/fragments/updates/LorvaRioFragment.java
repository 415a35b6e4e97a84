/*
 * Screen for an update through Google Play services, where ProfileViewModel's lorvaRioState
 * decides what is shown. onCreate picks how it starts: with no network it posts a LorvaRioError,
 * when Play services report status 1, 3 or 9 it posts SyncState2.UNAVAILABLE, and otherwise it
 * calls startLorvaRio. observeData sends each lorvaRioState value, on the view lifecycle, through
 * UpdateStateHandler to onLorvaRioStateReceived. showLoading toggles a blurred overlay with a
 * spinner and keeps one HideLoadingViewsCoroutine job, which is canceled on each later call and on
 * pause.
 */
package com.priverel.fragments.updates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.ui.viewbinding.FragmentBindingDelegate;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import network.NetworkUtils;

import app.ui.BaseListFragment;

import databinding.FragmentGoogleUpdateBinding;

import app.inventory4.ProfileViewModel;
import app.inventory4.LorvaRioError;
import app.inventory4.SyncState2;

import app.ui.viewbinding.FragmentBindingDelegate;

import app.filters.compose.ActivityViewModelSource;


import app.lorvario.LorvaRioBindingFactory;
import app.lorvario.LorvaRioClickListener;
import app.lorvario.HideLoadingViewsCoroutine;
import app.lorvario.UpdateStateHandler;
import updatehandlers.UpdateStateObserver;

import kotlin.reflect.KProperty;


import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class LorvaRioFragment extends BaseListFragment {
    public static final KProperty[] delegatedProperties;
    /**
     * The job most recently launched by showLoading(true); since every showLoading call cancels it
     * first, at most one job launched from here is live.
     */
    public Job hideLoadingJob;
    public final ViewModelLazy viewModel;
    public final FragmentBindingDelegate binding;
    /** viewModel under the name the button listeners read it by. */
    public final ViewModelLazy viewModel$delegate;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(LorvaRioFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentGoogleUpdateBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public LorvaRioFragment() {
        super(R.layout.fragment_google_update);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 11);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 12);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 13);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        viewModel$delegate = viewModel;
        binding = new app.ui.viewbinding.FragmentBindingDelegate(this, LorvaRioBindingFactory.INSTANCE);
    }

    /**
     * Shows or hides the spinner, blur and button background together; 0 is View.VISIBLE and 8 is
     * View.GONE.
     */
    public final void showLoading(boolean show) {
        View circularProgress = getBinding().circularProgress;
        circularProgress.setVisibility(show ? 0 : 8);
        View ivBlurBackground = getBinding().ivBlurBackground;
        ivBlurBackground.setVisibility(show ? 0 : 8);
        View vButtonBackground = getBinding().vButtonBackground;
        vButtonBackground.setVisibility(show ? 0 : 8);
        Job job = hideLoadingJob;
        if (job != null) {
            // Canceled first, so an earlier job doesn't keep running after a new call, whether
            // that call shows or hides.
            job.cancel(null);
        }
        if (show) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Launched in the view lifecycle scope, so the job is also canceled when the view is
            // destroyed.
            hideLoadingJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoadingViewsCoroutine(this, null));
        }
    }

    /** showLoading under the name the state handler (UpdateStateHandler kind 0) calls. */
    public final void setLoading(boolean show) {
        showLoading(show);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ProfileViewModel value = (ProfileViewModel) viewModel.getValue();
        FragmentActivity activity = requireActivity();
        boolean networkAvailable = NetworkUtils.isNetworkAvailable();
        // Writes go to mutableLorvaRioState while the screen observes lorvaRioState. setValue is
        // used because onCreate runs on the main thread, and LiveData keeps the value, so an
        // observer added after onCreate still receives it.
        MutableLiveData lorvaRioState = value.mutableLorvaRioState;
        if (!networkAvailable) {
            // Errors are posted to the state, not shown here; the observer from observeData
            // renders them.
            lorvaRioState.setValue(new LorvaRioError("Network is not available"));
        } else {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            TivaApp app = TivaApp.instance;
            // These are ConnectionResult codes: 1 (service missing), 3 (disabled) and 9 (invalid)
            // make the flow unavailable. Any other status, such as 0 (success) or 2 (update
            // required), goes on to startLorvaRio.
            int status = availability.isGooglePlayServicesAvailable(app, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            if (status != 1 && status != 3 && status != 9) {
                value.startLorvaRio(activity, false);
            } else {
                lorvaRioState.setValue(SyncState2.UNAVAILABLE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing hides the overlay and cancels any pending hide job.
        showLoading(false);
    }

    @Override
    public final void setupViews() {
        // Six buttons use listener kinds 0 to 5, and LorvaRioClickListener picks its action by
        // kind.
        getBinding().btnBack.setOnClickListener(new LorvaRioClickListener(this, 0));
        getBinding().btnRetry.setOnClickListener(new LorvaRioClickListener(this, 1));
        getBinding().btnManualUpdate.setOnClickListener(new LorvaRioClickListener(this, 2));
        getBinding().btnLater.setOnClickListener(new LorvaRioClickListener(this, 3));
        getBinding().btnUpdate.setOnClickListener(new LorvaRioClickListener(this, 4));
        getBinding().btnClose.setOnClickListener(new LorvaRioClickListener(this, 5));
    }

    @Override
    public final void observeData() {
        LiveData lorvaRioState = ((ProfileViewModel) viewModel.getValue()).lorvaRioState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UpdateStateHandler stateHandler = new UpdateStateHandler(1, this, LorvaRioFragment.class, "onLorvaRioStateReceived",
                "onLorvaRioStateReceived(Lcom/priverel/viewmodels/AppUpdateViewModel$LorvaRioState;)V", 0, 0);
        // States go to onLorvaRioStateReceived on the view lifecycle, so they stop when the
        // view is destroyed.
        lorvaRioState.observe(viewLifecycleOwner, new UpdateStateObserver(0, stateHandler));
    }

    @Override
    public final void startSync() {}

    public final FragmentGoogleUpdateBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (FragmentGoogleUpdateBinding) binding.getValue(this, property);
    }
}
