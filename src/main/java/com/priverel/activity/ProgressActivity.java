/*
 * Gives subclasses a progress dialog and error handling. showProgressDialog builds the dialog and
 * stores its builder in progressDialog, and dismissProgressDialog closes and clears it.
 * handleError shows a no-internet dialog with a retry action for NetworkException and the generic
 * error dialog of a lazily created ErrorDialogs for any other non-null error.
 */
package com.priverel.activity;

import kotlin.jvm.functions.Function0;
import app.inventory2.ActionClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import builders.DialogFactory;

import errors.TivaException;
import errors.NetworkException;


import app.backend.calls.ErrorDialogs;

import kotlin.LazyKt;

import kotlin.Lazy;

import dialogs.ProgressDialogBuilder;

import ui.DialogShowListener;

import viewmodels.ReleaseTypeListener;

/**
 * Base activity that shows progress dialogs and presents errors.
 */
public abstract class ProgressActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the name the retry button's listener reads. */
    public static final int DEFAULT_CODE = DEFAULT_VALUE;
    /**
     * The lazy delegate creates ErrorDialogs only when handleError first needs it.
     */
    public final Lazy presenterLazy = LazyKt.lazy(() -> new ErrorDialogs(this));
    public ProgressDialogBuilder progressDialog;

    /**
     * The builder is stored in progressActivity.progressDialog before showing, so
     * dismissProgressDialog can reach it later.
     */
    public static void showProgressDialog(ProgressActivity progressActivity, String message, boolean cancelable, Function0 onCancel) {
        ProgressDialogBuilder progress = new ProgressDialogBuilder(progressActivity);
        progress.setTitle(null);
        // The dialog is made not cancelable in both paths; cancelable only decides whether a
        // cancel button is added.
        progress.setNotCancelable();
        progress.setMessage(message);
        progressActivity.progressDialog = progress;
        if (cancelable) {
            ReleaseTypeListener cancelListener = new ReleaseTypeListener(12, onCancel);
            // The cancel button gets its click handling once the dialog is shown
            ((MaterialAlertDialogBuilder) progress.builder).setNegativeButton(com.priverel.coremark.R.string.d_btn_cancel, null);
            Dialog created = ((MaterialAlertDialogBuilder) progress.builder).create();
            progress.dialog = created;
            created.setOnShowListener(new DialogShowListener(progress, 5, cancelListener));
            // The dialog is shown only after the show listener is attached, so the listener runs
            // on this first show.
            Dialog shown = (AlertDialog) progress.dialog;
            if (shown != null) {
                shown.show();
            }
            return;
        }
        // Without a cancel button the builder creates and shows its dialog directly.
        progress.create().show();
    }

    public final void handleError(TivaException error, Function0 errorListener) {
        Lazy presenterLazy = this.presenterLazy;
        // NetworkException gets the no-internet dialog, whose retry button wraps errorListener.
        // Other errors go to showErrorDialog without errorListener, and a null error shows
        // nothing.
        if (error instanceof NetworkException) {
            ErrorDialogs presenter = (ErrorDialogs) presenterLazy.getValue();
            ActionClickListener retryListener = new ActionClickListener(23, errorListener);
            DialogFactory.noInternetDialog(presenter.activity, retryListener, null).show();
        } else if (error != null) {
            ((ErrorDialogs) presenterLazy.getValue()).showErrorDialog(error, null);
        }
    }

    public final void dismissProgressDialog() {
        ProgressDialogBuilder progressDialog = this.progressDialog;
        if (progressDialog != null) {
            // Clearing the field makes a second call do nothing.
            progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
}
