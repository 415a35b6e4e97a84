/*
 * Receives ItemDetailsResult values from an activity result launcher for either the order details
 * screen (kind 0) or the price book screen (any other kind). A barcode in the result wins: the
 * order screen opens the price book with it as EXTRA_SCAN_RESULT, and the price book queues a scan
 * task on its main handler. Without a barcode, a non-zero itemId relaunches the item details
 * contract for that item, and a null result or an itemId of 0 does nothing. equals and hashCode
 * both go through getFunctionDelegate.
 */
package app.listeners2;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.priverel.activity.OrderDetailsActivity;
import com.priverel.activity.PriceBookActivity;

import app.model.ItemDetailsModel;
import app.model.ItemDetailsResult;
import app.tasks.ActivityTask;

public final class ResultHandler implements ActivityResultCallback, FunctionAdapter {
    /**
     * Decides how activity is cast; a mismatch fails with ClassCastException on first use.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ResultHandler(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return new FunctionReferenceImpl(1, (OrderDetailsActivity) this.activity, OrderDetailsActivity.class, "onResultGranted", "onResultGranted(Lcom/priverel/contracts/ItemDetailsResult;)V", 0);
            default:
                return new FunctionReferenceImpl(1, (PriceBookActivity) this.activity, PriceBookActivity.class, "onResultGranted", "onResultGranted(Lcom/priverel/contracts/ItemDetailsResult;)V", 0);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                ItemDetailsResult itemDetailsResult = (ItemDetailsResult) obj;
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) appCompatActivity;
                // getClass() here only acts as a null check, throwing NullPointerException if the
                // activity is null.
                orderDetailsActivity.getClass();
                if (itemDetailsResult != null) {
                    String str = itemDetailsResult.barcode;
                    // The barcode takes priority even when itemId is also set.
                    if (str != null) {
                        Handler priceBookHandler = PriceBookActivity.mainHandler;
                        Intent intent = new Intent(orderDetailsActivity, PriceBookActivity.class);
                        intent.putExtra("EXTRA_SCAN_RESULT", str);
                        orderDetailsActivity.startActivity(intent);
                        return;
                    }
                    long j = itemDetailsResult.itemId;
                    // An itemId of 0 counts as no item, so the result is dropped.
                    if (j != 0) {
                        // Passes null for the String argument and carries isBc over from the
                        // result.
                        orderDetailsActivity.launcher.launch(new ItemDetailsModel(j, (String) null, itemDetailsResult.isBc));
                        return;
                    }
                    return;
                }
                return;
            default:
                ItemDetailsResult itemDetailsResult2 = (ItemDetailsResult) obj;
                Handler mainHandler = PriceBookActivity.mainHandler;
                PriceBookActivity priceBookActivity = (PriceBookActivity) appCompatActivity;
                priceBookActivity.getClass();
                if (itemDetailsResult2 != null) {
                    String str2 = itemDetailsResult2.barcode;
                    if (str2 != null) {
                        Handler handler = PriceBookActivity.mainHandler;
                        // Passing null removes every pending callback and message on the shared
                        // handler, so only this newest scan task is left queued.
                        handler.removeCallbacksAndMessages((Object) null);
                        handler.post(new ActivityTask(priceBookActivity, true, str2, 1));
                        return;
                    }
                    long j2 = itemDetailsResult2.itemId;
                    if (j2 != 0) {
                        // Same relaunch as the order branch, through the price book's own
                        // resultLauncher.
                        priceBookActivity.resultLauncher.launch(new ItemDetailsModel(j2, (String) null, itemDetailsResult2.isBc));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // An object that is not both an ActivityResultCallback and a FunctionAdapter is
                // never equal; otherwise the two delegates are compared with areEqual.
                if (!(obj instanceof ActivityResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof ActivityResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the delegate, so the result agrees with equals.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
