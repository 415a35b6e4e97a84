/*
 * Shows one location's contact details and order cut-off times, read through a
 * CurrentOrderViewModel created lazily by ViewModelLazy. onCreate closes the screen if the view
 * model's repository is not loaded. Otherwise it inflates the layout and looks up every required
 * child view in turn, building a LocationInfoBinding only when all are present and throwing
 * otherwise. It then fills the text fields, wires click listeners, shows or hides the cut-off card
 * and installs the toolbar. updateEmailViews and setSecondEmailVisible keep the email rows in step
 * with the location's semicolon-separated email string, both at creation and each time the window
 * regains focus.
 */
package com.priverel.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import databinding.LocationInfoBinding;
import app.ui.binding.StickyHeaderBinding;
import app.badge.DividerDecoration;
import app.device.AppUtils;
import entity.Location;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.ViewModelSource;
import app.listeners2.LocationActionListener;
import app.dialog.MultiTypeAdapter;
import app.inventory4.CurrentOrderViewModel;
import app.view.finder.UiHelpers;
import androidx.lifecycle.ViewModelLazy;

import com.priverel.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

public final class LocationInfoActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned only once every required view is found in onCreate; each later access checks for
     * null and throws Kotlin's uninitialized-property exception when it is unset.
     */
    public LocationInfoBinding binding;
    /**
     * The view model is created on first getValue(), using the three ViewModelSource instances as
     * its store, factory and extras providers, and is then reused for this activity's lifetime.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrentOrderViewModel.class), new ViewModelSource(this, 26), new ViewModelSource(this, 25), new ViewModelSource(this, 27));

    public final CurrentOrderViewModel getViewModel() {
        // Each call returns the same cached view model, so the many getLocation() calls below all
        // read one shared instance.
        return (CurrentOrderViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // Like the other screens, the base context is wrapped by AppUtils.applyScreenConfig before
        // the activity uses it.
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);
        // Without loaded repository data there is no location to show, so the screen closes before
        // any layout is inflated.
        if(!this.getViewModel().repository.loaded.get()) {
            this.finish();
            return;
        }
        // The view is inflated with no parent and not attached, then passed to setContentView
        // below once every lookup succeeds.
        View root = this.getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_location_info, null, false);
        // missingId always holds the id about to be looked up; when a lookup returns null, the
        // nested ifs fall through to the throw at the end with that id. For example, if iv_phone
        // is absent, the message names iv_phone.
        int missingId = com.priverel.coremark.R.id.cv_cut_off_times;
        CardView cutOffTimesCard = (CardView)UiHelpers.findChildViewById(root, missingId);
        if(cutOffTimesCard != null) {
            missingId = com.priverel.coremark.R.id.iv_edit_email;
            ImageView editEmailIcon = (ImageView)UiHelpers.findChildViewById(root, missingId);
            if(editEmailIcon != null) {
                missingId = com.priverel.coremark.R.id.iv_edit_second_email;
                ImageView editSecondEmailIcon = (ImageView)UiHelpers.findChildViewById(root, missingId);
                if(editSecondEmailIcon != null) {
                    missingId = com.priverel.coremark.R.id.iv_phone;
                    ImageView phoneIcon = (ImageView)UiHelpers.findChildViewById(root, missingId);
                    if(phoneIcon != null) {
                        missingId = com.priverel.coremark.R.id.lbl_order_cut_off;
                        TextView orderCutOffLabel = (TextView)UiHelpers.findChildViewById(root, missingId);
                        if(orderCutOffLabel != null) {
                            missingId = com.priverel.coremark.R.id.ll_cards_container;
                            LinearLayout cardsContainer = (LinearLayout)UiHelpers.findChildViewById(root, missingId);
                            if(cardsContainer != null) {
                                missingId = com.priverel.coremark.R.id.rl_email;
                                RelativeLayout emailRow = (RelativeLayout)UiHelpers.findChildViewById(root, missingId);
                                if(emailRow != null) {
                                    missingId = com.priverel.coremark.R.id.rl_phone;
                                    RelativeLayout phoneRow = (RelativeLayout)UiHelpers.findChildViewById(root, missingId);
                                    if(phoneRow != null) {
                                        missingId = com.priverel.coremark.R.id.rl_second_email;
                                        LinearLayout secondEmailRow = (LinearLayout)UiHelpers.findChildViewById(root, missingId);
                                        if(secondEmailRow != null) {
                                            missingId = com.priverel.coremark.R.id.rv_cut_off_times;
                                            RecyclerView cutOffTimesList = (RecyclerView)UiHelpers.findChildViewById(root, missingId);
                                            if(cutOffTimesList != null) {
                                                missingId = com.priverel.coremark.R.id.scroll_view;
                                                ScrollView scrollView = (ScrollView)UiHelpers.findChildViewById(root, missingId);
                                                if(scrollView != null) {
                                                    missingId = com.priverel.coremark.R.id.toolbar_location_info;
                                                    View toolbarView = UiHelpers.findChildViewById(root, missingId);
                                                    if(toolbarView != null) {
                                                        Toolbar toolbar = (Toolbar)toolbarView;
                                                        // The same Toolbar is passed as both arguments of
                                                        // StickyHeaderBinding.
                                                        StickyHeaderBinding toolbarBinding = new StickyHeaderBinding(toolbar, toolbar);
                                                        missingId = com.priverel.coremark.R.id.tv_email_warning;
                                                        TextView emailWarningView = (TextView)UiHelpers.findChildViewById(root, missingId);
                                                        if(emailWarningView != null) {
                                                            missingId = com.priverel.coremark.R.id.tv_location_address;
                                                            AutofitTextView addressView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                            if(addressView != null) {
                                                                missingId = com.priverel.coremark.R.id.tv_location_city;
                                                                AutofitTextView cityView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                if(cityView != null) {
                                                                    missingId = com.priverel.coremark.R.id.tv_location_code;
                                                                    AutofitTextView codeView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                    if(codeView != null) {
                                                                        missingId = com.priverel.coremark.R.id.tv_location_contact;
                                                                        AutofitTextView contactView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                        if(contactView != null) {
                                                                            missingId = com.priverel.coremark.R.id.tv_location_email;
                                                                            TextView emailView = (TextView)UiHelpers.findChildViewById(root, missingId);
                                                                            if(emailView != null) {
                                                                                missingId = com.priverel.coremark.R.id.tv_location_fax;
                                                                                AutofitTextView faxView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                                if(faxView != null) {
                                                                                    missingId = com.priverel.coremark.R.id.tv_location_name;
                                                                                    AutofitTextView nameView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                                    if(nameView != null) {
                                                                                        missingId = com.priverel.coremark.R.id.tv_location_phone;
                                                                                        AutofitTextView phoneView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                                        if(phoneView != null) {
                                                                                            missingId = com.priverel.coremark.R.id.tv_location_state;
                                                                                            AutofitTextView stateView = (AutofitTextView)UiHelpers.findChildViewById(root, missingId);
                                                                                            if(stateView != null) {
                                                                                                missingId = com.priverel.coremark.R.id.tv_location_zip;
                                                                                                TextView zipView = (TextView)UiHelpers.findChildViewById(root, missingId);
                                                                                                if(zipView != null) {
                                                                                                    missingId = com.priverel.coremark.R.id.tv_second_location_email;
                                                                                                    TextView secondEmailView = (TextView)UiHelpers.findChildViewById(root, missingId);
                                                                                                    if(secondEmailView != null) {
                                                                                                        missingId = com.priverel.coremark.R.id.v_separator_second_email;
                                                                                                        View separatorView = UiHelpers.findChildViewById(root, missingId);
                                                                                                        if(separatorView != null) {
                                                                                                            // Reached only when every lookup above returned a
                                                                                                            // view; the root is cast to RelativeLayout both here
                                                                                                            // and for setContentView.
                                                                                                            this.binding = new LocationInfoBinding(((RelativeLayout)root), cutOffTimesCard, editEmailIcon, editSecondEmailIcon, phoneIcon, emailRow, phoneRow, secondEmailRow, cutOffTimesList, toolbarBinding, emailWarningView, addressView, cityView, codeView, contactView, emailView, faxView, nameView, phoneView, stateView, zipView, secondEmailView, separatorView);
                                                                                                            this.setContentView(((RelativeLayout)root));
                                                                                                            LocationInfoBinding currentBinding = this.binding;
                                                                                                            // The binding was assigned just above; this check is
                                                                                                            // the standard Kotlin late-init guard.
                                                                                                            if(currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Code and name come straight from the location.
                                                                                                            String number = this.getViewModel().getLocation().number;
                                                                                                            ((AutofitTextView)currentBinding.tvLocationCode).setText(number);
                                                                                                            String name = this.getViewModel().getLocation().name;
                                                                                                            ((AutofitTextView)currentBinding.tvLocationName).setText(name);
                                                                                                            Location location = this.getViewModel().getLocation();
                                                                                                            // The two address lines are joined with a space and
                                                                                                            // trimmed, so "12 Main St" with an empty second line
                                                                                                            // shows as "12 Main St" with no trailing space.
                                                                                                            String address = (location.address1 + " " + location.address2).trim();
                                                                                                            ((AutofitTextView)currentBinding.tvLocationAddress).setText(address);
                                                                                                            String city = this.getViewModel().getLocation().city;
                                                                                                            ((AutofitTextView)currentBinding.tvLocationCity).setText(city);
                                                                                                            String state = this.getViewModel().getLocation().state;
                                                                                                            ((AutofitTextView)currentBinding.tvLocationState).setText(state);
                                                                                                            String zip = this.getViewModel().getLocation().zip;
                                                                                                            // The zip view is a plain TextView, unlike the other
                                                                                                            // AutofitTextView fields.
                                                                                                            currentBinding.tvLocationZip.setText(zip);
                                                                                                            String contact = this.getViewModel().getLocation().contact;
                                                                                                            ((AutofitTextView)currentBinding.tvLocationContact).setText(contact);
                                                                                                            String fax = this.getViewModel().getLocation().fax;
                                                                                                            ((AutofitTextView)currentBinding.tvLocationFax).setText(fax);
                                                                                                            // The phone text is set only when the location has a
                                                                                                            // phone number; otherwise the view keeps whatever
                                                                                                            // the layout gave it.
                                                                                                            if(!TextUtils.isEmpty(this.getViewModel().getLocation().phone)) {
                                                                                                                String phone = this.getViewModel().getLocation().phone;
                                                                                                                ((AutofitTextView)currentBinding.tvLocationPhone).setText(phone);
                                                                                                            }
                                                                                                            // Fills and shows or hides the email rows before
                                                                                                            // their listeners are attached.
                                                                                                            this.updateEmailViews();
                                                                                                            // One edit listener is shared by both edit icons,
                                                                                                            // and one email listener by both email rows; they
                                                                                                            // differ only in the integer passed to
                                                                                                            // LocationActionListener.
                                                                                                            LocationActionListener editEmailListener = new LocationActionListener(this, 1);
                                                                                                            LocationActionListener emailListener = new LocationActionListener(this, 2);
                                                                                                            LocationInfoBinding listenerBinding = this.binding;
                                                                                                            if(listenerBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            listenerBinding.ivEditEmail.setOnClickListener(editEmailListener);
                                                                                                            ((ImageView)listenerBinding.ivEditSecondEmail).setOnClickListener(editEmailListener);
                                                                                                            ((RelativeLayout)listenerBinding.rlEmail).setOnClickListener(emailListener);
                                                                                                            // Splitting on ';' turns "a@x;b@y" into two entries,
                                                                                                            // so the second row gets a click listener; "a@x;"
                                                                                                            // yields one entry because Java's split drops
                                                                                                            // trailing empty strings, and the second row stays
                                                                                                            // unclickable.
                                                                                                            String[] emails = this.getViewModel().getLocation().emails.split(";");
                                                                                                            if((emails == null ? 0 : emails.length) > 1) {
                                                                                                                ((LinearLayout)listenerBinding.rlSecondEmail).setOnClickListener(emailListener);
                                                                                                            }
                                                                                                            // The phone row and icon share one listener and
                                                                                                            // become clickable only when a phone number exists,
                                                                                                            // matching the check that sets the phone text.
                                                                                                            if(!TextUtils.isEmpty(this.getViewModel().getLocation().phone)) {
                                                                                                                LocationActionListener phoneListener = new LocationActionListener(this, 0);
                                                                                                                ((RelativeLayout)listenerBinding.rlPhone).setOnClickListener(phoneListener);
                                                                                                                ((ImageView)listenerBinding.ivPhone).setOnClickListener(phoneListener);
                                                                                                            }
                                                                                                            // With no cut-off times, the whole card is GONE (8),
                                                                                                            // so it takes no space.
                                                                                                            if(((List)this.getViewModel().repository.cutOffTimes.data).isEmpty()) {
                                                                                                                LocationInfoBinding cardBinding = this.binding;
                                                                                                                if(cardBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                View hiddenCard = (CardView)cardBinding.cvCutOffTimes;
                                                                                                                Intrinsics.checkNotNullExpressionValue(hiddenCard, "cvCutOffTimes");
                                                                                                                hiddenCard.setVisibility(8);
                                                                                                            }
                                                                                                            else {
                                                                                                                LocationInfoBinding cardBinding = this.binding;
                                                                                                                if(cardBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                View shownCard = (CardView)cardBinding.cvCutOffTimes;
                                                                                                                Intrinsics.checkNotNullExpressionValue(shownCard, "cvCutOffTimes");
                                                                                                                // The card is made VISIBLE (0) explicitly before its
                                                                                                                // list is filled.
                                                                                                                shownCard.setVisibility(0);
                                                                                                                MultiTypeAdapter cutOffTimesAdapter = new MultiTypeAdapter();
                                                                                                                cutOffTimesAdapter.items = new ArrayList();
                                                                                                                List cutOffTimes = (List)this.getViewModel().repository.cutOffTimes.data;
                                                                                                                Intrinsics.checkNotNullParameter(cutOffTimes, "cutOffTimes");
                                                                                                                // The adapter takes the repository's list itself and
                                                                                                                // is then told its whole data set changed before
                                                                                                                // being attached.
                                                                                                                cutOffTimesAdapter.items = cutOffTimes;
                                                                                                                cutOffTimesAdapter.notifyDataSetChanged();
                                                                                                                LocationInfoBinding listBinding = this.binding;
                                                                                                                if(listBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                RecyclerView timesList = (RecyclerView)listBinding.rvCutOffTimes;
                                                                                                                timesList.setAdapter(cutOffTimesAdapter);
                                                                                                                // Each cut-off row is separated by a
                                                                                                                // DividerDecoration; it is added once per onCreate.
                                                                                                                timesList.addItemDecoration(new DividerDecoration(this));
                                                                                                            }
                                                                                                            LocationInfoBinding toolbarHolder = this.binding;
                                                                                                            if(toolbarHolder == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // The toolbar is found again through the activity by
                                                                                                            // the id of the view held in the binding, then
                                                                                                            // installed as the support action bar.
                                                                                                            setSupportActionBar(((Toolbar)this.findViewById(((Toolbar)((StickyHeaderBinding)toolbarHolder.toolbarLocationInfo).firstView).getId())));
                                                                                                            ActionBar actionBar = this.getSupportActionBar();
                                                                                                            if(actionBar != null) {
                                                                                                                // The home arrow is handled in onOptionsItemSelected
                                                                                                                // as a back press.
                                                                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                            }
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        missingId = com.priverel.coremark.R.id.toolbar_location_info;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; the message carries the resource name of the id that
        // was being looked up.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home arrow acts like the back button; other items go to the default
        // handling.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // The emails are re-read each time the window gains focus, so the rows show the location's
        // current email string rather than the one seen at creation.
        if(z) {
            this.updateEmailViews();
        }
    }

    /**
     * true hides the email warning and shows the second-email row, its edit icon and its
     * separator; false does the reverse, leaving only the warning of this group visible.
     */
    public final void setSecondEmailVisible(boolean z) {
        LocationInfoBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View emailWarning = currentBinding.tvEmailWarning;
        Intrinsics.checkNotNullExpressionValue(emailWarning, "tvEmailWarning");
        // Here 8 is GONE and 0 is VISIBLE; the warning always has the opposite visibility to the
        // other three views.
        emailWarning.setVisibility((z ? 8 : 0));
        View secondEmailRow = (LinearLayout)currentBinding.rlSecondEmail;
        Intrinsics.checkNotNullExpressionValue(secondEmailRow, "rlSecondEmail");
        secondEmailRow.setVisibility((z ? 0 : 8));
        View editSecondEmail = (ImageView)currentBinding.ivEditSecondEmail;
        Intrinsics.checkNotNullExpressionValue(editSecondEmail, "ivEditSecondEmail");
        editSecondEmail.setVisibility((z ? 0 : 8));
        View separator = currentBinding.vSeparatorSecondEmail;
        Intrinsics.checkNotNullExpressionValue(separator, "vSeparatorSecondEmail");
        separator.setVisibility((z ? 0 : 8));
    }

    /**
     * Sets the first and second email views from the location's semicolon-separated email string;
     * setSecondEmailVisible controls the surrounding row, icon, separator and warning.
     */
    public final void updateEmailViews() {
        LocationInfoBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no emails, the first email view turns INVISIBLE (4), keeping its space, and the
        // warning is shown while the second-email group is hidden.
        if(TextUtils.isEmpty(this.getViewModel().getLocation().emails)) {
            TextView emailView = currentBinding.tvLocationEmail;
            Intrinsics.checkNotNullExpressionValue(emailView, "tvLocationEmail");
            emailView.setVisibility(4);
            this.setSecondEmailVisible(false);
            return;
        }
        // With any emails at all, the second-email group is shown first; the second email's own
        // text view may be hidden again below.
        this.setSecondEmailVisible(true);
        String[] emails = this.getViewModel().getLocation().emails.split(";");
        TextView secondEmailView = currentBinding.tvSecondLocationEmail;
        Intrinsics.checkNotNullExpressionValue(secondEmailView, "tvSecondLocationEmail");
        secondEmailView.setVisibility(0);
        TextView firstEmailView = currentBinding.tvLocationEmail;
        Intrinsics.checkNotNull(firstEmailView);
        firstEmailView.setVisibility(0);
        // The first entry always fills the first view; for "a@x;b@y;c@z" it shows "a@x", and any
        // entry past the second is never shown.
        firstEmailView.setText((emails == null ? null : emails[0]));
        String[] emailsAgain = this.getViewModel().getLocation().emails.split(";");
        // With two or more entries, the second entry's text fills the second view, here "b@y" from
        // the example above.
        if((emailsAgain == null ? 0 : emailsAgain.length) > 1) {
            secondEmailView.setText((emails == null ? null : emails[1]));
            return;
        }
        // With a single entry, only the second email's TextView is GONE; its row, edit icon and
        // separator stay VISIBLE from the earlier setSecondEmailVisible(true) call.
        secondEmailView.setVisibility(8);
    }
}
