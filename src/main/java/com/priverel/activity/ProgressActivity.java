package com.priverel.activity;

import kotlin.jvm.functions.Function0;
import actions.ActionClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.k;

import com.google.android.play.core.appupdate.b;

import errors.AppException;
import errors.NetworkException;


import handlers.ErrorPresenter;

import initializers.Initializer;

import lazy.SynchronizedLazy;

import support.ViewModelLazyOrDialog;

import ui.DialogShowListener;

import viewmodels.ReleaseTypeListener;

/**
 * Base activity that shows progress dialogs and presents errors.
 */
public abstract class ProgressActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public final SynchronizedLazy presenterLazy = new SynchronizedLazy(new Initializer(4, this));
    public ViewModelLazyOrDialog progressDialog;

    /**
     * Stores the new dialog in progressDialog so dismissProgressDialog can close it later. The
     * dialog is always non-cancelable. The cancelable flag only decides whether a cancel button is
     * added, and onCancel is used only in that case.
     */
    public static void showProgressDialog(ProgressActivity progressActivity, String message, boolean cancelable, Function0 onCancel) {
        ViewModelLazyOrDialog progress = new ViewModelLazyOrDialog(progressActivity);
        progress.setTitle(null);
        progress.setNotCancelable();
        progress.setMessage(message);
        progressActivity.progressDialog = progress;
        if (cancelable) {
            ReleaseTypeListener cancelListener = new ReleaseTypeListener(12, onCancel);
            // The cancel button gets its click handling once the dialog is shown
            ((MaterialAlertDialogBuilder) progress.builder).setNegativeButton(com.priverel.coremark.R.string.d_btn_cancel, null);
            Dialog created = ((MaterialAlertDialogBuilder) progress.builder).create();
            progress.dialog = created;
            // The show listener is set before show() below so it runs for this showing and can
            // attach cancelListener to the cancel button.
            created.setOnShowListener(new DialogShowListener(progress, 5, cancelListener));
            Dialog shown = (k) progress.dialog;
            if (shown != null) {
                shown.show();
            }
            return;
        }
        progress.create().show();
    }

    /**
     * A NetworkException gets a dialog whose action calls errorListener. Any other non-null error
     * goes to the presenter with no listener. A null error shows nothing. The presenter is only
     * built on first use.
     */
    public final void handleError(AppException error, Function0 errorListener) {
        SynchronizedLazy presenterLazy = this.presenterLazy;
        if (error instanceof NetworkException) {
            ErrorPresenter presenter = (ErrorPresenter) presenterLazy.getValue();
            ActionClickListener retryListener = new ActionClickListener(23, errorListener);
            b.I(presenter.activity, retryListener, null).show();
        } else if (error != null) {
            ((ErrorPresenter) presenterLazy.getValue()).showError(error, null);
        }
    }

    /**
     * Clears the field after dismissing, so a second call does nothing.
     */
    public final void dismissProgressDialog() {
        ViewModelLazyOrDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
}
