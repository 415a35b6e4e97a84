/*
 * Bottom sheet for picking a return reason through a SelectionListAdapter backed by
 * ReturnReasonViewModel2. onCreate loads the reasons for the given code and closes the sheet when
 * loading returns false. observeViewModel feeds returnReasonsLiveData to an observer, and
 * hasReasonChoice switches the texts and the action button between a selection mode and a
 * not-allowed mode. The selection callback is wrapped in a DispatchCallback and passed to
 * SheetHolder.
 */
package app.dialog;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import selection.ItemSelection;
import com.priverel.coremark.R;

import app.ui.DefaultFactoryProvider;
import app.ui.SheetHolder;

import app.inventory4.ReturnReasonViewModel2;

import app.ui2.ActionLambda;

import app.adapters.SelectionListAdapter;

import app.pricebook.ViewModelLookupFunction;

import app.dispatch2.DispatchCallback;


import app.db.helpers.AppUtils;

import androidx.lifecycle.LifecycleOwner;

public final class ReturnReasonDialog extends SheetHolder {
    /**
     * Constant 0 and the value DEFAULT_FLAG copies at class load.
     */
    public static final int STABILITY = 0;
    public static final int DEFAULT_INDEX;
    /**
     * Passed with selectedReasonCode to loadReturnReasons, which decides what it governs.
     */
    public final boolean allowed;
    public final SelectionListAdapter sheetBinder;
    /**
     * The reason code handed to loadReturnReasons; it is empty when built through either shorter
     * constructor.
     */
    public final String selectedReasonCode;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public ReturnReasonDialog() {
        // 7 has bit 4 set, so the mask constructor swaps the null action for
        // NoOpStringCallback.INSTANCE.
        this(null, 7);
    }

    public ReturnReasonDialog(ActionLambda action, int mask) {
        // Only bit 4 of mask is read: with 7, 7 & 4 = 4 selects NoOpStringCallback.INSTANCE.
        // Without that bit the given action is used, and a null action then fails the null check
        // below. The code and flag passed on are always "" and false.
        this("", false, (mask & 4) != 0 ? NoOpStringCallback.INSTANCE : action);
    }

    public ReturnReasonDialog(String selectedReasonCode, boolean allowed, Function1 onReturnReasonSelected) {
        super(new DispatchCallback(2, onReturnReasonSelected));
        // The null checks run after super, because the callback is already needed to build the
        // DispatchCallback.
        Intrinsics.checkNotNullParameter(selectedReasonCode, "selectedReasonCode");
        Intrinsics.checkNotNullParameter(onReturnReasonSelected, "onReturnReasonSelected");
        this.selectedReasonCode = selectedReasonCode;
        this.allowed = allowed;

        ViewModelLookupFunction resolver = new ViewModelLookupFunction(this, 24);
        Lazy holder = AppUtils.createSheetDelegate(new OwnerStoreLambda(resolver, 6));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ReturnReasonViewModel2.class);
        ViewModelStoreSupplier storeFn = new ViewModelStoreSupplier(holder, 26);
        ViewModelStoreSupplier factoryFn = new ViewModelStoreSupplier(holder, 27);
        DefaultFactoryProvider provider = new DefaultFactoryProvider(this, holder, 28);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(modelClass, storeFn, provider, factoryFn);
        this.sheetBinder = new SelectionListAdapter(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A false result dismisses the sheet from within onCreate.
        if (!((ReturnReasonViewModel2) viewModel.getValue())
                .loadReturnReasons(selectedReasonCode, allowed)) {
            dismiss();
        }
    }

    @Override
    public final SelectionListAdapter getBinding() {
        return sheetBinder;
    }

    @Override
    public final void observeViewModel() {
        androidx.lifecycle.ViewModelLazy lazy = viewModel;
        androidx.lifecycle.LiveData live = ((ReturnReasonViewModel2) lazy.getValue()).returnReasonsLiveData;
        LifecycleOwner owner = getViewLifecycleOwner();
        CallbackObserver observer = new CallbackObserver(10,
                new ActionLambda(25, this));
        live.observe(owner, observer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ReturnReasonViewModel2 model = (ReturnReasonViewModel2) viewModel.getValue();
        // With a choice, the sheet shows the list message and a select button. Without one, it
        // keeps the same title but shows the not-allowed message and an OK button, matching
        // onActionButtonClick.
        if (model.hasReasonChoice()) {
            String string = getString(R.string.lbl_select_return_reason);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            getSheetBinding().titleView.setText(string);
            String string2 = getString(R.string.d_msg_return_reasons_list);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            getSheetBinding().messageView.setText(string2);
            String string3 = getString(R.string.lbl_select);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            getSheetBinding().actionButton.setText(string3);
            return;
        }
        String string = getString(R.string.lbl_select_return_reason);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getSheetBinding().titleView.setText(string);
        String string2 = getString(R.string.d_msg_return_reason_not_allowed);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        getSheetBinding().messageView.setText(string2);
        String string3 = getString(R.string.d_btn_ok);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        getSheetBinding().actionButton.setText(string3);
    }

    // Without a reason to choose from, the button only closes the sheet.
    @Override
    public final void onActionButtonClick() {
        ReturnReasonViewModel2 model = (ReturnReasonViewModel2) viewModel.getValue();
        if (!model.hasReasonChoice()) {
            dismiss();
        } else {
            super.onActionButtonClick();
        }
    }

    @Override
    public final void updateButtonState() {
        // The button is enabled exactly when the adapter's selection payload is non-empty.
        boolean isEnabled = !((ItemSelection) sheetBinder.payload).isEmpty();
        getSheetBinding().actionButton.setEnabled(isEnabled);
    }

    static {
        // Set to 0 here and not read in this class.
        DEFAULT_INDEX = 0;
    }

    // STABILITY under the name the item pricing screen's return reason click
    // (ClickHandler 2) reads it by, only to load this class.
    public static final int DEFAULT_FLAG = STABILITY;
}
