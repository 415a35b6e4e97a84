/*
 * Shows one notification message with its title, body, date and image, and lets the user download
 * or open the message's PDF attachment. onCreate binds the views by hand, then starts
 * OpenMessageContinuation in the view model's scope with the launching intent, and onNewIntent
 * does the same for a later intent. The view model reports back through two LiveData streams:
 * downloadState is routed to onUpdateMessage and errorState to onUpdatePdfFile. The options menu
 * is rebuilt from the view model's selectedFile and from whether the file manager already holds
 * its PDF, so both update methods end by invalidating the menu.
 */
package com.priverel.activity;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import app.device.AppUtils;

import app.badge.ClickDebounce;

import app.ui.binding.EmptyContainersBinding;
import app.ui.binding.StickyHeaderBinding;

import app.inventory4.MessagingFileViewModel;
import app.inventory4.OpenMessageContinuation;

import app.dialog.CallbackObserver;
import app.dialog.UiStateHandler;

import app.listeners2.ViewModelSource;

import app.message.MessageEntity;

import androidx.appcompat.app.ActionBar;

import com.priverel.coremark.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import common.BadgeUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NotificationDetailsActivity extends AppCompatActivity {
    /**
     * Created on first getValue; ViewModelLazy takes the view model class, then the store, factory
     * and extras producers in that order, here the three ViewModelSource instances.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreate once every required view is found; its firstView holds the details binding
     * that onUpdateMessage writes to, and its secondView holds the toolbar binding.
     */
    public StickyHeaderBinding binding;

    public static final int DEFAULT_FLAGS = 0;


    public NotificationDetailsActivity() {
        ViewModelSource extrasProducer = new ViewModelSource(this, 4);
        ViewModelSource vmProducer = new ViewModelSource(this, 5);

        viewModel =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(MessagingFileViewModel.class), vmProducer, extrasProducer,
                        new ViewModelSource(this, 6));
    }

    public final MessagingFileViewModel getViewModel() {
        return (MessagingFileViewModel) this.viewModel.getValue();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The context returned by AppUtils.applyScreenConfig is the one the activity is built on,
        // so it has to be supplied here, before super.attachBaseContext, because a base context
        // cannot be replaced once set.
        Context context = AppUtils.applyScreenConfig(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);

        // Inflated without a parent and not attached; the root becomes the content view only after
        // all required children are found, so a layout missing a view fails before anything is
        // shown.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_notification_details, null, false);
        int id = R.id.rl_details;
        View emptyContainersView = ViewBindings.findChildViewById(rootView, R.id.rl_details);
        if (emptyContainersView != null) {
            // id2 is set to each view's id just before that view is looked up, so when a lookup
            // returns null the fall-through below reports that view's resource name; for example,
            // a missing progress_image leaves id2 at R.id.progress_image.
            int id2 = R.id.iv_notification_image;
            AppCompatImageView thImageView1 = (AppCompatImageView)
                    ViewBindings.findChildViewById(emptyContainersView, R.id.iv_notification_image);

            if (thImageView1 != null) {
                id2 = R.id.progress_image;
                ContentLoadingProgressBar thProgressBar = (ContentLoadingProgressBar) ViewBindings
                        .findChildViewById(emptyContainersView, R.id.progress_image);

                if (thProgressBar != null) {
                    id2 = R.id.rl_image_container;
                    RelativeLayout thRL = (RelativeLayout) ViewBindings.findChildViewById(emptyContainersView,
                            R.id.rl_image_container);

                    if (thRL != null) {
                        id2 = R.id.tv_notification_body;
                        TextView thEmailIMEITextView = (TextView) ViewBindings
                                .findChildViewById(emptyContainersView, R.id.tv_notification_body);

                        if (thEmailIMEITextView != null) {
                            id2 = R.id.tv_notification_datetime;
                            TextView thPhoneIMEITextView2 = (TextView) ViewBindings
                                    .findChildViewById(emptyContainersView, R.id.tv_notification_datetime);

                            if (thPhoneIMEITextView2 != null) {
                                id2 = R.id.tv_title;
                                TextView thTextView3 = (TextView) ViewBindings
                                        .findChildViewById(emptyContainersView, R.id.tv_title);

                                if (thTextView3 != null) {
                                    NestedScrollView scrollView = (NestedScrollView) emptyContainersView;
                                    EmptyContainersBinding binding = new EmptyContainersBinding(thImageView1,
                                            thProgressBar, thRL, thEmailIMEITextView, thPhoneIMEITextView2,
                                            thTextView3);

                                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_notification);
                                    if (toolbarView != null) {
                                        Toolbar toolbar = (Toolbar) toolbarView;
                                        StickyHeaderBinding toolbarBinding = new StickyHeaderBinding(toolbar, toolbar);
                                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                                        this.binding = new StickyHeaderBinding(rootLayout, binding, toolbarBinding);
                                        this.setContentView(rootLayout);
                                        MessagingFileViewModel viewModel = this.getViewModel();
                                        Intent i = this.getIntent();
                                        Intrinsics.checkNotNullExpressionValue(i, "getIntent(...)");
                                        // The message is opened asynchronously in the view model's
                                        // scope, which outlives this activity instance; its result
                                        // reaches the screen only through the LiveData observers
                                        // registered below, and LiveData hands its latest value to
                                        // an observer when it becomes active, so a result posted
                                        // before registration is not lost.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenMessageContinuation(i, viewModel));
                                        StickyHeaderBinding rootBinding = this.binding;

                                        if (rootBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // The root binding's secondView is the toolbar binding
                                        // built above, and that binding's secondView is the
                                        // toolbar itself, which becomes the support action bar.
                                        Toolbar toolbar2 = (Toolbar) ((StickyHeaderBinding) rootBinding.secondView).secondView;
                                        this.setSupportActionBar(toolbar2);

                                        // getSupportActionBar() may return null, and in that case the action bar
                                        // setup is skipped.
                                        ActionBar actionBar = this.getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                            actionBar.setHomeButtonEnabled(true);
                                            actionBar.setDisplayShowHomeEnabled(true);
                                        }

                                        LiveData messageLiveData = this.getViewModel().downloadState;
                                        // UiStateHandler carries the name and JVM signature of
                                        // onUpdateMessage; wrapped in a CallbackObserver, it
                                        // delivers each downloadState value to that method.
                                        UiStateHandler messageHandler = new UiStateHandler(1, this, NotificationDetailsActivity.class, "onUpdateMessage", "onUpdateMessage(Lcom/priverel/entities/messaging/MessageEntity;)V", 0, 14);
                                        // With this activity as lifecycle owner, delivery pauses
                                        // while the activity is stopped and the observer is
                                        // removed when it is destroyed.
                                        messageLiveData.observe(this, new CallbackObserver(21, messageHandler));
                                        LiveData pdfLiveData = this.getViewModel().errorState;
                                        // Same wiring for errorState, delivering each value to
                                        // onUpdatePdfFile as a file name string.
                                        UiStateHandler pdfHandler = new UiStateHandler(1, this, NotificationDetailsActivity.class, "onUpdatePdfFile", "onUpdatePdfFile(Ljava/lang/String;)V", 0, 15);
                                        pdfLiveData.observe(this, new CallbackObserver(21, pdfHandler));

                                        return;
                                    }

                                    // The toolbar is looked up from the root view rather than
                                    // inside rl_details, so its absence is reported here with its
                                    // own resource name instead of through id2.
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar_notification)));
                                }
                            }
                        }
                    }
                }
            }

            String missingName = emptyContainersView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        } else {
            // Reached when rl_details itself is missing; id still holds R.id.rl_details.
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MessageEntity selectedFile = this.getViewModel().selectedFile;
        // Returning false keeps Android from showing the menu, so a finishing activity or one with
        // no opened message shows no actions.
        if (!this.isFinishing() && selectedFile != null) {
            String pdfFile = selectedFile.pdfFileName;
            // isPdf is the file manager's isFileAvailable answer for the PDF name, and it decides
            // between the open menu and the download menu.
            boolean isPdf = BadgeUtils.getFileManager().isFileAvailable(pdfFile);
            if (isPdf) {
                this.getMenuInflater().inflate(R.menu.pdf, menu);
            }

            // The download menu needs a non-empty PDF name that is not yet available; for example,
            // pdfFileName "a.pdf" not yet stored gives the download menu and, once stored, the pdf
            // menu, while a null or empty name never gives the download menu.
            if (!(pdfFile == null || pdfFile.length() == 0) && !isPdf) {
                this.getMenuInflater().inflate(R.menu.download_file, menu);
            }

            return super.onCreateOptionsMenu(menu);
        } else {
            return false;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A new intent for this running activity reopens the message it names through the same
        // coroutine path as onCreate; the observers registered there then refresh the screen.
        super.onNewIntent(intent);
        MessagingFileViewModel viewModel = this.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenMessageContinuation(intent, viewModel));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ClickDebounce.disableMenuItemBriefly(item);
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
            this.onBackPressed();
        } else if (itemId == R.id.action_download) {
            this.getViewModel().downloadFile(this);
        } else if (itemId == R.id.action_open) {
            MessageEntity selectedFile = this.getViewModel().selectedFile;
            String fileName;
            // With no selected message or no PDF name the file name falls back to "", and the
            // viewer intent is still built from the path the file manager returns for it.
            if (selectedFile == null || (fileName = selectedFile.pdfFileName) == null) {
                fileName = "";
            }

            String folder = BadgeUtils.getFileManager().getFilePath(fileName);
            // ACTION_VIEW with the application/pdf type lets Android offer any installed app that
            // views PDFs.
            Intent pdfIntent = new Intent("android.intent.action.VIEW");
            pdfIntent.setDataAndType(AppUtils.getFileUri(folder), "application/pdf");
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving viewer read
            // the file URI.
            pdfIntent.addFlags(1);
            AppUtils.startActivitySafely(this, pdfIntent);
        }

        // Every branch falls through to the superclass result; none returns true itself.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows the opened message (the view model's downloadState): its title, body and date in the
     * details, the date as the notifications list shows it (FlyerOrderAdapter), and its image (the
     * message's image file, else its PDF's preview) from the file store, downloaded first when it
     * is not stored, with the progress shown until it is; with neither the image container hides.
     * The menu is chosen again for the message's PDF. A null message leaves the screen as it is.
     */
    public final void onUpdateMessage(app.message.MessageEntity message) {
        if (message == null) {
            return;
        }
        // The casts and texts show which view each details field holds: divider the title,
        // qtyReturned the body, qtyToReturn the date, containersType the image container, root the
        // image view and labelReturned the progress bar.
        EmptyContainersBinding details = (EmptyContainersBinding) this.binding.firstView;
        ((TextView) details.divider).setText(message.title);
        ((TextView) details.qtyReturned).setText(message.body);
        // messageDate is parsed with DateFormats.isoDateTime and shown with
        // DateFormats.usDateTime12; parseDate returning null leaves the date line empty.
        java.util.Date date = app.menu.DateFormats.parseDate(message.messageDate, app.menu.DateFormats.isoDateTime);
        ((TextView) details.qtyToReturn).setText(date != null ? app.menu.DateFormats.usDateTime12.format(date) : "");
        // The image file name wins when non-empty, otherwise the PDF preview name is used; for
        // example imageFileName "" with pdfPreviewFileName "p.png" loads p.png, and both null or
        // empty hides the container.
        String image = message.imageFileName != null && message.imageFileName.length() != 0 ? message.imageFileName : message.pdfPreviewFileName;
        if (image == null || image.length() == 0) {
            ((View) details.containersType).setVisibility(View.GONE);
        } else {
            ((View) details.containersType).setVisibility(View.VISIBLE);
            app.badge.ThumbnailLoader loader = new app.badge.ThumbnailLoader((AppCompatImageView) details.root, image,
                    BadgeUtils.getFileManager(), db.MessagingFiles.createMessagingFile(image));
            // host is assigned before load() is called, so the loader can report to this activity
            // from the moment loading starts.
            loader.host = new app.inventory4.ValueChangeListener(3, this);
            ((ContentLoadingProgressBar) details.labelReturned).show();
            loader.load();
        }
        invalidateOptionsMenu();
    }

    /**
     * The message's PDF (fileName) is downloaded and stored (the view model's errorState, posted
     * by its download): the menu is chosen again, so it now offers to open the file.
     */
    public final void onUpdatePdfFile(String fileName) {
        // fileName itself is unused: onCreateOptionsMenu looks up selectedFile's pdfFileName and
        // asks the file manager again.
        invalidateOptionsMenu();
    }
}
