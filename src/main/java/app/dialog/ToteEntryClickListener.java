/*
 * Handles the controls of an AddToteNumberDialog by action code. Code 0 validates the tote number
 * held in the dialog's BarcodeScanViewModel and reports the outcome on its mutableResult. Code 1
 * runs confirmAction and dismisses, code 2 dismisses without confirming, and any other code starts
 * the app's scanner. Codes 1 and 2 clear dismissAction before dismiss().
 */
package app.dialog;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;

import app.inventory4.BarcodeScanViewModel;
import app.inventory4.CorrectToteNumber;
import app.inventory4.InvalidToteNumber;
import app.inventory4.ToteErrorType;
import app.order3.OrderEntity;
import app.order3.OrderItem;

import com.priverel.TivaApp;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class ToteEntryClickListener implements View.OnClickListener {
    public final int action;
    public final AddToteNumberDialog dialog;

    public ToteEntryClickListener(AddToteNumberDialog addToteNumberDialog, int action) {
        this.action = action;
        this.dialog = addToteNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AddToteNumberDialog addToteNumberDialog = this.dialog;
                Intrinsics.checkNotNullParameter(addToteNumberDialog, "this$0");
                BarcodeScanViewModel viewModel = addToteNumberDialog.getViewModel();
                // TextUtils.isEmpty is true for both null and "", so a missing barcode is reported
                // as EMPTY_TOTE_NUMBER before the format checks.
                if (TextUtils.isEmpty(viewModel.barcode)) {
                    viewModel.mutableResult.j(new InvalidToteNumber(ToteErrorType.EMPTY_TOTE_NUMBER));
                    return;
                }
                String barcode = viewModel.barcode;
                Intrinsics.checkNotNull(barcode);
                // A tote number is valid only if it is non-empty, has no spaces, is at most 20
                // characters long, and is made only of ASCII letters and digits. For example,
                // "AB12" passes, while "AB 12", "AB-12" or a 21-character code yields
                // INVALID_TOTE_NUMBER.
                boolean invalid = true;
                if (!TextUtils.isEmpty(barcode) && !StringsKt.contains(barcode, " ", false) && barcode.length() <= 20) {
                    invalid = true ^ Pattern.matches("[a-zA-Z0-9]*", barcode);
                }
                if (invalid) {
                    viewModel.mutableResult.j(new InvalidToteNumber(ToteErrorType.INVALID_TOTE_NUMBER));
                    return;
                }
                // A tote number is taken when an active item of the current order already uses it
                boolean inUse = false;
                // The lookup runs only when checkToteInUse is exactly TRUE; null counts as false.
                // With no current order, or an order with no items, the number counts as free.
                if (Intrinsics.areEqual(viewModel.checkToteInUse, Boolean.TRUE)) {
                    OrderEntity order = viewModel.repository.currentOrder.getValue();
                    if (order != null) {
                        List items = order.items;
                        if (items != null && !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                OrderItem item = (OrderItem) iterator.next();
                                // For example, barcode "T7" with an active item whose toteNumber
                                // is "T7" gives ALREADY_IN_USE. If that item is inactive, the loop
                                // goes on, and "T7" can still be accepted.
                                if (Intrinsics.areEqual(item.toteNumber, barcode) && item.isActive()) {
                                    inUse = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (inUse) {
                    viewModel.mutableResult.j(new InvalidToteNumber(ToteErrorType.ALREADY_IN_USE));
                    return;
                } else {
                    // barcode is read again from the view model; it holds the same value that was
                    // validated above.
                    String toteNumber = viewModel.barcode;
                    Intrinsics.checkNotNull(toteNumber);
                    viewModel.mutableResult.j(new CorrectToteNumber(toteNumber));
                    return;
                }
            }
            case 1: {
                AddToteNumberDialog addToteNumberDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(addToteNumberDialog2, "this$0");
                Function0 confirmAction = addToteNumberDialog2.confirmAction;
                if (confirmAction != null) {
                    confirmAction.invoke();
                }
                // dismissAction is cleared before dismiss(), so anything that reads it after this
                // confirm finds null.
                addToteNumberDialog2.dismissAction = null;
                addToteNumberDialog2.dismiss();
                return;
            }
            case 2: {
                AddToteNumberDialog addToteNumberDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(addToteNumberDialog3, "this$0");
                addToteNumberDialog3.dismissAction = null;
                addToteNumberDialog3.dismiss();
                return;
            }
            default: {
                AddToteNumberDialog addToteNumberDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(addToteNumberDialog4, "this$0");
                // getViewModel() is called and its result discarded before the application
                // instance starts the scanner.
                addToteNumberDialog4.getViewModel();
                TivaApp.Companion.getInstance().startScanner();
                return;
            }
        }
    }
}
