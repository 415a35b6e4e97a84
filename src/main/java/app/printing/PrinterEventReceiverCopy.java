/*
 * One BroadcastReceiver class serves several unrelated broadcasts. eventType is fixed at
 * construction and selects the branch of onReceive, and target holds whatever object that branch
 * casts it to. The no-argument constructor selects the connectivity branch and leaves target null.
 * So target must be set to a MessagingReceiverState before registerConnectivityReceiver is called,
 * because that method reaches the registering object through it. The connectivity branch is
 * one-shot: the first broadcast that finds the state connected starts the messaging sync,
 * unregisters the receiver and clears target. The other branches forward battery, sync, shelf tag
 * and scanner broadcasts to their target and keep no state between calls.
 */
package app.printing;

import app.data.credited.MessagingReceiverState;
import app.data.credited.ScannerReceiverState;
import app.compose.support.ViewHelperBase;
import app.device2.MultiModeHandler;
import app.dialog.PrinterSelectionDialog;
import app.dispatch.DelegateHolder;
import app.inventory4.BluetoothDevicesState;
import app.inventory4.KdcScannerViewModel;
import app.inventory4.LoadingState;
import app.inventory4.ValueChangeListener;
import app.listeners.MessageListener;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.internal.g0_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.priverel.TivaApp;
import com.priverel.print.PairingReceiver;
import discovery.BluetoothDiscoveryState;
import de.TaggedHandler;
import customers.CustomerSource;
import shelftag.ShelfTagDataReceiver;
import kotlin.jvm.internal.Intrinsics;
import battery.BatteryMonitorHolder;
import sync.ConnectivitySyncTask;
import sync.MessagingService;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Firebase Messaging's connectivity receiver, R8-merged into {@link PrinterEventReceiver}: its
 * no-argument constructor (eventType 9), registerConnectivityReceiver and the default branch of
 * onReceive, moved here unchanged. Nothing creates the receiver with that kind or calls
 * registerConnectivityReceiver; the app uses the served firebase-messaging. Stays pending.
 * Kinds 6 (battery state posted to a view) and 7 (connectivity sync on the messaging service's
 * executor) are here too: no file creates the receiver with either kind. So are kinds 5 (shelf
 * tag data handed to a ShelfTagDataReceiver) and 8 (Zebra DataWedge scans), which no file passes.
 */
final class PrinterEventReceiverCopy {
static final class PrinterEventReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch. It is final, so a receiver serves one kind for its whole life.
     * Any value other than 5, 6, 7 and 8 takes the default connectivity branch.
     */
    public final int eventType;
    public Object target;

    public PrinterEventReceiver() {
        super();
        eventType = 9;
    }

    /**
     * Registers the receiver through the same holder, found through target, that the default
     * branch later unregisters it from. With target still null, the cast yields null and reading
     * messaging throws NullPointerException.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        final FirebaseMessaging firebaseMessaging = ((MessagingReceiverState) this.target).messaging;
        firebaseMessaging.b_2.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Shared flag of the merged onReceive: on battery in case 6.
        int trueChanged = 0;
        switch (this.eventType) {
            case 6:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing plugged extra reads as -1 and counts as unplugged, the same as 0.
                    // For example, plugged 2 gives false and a missing extra gives true. The
                    // resulting flag goes to the view in a posted task, so the broadcast returns
                    // without waiting for it.
                    if (intent.getIntExtra("plugged", -1) <= 0) {
                        trueChanged = 1;
                    }
                    ((BatteryMonitorHolder)target).view.post(new g0_2(this, trueChanged == 1, 3));
                    return;
                }

                return;
            case 7:
                MessagingService messagingService = (MessagingService) target;
                // getClass serves only to force a null check. A null target fails here with
                // NullPointerException before any task is queued.
                messagingService.getClass();
                ConnectivitySyncTask connectivitySyncTask = new ConnectivitySyncTask(messagingService, 2);
                // The sync task goes to the service's shared static executor, so onReceive returns
                // without doing the sync itself.
                MessagingService.executor.execute(connectivitySyncTask);
                return;
            case 5:
                // These checks throw at once if the system hands over a null context or intent,
                // before the target is used.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ShelfTagDataReceiver shelfTagDataReceiver = (ShelfTagDataReceiver)target;
                shelfTagDataReceiver.handleIntent(intent);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Broadcasts with any other action are ignored. A scan is also dropped silently
                // when the handler or listener below is null. The barcode passed on is null when
                // the data extra is absent.
                if (Intrinsics.areEqual("com.symbol.datawedge.ACTION", intent.getAction())) {
                    String source = intent.getStringExtra("com.symbol.datawedge.source");
                    String barcode = intent.getStringExtra("com.symbol.datawedge.data_string");
                    Log.d("q", "BARCODE RECEIVED: " + barcode + " SOURCE: " + source + " TYPE: " + intent.getStringExtra("com.symbol.datawedge.label_type"));
                    TaggedHandler taggedHandler2 = (TaggedHandler) ((CustomerSource) target).taggedHandler;
                    if (taggedHandler2 != null) {
                        MessageListener messageListener = (MessageListener) ((MultiModeHandler) taggedHandler2.target).tertiary;
                        if (messageListener != null) {
                            messageListener.onMessage(barcode);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                MessagingReceiverState messagingReceiverState = (MessagingReceiverState)this.target;
                // A null target means the receiver already fired and cleared it, so a late
                // broadcast does nothing. A disconnected state leaves the receiver registered to
                // wait for the next change.
                if (messagingReceiverState != null && messagingReceiverState.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    MessagingReceiverState messagingReceiverState2 = (MessagingReceiverState)this.target;
                    FirebaseMessaging firebaseMessaging = messagingReceiverState2.messaging;
                    firebaseMessaging.getClass();
                    FirebaseMessaging.b(messagingReceiverState2, 0L);
                    // Unregistering and then clearing target makes the sync start at most once per
                    // registration.
                    FirebaseMessaging firebaseMessaging2 = ((MessagingReceiverState)this.target).messaging;
                    firebaseMessaging2.b_2.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
        }
    }
}
}
