/*
 * Screen for downloading the update file in the app through ProfileViewModel. A download goes
 * through requestStoragePermission, which asks for external storage on API levels 23 to 30 before
 * calling startDownload. startDownload shows a no-internet dialog when there is no network and
 * otherwise launches DownloadUpdateJob in the view model's scope. manualUpdateState, observed on
 * the view lifecycle, picks which of four groups shows and fills in the progress, and startSync
 * puts the file name guessed from the URL into three hint texts.
 */
package com.priverel.fragments.updates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.viewbinding.FragmentBindingDelegate;
import com.priverel.coremark.R;

import network.NetworkUtils;

import app.ui.BaseListFragment;

import databinding.FragmentDownloadFileBinding;

import app.inventory4.ProfileViewModel;
import app.inventory4.DensityScope;
import app.inventory4.DownloadFailure;
import app.inventory4.DownloadResetState;
import app.inventory4.DownloadState;
import app.inventory4.DownloadSuccess;
import app.inventory4.DownloadUpdateJob;

import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;

import app.ui.viewbinding.FragmentBindingDelegate;

import app.filters.compose.ActivityViewModelSource;



import access.PermissionHelper;

import callbacks.FragmentCallback;

import app.lorvario.DownloadFileBindingFactory;
import app.lorvario.DownloadManagerClickListener;
import app.lorvario.DownloadManagerDialogListener;

import permission.Permission;

import kotlin.reflect.KProperty;


public final class DownloadManagerFragment extends BaseListFragment {
    public static final KProperty[] delegatedProperties;
    /**
     * Whatever dialog this holds is dismissed and cleared on every pause.
     */
    public AlertDialog dialog;
    /** The no-internet dialog: it stays over a pause and is dismissed with the view. */
    public AlertDialog noInternetDialog;
    public final FragmentBindingDelegate binding = new app.ui.viewbinding.FragmentBindingDelegate(this, DownloadFileBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(DownloadManagerFragment.class, "binding",
                "getBinding()Lcom/priverel/databinding/FragmentDownloadFileBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public DownloadManagerFragment() {
        super(R.layout.fragment_download_file);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 8);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 9);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 10);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Resolves the lazy view model on the first call; later calls return the same cached instance.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    public final void requestStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Storage permission is only requested on API levels 23 to 30
        if (sdkInt >= 23 && sdkInt < 31) {
            PermissionHelper permissionHelper = new PermissionHelper(14);
            Context context = requireContext();
            Permission permission = Permission.EXTERNAL_STORAGE;
            // When the permission is already granted, no request is made and the download starts
            // at once.
            if (!PermissionHelper.isGranted(context, permission)) {
                FragmentActivity activity = requireActivity();
                // The download isn't started here; the request's outcome goes to FragmentCallback.
                permissionHelper.request(activity, CollectionsKt.listOf(permission), new FragmentCallback(20, this));
            } else {
                startDownload();
            }
        } else {
            startDownload();
        }
    }

    public final void startDownload() {
        // Checked before the URL, so without a network the dialog shows and nothing is launched.
        // The dialog is kept in noInternetDialog so that onDestroyView can dismiss it, and
        // DownloadManagerDialogListener kind 0 is passed to it.
        if (!NetworkUtils.isNetworkAvailable()) {
            (noInternetDialog = builders.DialogFactory.noInternetDialog(requireContext(), new DownloadManagerDialogListener(this, 0), null)).show();
            return;
        }
        String url = getViewModel().getDownloadUrl();
        // With no download URL the method ends without launching anything.
        if (url != null) {
            ProfileViewModel updateViewModel = getViewModel();
            // Launched in viewModelScope, so the download keeps going if the view is recreated.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(updateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadUpdateJob(updateViewModel, url, null));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppCompatDialog appCompatDialog = dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public final void onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog doesn't outlast the view, then
        // cleared so a later call won't dismiss it twice.
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
            noInternetDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void setupViews() {
        // Six buttons use listener kinds 0 to 5, each kind picking its action inside
        // DownloadManagerClickListener.
        getBinding().btnBack.setOnClickListener(new DownloadManagerClickListener(this, 0));
        getBinding().btnDownload.setOnClickListener(new DownloadManagerClickListener(this, 1));
        getBinding().btnRetry.setOnClickListener(new DownloadManagerClickListener(this, 2));
        getBinding().btnCancel.setOnClickListener(new DownloadManagerClickListener(this, 3));
        getBinding().btnGoToDownloads.setOnClickListener(new DownloadManagerClickListener(this, 4));
        getBinding().btnInstall.setOnClickListener(new DownloadManagerClickListener(this, 5));
    }

    @Override
    public final void observeData() {
        LiveData manualUpdateState = getViewModel().manualUpdateState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The handler is a reference to onDownloadStateChanged; because the observer is bound to
        // the view lifecycle, it is removed when the view is destroyed.
        UiStateHandler stateHandler = new UiStateHandler(1, this, DownloadManagerFragment.class, "onDownloadStateChanged",
                "onDownloadStateChanged(Lcom/priverel/viewmodels/AppUpdateViewModel$ManualUpdateState;)V", 0, 29);
        manualUpdateState.observe(viewLifecycleOwner, new CallbackObserver(29, stateHandler));
    }

    @Override
    public final void startSync() {
        ProfileViewModel updateViewModel = getViewModel();
        String url = updateViewModel.getDownloadUrl();
        String fileName = null;
        if (url != null) {
            // With no content disposition or MIME type, the name comes from the URL alone: a URL
            // ending in /files/app-release.apk gives app-release.apk. A null guess becomes an
            // empty string.
            String guessedName = URLUtil.guessFileName(url, null, null);
            fileName = guessedName == null ? "" : guessedName;
        }
        // The same name fills three format strings: the use-file hint, the success hint and the
        // go-to-downloads hint.
        getBinding().tvUseDownloadFile.setText(getString(R.string.lbl_use_download_file_fmt, fileName));
        getBinding().tvDownloadSuccessfulHint.setText(getString(R.string.lbl_download_successful_hint_fmt, fileName));
        getBinding().tvGoToDownloadsHint.setText(getString(R.string.lbl_go_to_downloads_hint_fmt, fileName));
    }

    /**
     * The download's state (manualUpdateState) on the screen: one of its four groups shows. Before
     * a download and after a cancel (DownloadResetState) the start button; while it runs
     * (DensityScope) the progress, the bytes still to come and the file's size; then the success
     * with the install hints (DownloadSuccess) or the failure with its retry (DownloadFailure).
     */
    public final void onDownloadStateChanged(Object state) {
        // Values that are not a DownloadState leave the screen as it is.
        if (!(state instanceof DownloadState)) {
            return;
        }
        FragmentDownloadFileBinding views = getBinding();
        // Each group tests its own type, so each of the four state types shows exactly its group,
        // and a DownloadState of any other type hides all four.
        views.grDownloadIdle.setVisibility(state instanceof DownloadResetState ? View.VISIBLE : View.GONE);
        views.grDownloadInProgress.setVisibility(state instanceof DensityScope ? View.VISIBLE : View.GONE);
        views.grDownloadSucceed.setVisibility(state instanceof DownloadSuccess ? View.VISIBLE : View.GONE);
        views.grDownloadFailed.setVisibility(state instanceof DownloadFailure ? View.VISIBLE : View.GONE);
        if (state instanceof DensityScope) {
            DensityScope progress = (DensityScope) state;
            // If the percentage has a fraction, the int cast drops it, so 42.9 shows as 42.
            views.pbDownloadUpdate.setProgress((int) progress.percentage);
            // Remaining is total minus current: with a total of 10,000,000 bytes and 4,000,000
            // received, 6,000,000 bytes are shown, formatted short for the device locale.
            views.tvRemaining.setText(Formatter.formatShortFileSize(requireContext(), progress.total - progress.current));
            views.tvTotal.setText(Formatter.formatShortFileSize(requireContext(), progress.total));
        }
    }

    public final FragmentDownloadFileBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (FragmentDownloadFileBinding) binding.getValue(this, property);
    }
}
