package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.OrderDetailsFragment;

import app.dialog.AuthorizationDialog;
import app.filter.TextSearchFilter;
import app.inventory4.LowercaseSearchJob;
import app.inventory4.SearchViewModel3;
import app.itemlist.BaseItemList;
import app.ui.binding.FlyerViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The text watcher that several screens' search fields and dialogs' inputs share; kind picks the
 * screen and fixes the type the target is cast to (kinds 2 to 9, each passed by one call site).
 * All the work happens in onTextChanged, on every change.
 */
public final class ScreenTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public ScreenTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 2:
                search(((DeliveryCheckInDetailsFragment) this.target).getViewModel().settings, text);
                return;
            case 3: {
                // The locations search runs in the view model, which keeps the lower-cased query.
                SearchViewModel3 model = ((LocationsFragment) this.target).getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LowercaseSearchJob(model, String.valueOf(text)));
                return;
            }
            case 4:
                search(((OrderDetailsFragment) this.target).getViewModel().filterManager, text);
                return;
            case 6:
                // Typing in the password clears its error.
                ((TextInputLayout) ((AuthorizationDialog) this.target).binding.tabLayout).setError(null);
                return;
            case 7:
                // Typing the full name clears its error.
                ((TextInputLayout) ((FlyerViewBindings) this.target).tabLayout).setError(null);
                return;
            case 8:
                search(((CgoDetailActivity) this.target).getViewModel().cartFilter, text);
                return;
            default:
                search(((PhysicalInventoryDetailsActivity) this.target).getViewModel().getFilterSource(), text);
                return;
        }
    }

    /** An empty query drops the text filter (205); any other text filters the list by it. */
    private static void search(BaseItemList list, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            com.bumptech.glide.c_2.N(list, 205);
        } else {
            list.applyFilter(new TextSearchFilter(text.toString()));
        }
    }
}
