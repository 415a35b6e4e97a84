/*
 * Runnable that turns off barcode scanning for the handler's source through DataWedge broadcast
 * intents, choosing its work by mode. Both branches cast handler.source to CustomerSource and send
 * through its context. Mode 0 also clears the source's active flag. Other modes update the
 * profile, may call reset, and unregister the source's receiver.
 */
package app.scanner;

import app.device2.MultiModeHandler;
import app.printing.PrinterEventReceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import datawedge.CustomerSource;

public final class DataWedgeDisableTask implements Runnable {
    public final int mode;
    public final MultiModeHandler handler;

    /**
     * The handler must be non-null: run checks it first and throws NullPointerException if it is
     * null.
     */
    public DataWedgeDisableTask(MultiModeHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Context context;
        // Mode 0 only switches DataWedge off; any other mode disables the profile and unregisters the receiver.
        switch (this.mode) {
            case 0:
                MultiModeHandler multiModeHandler = this.handler;
                Intrinsics.checkNotNullParameter(multiModeHandler, "this$0");
                CustomerSource customerSource = (CustomerSource) multiModeHandler.source;
                customerSource.getClass();
                // ENABLE_DATAWEDGE false switches DataWedge itself off, unlike the profile update
                // in the other branch.
                Intent putExtra = new Intent("com.symbol.datawedge.api.ACTION").putExtra("com.symbol.datawedge.api.ENABLE_DATAWEDGE", false);
                context = (Context) customerSource.context;
                context.sendBroadcast(putExtra);
                ((AtomicBoolean) customerSource.active).set(false);
                break;
            default:
                MultiModeHandler multiModeHandler2 = this.handler;
                Intrinsics.checkNotNullParameter(multiModeHandler2, "this$0");
                CustomerSource customerSource2 = (CustomerSource) multiModeHandler2.source;
                customerSource2.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("PROFILE_NAME", "ExampleVendor");
                bundle.putString("PROFILE_ENABLED", "false");
                // The bundle carries only the enabled flag, so only that setting of the named
                // profile is changed.
                bundle.putString("CONFIG_MODE", "UPDATE");
                Intent putExtra2 = new Intent("com.symbol.datawedge.api.ACTION").putExtra("com.symbol.datawedge.api.SET_CONFIG", bundle);
                context = (Context) customerSource2.context;
                context.sendBroadcast(putExtra2);
                if (!((AtomicBoolean) customerSource2.active).get()) {
                    customerSource2.reset();
                }
                // Android throws IllegalArgumentException if this receiver is not registered with
                // the context, so this branch expects an earlier registration.
                context.unregisterReceiver((PrinterEventReceiver) customerSource2.receiver);
                break;
        }
    }
}
