/*
 * Turns order items into per-label field maps and sends them to PrintService for Bluetooth tag
 * printing, and opens the dialogs that start or redirect that printing. showPrintReceiptDialog
 * stores the activity and items. printTags then reads those fields and printSettings, registers a
 * PrinterEventReceiver, builds one map per item and starts the service. The receiver reports back
 * through receiver, dialogHolder and finishWithMessage. finishWithMessage and reset unregister the
 * receiver so it is never left registered after an error or teardown. launchPrintTags is a
 * separate static path that sends only item ids to PrintTagActivity.
 */
package app.printing;

import builders.DialogFactory;
import app.lambdas.WrapperAdapter;

import app.compose.support.ItemComparator;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.priverel.TivaApp;
import com.priverel.activity.BluetoothMenuActivity;
import com.priverel.activity.PrintTagActivity;
import com.priverel.bluetoothprinter.PrintService;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;
import com.priverel.coremark.R;
import com.priverel.print.PairingReceiver;

import app.menu.DayMath;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;

import app.inventory4.ValueChangeListener;



import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.dialog.ReceiptPrintDialog;

import app.entity.SessionState;
import app.entity.ItemDetails;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;

import app.update.ZplLabelBuilder;

import labels.LabelField;

import data.hashtag.HashTagEntity;

import app.order3.OrderItem;
import app.order3.OrderEntity;

import permission.Permission;

import androidx.activity.result.ActivityResultLauncher;

import app.settings.AppPreferences;

import app.factory.ObjectLocator;

public final class BluetoothPrintManager {
    /**
     * Host activity for the dialogs and for the menu screen that finishWithMessage starts; it must
     * be non-null before printTags or finishWithMessage runs.
     */
    public AppCompatActivity activity;
    /**
     * Items to print, set by showPrintReceiptDialog; printTags copies it before sorting, so this
     * list keeps its order.
     */
    public List items;
    /**
     * Selected print settings; printTags reads templateType and hashTagId from it directly, so it
     * must be set before printTags runs.
     */
    public PrintSettingsExternal printSettings;
    /**
     * Non-null only while a print is in progress; each path that ends printing unregisters it and
     * sets it back to null.
     */
    public PrinterEventReceiver receiver;
    /**
     * When set, a "connected" event from the print service finishes its activity with RESULT_OK;
     * showPrintReceiptDialog and reset clear it.
     */
    public ValueChangeListener dialogHolder;

    /**
     * With no items it only shows an OK dialog; otherwise it launches PrintTagActivity with the
     * chosen id of each item plus the order id.
     */
    public static void launchPrintTags(AppCompatActivity context, List items, ActivityResultLauncher resultLauncher, long orderId) {

        if (items.isEmpty()) {
            MaterialAlertDialogBuilder dialogBuilder = DialogFactory.okBuilder(context, null);
            dialogBuilder.setMessage(R.string.d_msg_select_items_to_print);
            dialogBuilder.setTitle(R.string.d_title_print_tags);
            dialogBuilder.create().show();

        } else {

            // ItemValueSelector picks each item's itemId when orderId is -1 and its row id
            // otherwise, so the receiving screen can tell which kind of id it got.
            long[] objArray = items.stream().mapToLong(new ItemValueSelector(orderId)).toArray();

            int i = PrintTagActivity.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
            Intrinsics.checkNotNullParameter(objArray, "itemsToPrint");
            Intent intent = new Intent(context, PrintTagActivity.class);
            intent.putExtra("extra_items_to_print_ids", objArray);
            intent.putExtra("extra_order_id", orderId);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Ends a print attempt: it unregisters the receiver, disables pairing, shows str as a toast
     * unless it is null or empty, and opens the Bluetooth menu from activity.
     */
    public final void finishWithMessage(String str) {
        PrinterEventReceiver printerEventReceiver = this.receiver;
        if (printerEventReceiver != null) {
            TivaApp.instance.unregisterReceiver(printerEventReceiver);
            this.receiver = null;
        }
        PairingReceiver.setReceiverEnabled(false);
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(TivaApp.instance, str, Toast.LENGTH_SHORT).show();
        }
        Context requiredContext = this.activity;
        int i = BluetoothMenuActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(requiredContext, "context");
        requiredContext.startActivity(new Intent(requiredContext, BluetoothMenuActivity.class));
    }

    public final void printTags() {

        // Both location permissions are always required; on SDK levels 31 and above the two
        // Bluetooth permissions are required as well, otherwise printing stops with the
        // no-permission message below.
        if (ZplLabelBuilder.isPermissionGranted(this.activity, Permission.COARSE_LOCATION) && ZplLabelBuilder.isPermissionGranted(this.activity, Permission.FINE_LOCATION) && (Build.VERSION.SDK_INT < 31 || (ZplLabelBuilder.isPermissionGranted(this.activity, Permission.BLUETOOTH_CONNECT) && ZplLabelBuilder.isPermissionGranted(this.activity, Permission.BLUETOOTH_SCAN)))) {

            PairingReceiver.setReceiverEnabled(true);
            // The receiver is registered only once, and before the service starts, so repeated
            // calls do not stack receivers and no service event is missed.
            if (this.receiver == null) {
                this.receiver = new PrinterEventReceiver(0, this);
                ContextCompat.registerReceiver(TivaApp.instance, this.receiver, new IntentFilter("com.priverel.bluetoothprinter.action.device.listener"), 2);
            }
            Context app = TivaApp.instance;
            PrintSettingsExternal printSettings = this.printSettings;
            ArrayList<HashMap<LabelField, String>> listData = new ArrayList<>();
            EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
            AppPreferences preferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

            PrintSettingsExternal printSettings2 = this.printSettings;
            int printTagType = printSettings2.templateType;
            int printTagMode = printSettings2.hashTagId;
            ArrayList data = new ArrayList();
            data.addAll(this.items);

            // Template 5 labels are sorted with ItemComparator(1) on the copy, so the
            // return-reason grouping below sees related items next to each other.
            if (printTagType == 5) {
                Collections.sort(data, new ItemComparator(1));
            }

            if (printTagType == 5) {

                // Totals are summed in cents before the label loop because the first label carries
                // them. Example: quantity 3, cost 250, unitSize 12, srp 199 gives cost 750 and
                // retail 12*199*3 = 7164, or 199*3 = 597 when isBc is true.
                int totalRetail = 0;
                int totalCost = 0;
                for (Object obj : data) {
                    OrderItem orderItem = (OrderItem) obj;
                    int i = orderItem.quantity;
                    int i2 = orderItem.cost;
                    int i3 = orderItem.unitSize;
                    totalCost += i2 * i;
                    totalRetail += (orderItem.isBc ? orderItem.srp : i3 * orderItem.srp) * i;
                }
                // Holds the previous item's return reason code. Starting from an empty string, a
                // first item with a null code still differs, so it gets a reason name looked up
                // for "".
                String str = "";

                for (Object obj3 : data) {
                    OrderItem orderItem = (OrderItem) obj3;
                    HashMap hashMap = new HashMap();
                    hashMap.put(LabelField.DESCRIPTION, orderItem.description);
                    hashMap.put(LabelField.SKU, orderItem.sku);
                    hashMap.put(LabelField.UPC, orderItem.upc);
                    hashMap.put(LabelField.UPC2, orderItem.upc2);
                    hashMap.put(LabelField.UNIT_SIZE, String.valueOf(orderItem.unitSize));
                    hashMap.put(LabelField.IS_EACH, String.valueOf(orderItem.isBc || orderItem.isSingleUnit()));
                    hashMap.put(LabelField.QUANTITY, String.valueOf(orderItem.quantity));
                    int i5 = orderItem.cost;
                    hashMap.put(LabelField.COST, CurrencyFormat.formatCents(i5));
                    hashMap.put(LabelField.RETAIL, CurrencyFormat.formatCents(orderItem.srp));
                    hashMap.put(LabelField.EXTENDED_COST, CurrencyFormat.formatCents(i5 * orderItem.quantity));
                    // Extended retail follows the same rule as the total: srp*quantity for isBc
                    // items, otherwise unitSize*srp*quantity.
                    hashMap.put(LabelField.EXTENDED_RETAIL, CurrencyFormat.formatCents(orderItem.isBc ? orderItem.srp * orderItem.quantity : (orderItem.unitSize * orderItem.srp) * orderItem.quantity));

                    // The return reason is only printed when it differs from the previous item's
                    if (!Objects.equals(str, orderItem.returnReasonCode)) {
                        // For codes A, A, B the reason is put on the first and third labels only;
                        // a null code is looked up as "".
                        hashMap.put(LabelField.RETURN_REASON, entityHolder.returnReasons.getNameByCode(orderItem.returnReasonCode != null ? orderItem.returnReasonCode : ""));
                        str = orderItem.returnReasonCode;
                    }

                    // Header fields go on the first label only
                    if (listData.size() == 0) {
                        hashMap.put(LabelField.USER_NAME, preferences.getLogin());
                        // Header values are read once, when the first label is built; ITEMS_COUNT
                        // is the number of items, not the number of labels printed.
                        hashMap.put(LabelField.PRINT_TIME, DateFormats.shortDateTime.format(DayMath.applyLocalOffset(new Date())));
                        hashMap.put(LabelField.ITEMS_COUNT, String.valueOf(data.size()));
                        hashMap.put(LabelField.TOTAL_RETAIL, CurrencyFormat.formatCents(totalRetail));
                        hashMap.put(LabelField.TOTAL_COST, CurrencyFormat.formatCents(totalCost));
                        SessionState val = (SessionState)entityHolder.sessionHolder.value;
                        hashMap.put(LabelField.WHOLESALER_NAME, val.wholesalerName);
                        hashMap.put(LabelField.WHOLESALER_ADDRESS_1, val.street1);
                        hashMap.put(LabelField.WHOLESALER_ADDRESS_2, val.street2);
                        hashMap.put(LabelField.WHOLESALER_CITY_STATE_ZIP, String.format("%1s %2s %3s", val.city, val.state, val.zip).trim());
                        hashMap.put(LabelField.WHOLESALER_PHONE, val.phone);
                        long j7 = orderItem.orderId;
                        OrderEntity entity = entityHolder.orders.findOrder(j7);
                        // If the item's order is not found, the location and credit reference
                        // fields are left off the first label.
                        if (entity != null) {
                            int i6 = entity.locationId;
                            ItemDetails locationEntity = entityHolder.locations.findLocation(i6);
                            hashMap.put(LabelField.LOCATION_CODE, locationEntity.vendorName);
                            hashMap.put(LabelField.LOCATION_NAME, locationEntity.vendorCode);
                            hashMap.put(LabelField.LOCATION_ADDRESS, (locationEntity.categoryName + " " + locationEntity.categoryCode).trim());
                            hashMap.put(LabelField.LOCATION_CITY_STATE, (locationEntity.departmentCode + " " + locationEntity.departmentName).trim());
                            hashMap.put(LabelField.CREDIT_REFERENCE, entity.creditReference);
                        }
                    }
                    listData.add(hashMap);

                }

            } else {

                for (Object obj2 : data) {
                    OrderItem orderItem = (OrderItem) obj2;
                    HashMap hashMap = new HashMap();
                    hashMap.put(LabelField.DESCRIPTION, orderItem.description);
                    hashMap.put(LabelField.SRP, CurrencyFormat.formatCents(orderItem.srp));
                    // Non-5 templates build a shelf-tag style label per item, with no totals or
                    // header fields.
                    hashMap.put(LabelField.SELL_SIZE, String.valueOf(orderItem.getSellSize()));
                    hashMap.put(LabelField.UNIT_SIZE, String.valueOf(orderItem.unitSize));
                    hashMap.put(LabelField.UPC, orderItem.upc);
                    hashMap.put(LabelField.SKU, orderItem.sku);
                    hashMap.put(LabelField.IS_EACH, String.valueOf(orderItem.isBc));
                    hashMap.put(LabelField.IS_ACTUAL_BC, String.valueOf(orderItem.bcOrderingAvailable));
                    // The date is taken fresh for each item, so labels built across midnight could
                    // differ.
                    hashMap.put(LabelField.CURRENT_DATE, DateFormats.shortYear.format(new Date()));
                    hashMap.put(LabelField.CREDIT_CODE, orderItem.isReturnable ? "Y" : "N");
                    String str2 = null;

                    // Each item's hash tags come from the cache; the label gets at most one tag
                    // name, otherwise HASH_TAG is put with null.
                    List hashTags = entityHolder.hashTagCache.getHashTagsForItem(orderItem.itemId);

                    // Only the tag matching the selected hash tag id is printed; -1 selects none
                    label1:
                    {
                        if (!hashTags.isEmpty()) {

                            for (Object obj4 : hashTags) {
                                HashTagEntity tagEntity = (HashTagEntity) obj4;
                                if (printTagMode != -1 && tagEntity.tagId == printTagMode) {
                                    str2 = tagEntity.tagName;
                                    break label1;
                                }
                            }
                        }
                    }

                    hashMap.put(LabelField.HASH_TAG, str2);
                    hashMap.put(LabelField.RETURNABLE, orderItem.isReturnable ? "-R" : "");

                    listData.add(hashMap);
                }

            }
            // Print settings and label data travel together in one intent, so the service receives
            // both in a single start.
            Intent serviceIntent = new Intent(app, PrintService.class);
            serviceIntent.putExtra("com.priverel.bluetoothprinter.extra.EXTRA_PRINT_PREFERENCE", printSettings);
            ArrayList collectedBundles = new ArrayList(listData.size());

            // Each map becomes a Bundle keyed by LabelField.toString(), because the intent carries
            // a parcelable list; null values are stored as null strings.
            for (Object objList : listData) {
                Bundle bundle = new Bundle();
                HashMap hashMap = (HashMap) objList;
                for (Object objKey : hashMap.keySet()) {
                    LabelField labelField = (LabelField)objKey;
                    bundle.putString(labelField.toString(), (String) hashMap.get(labelField));
                }
                collectedBundles.add(bundle);
            }

            serviceIntent.putParcelableArrayListExtra("com.priverel.bluetoothprinter.extra.EXTRA_PRINT_DATA_LIST", collectedBundles);
            app.startService(serviceIntent);
            return;

        }
        // Reached only when a required permission is missing; the message goes through
        // finishWithMessage so pairing is turned off and the user lands on the Bluetooth menu.
        finishWithMessage(this.activity.getString(R.string.lbl_bluetooth_no_permission));
    }

    /**
     * An empty list shows a non-cancelable notice and changes no state. Otherwise the items and
     * activity are stored first so the dialog's callback can print them.
     */
    public final void showPrintReceiptDialog(AppCompatActivity appCompatActivity, List list) {
        if (list.isEmpty()) {
            MaterialAlertDialogBuilder dialogBuilder = DialogFactory.okBuilder(appCompatActivity, null);
            dialogBuilder.setMessage(R.string.d_msg_empty_order);
            dialogBuilder.setTitle(R.string.d_title_empty_order);
            dialogBuilder.setCancelable(false);
            dialogBuilder.create().show();
            return;
        }
        this.dialogHolder = null;
        this.items = list;
        this.activity = appCompatActivity;
        // The dialog gets a WrapperAdapter built around this manager as its printHolder, so
        // choices made in the dialog reach this instance.
        WrapperAdapter delegate = new WrapperAdapter(5, this);
        ReceiptPrintDialog printReceiptDialog = new ReceiptPrintDialog();
        printReceiptDialog.printHolder = delegate;
        printReceiptDialog.show(appCompatActivity.getSupportFragmentManager(), "PrintReceiptDialogFragm");
    }

    /**
     * Unregisters any active receiver and drops every reference this manager holds, so a finished
     * activity is not kept alive.
     */
    public final void reset() {
        PrinterEventReceiver printerEventReceiver = this.receiver;
        if (printerEventReceiver != null) {
            TivaApp.instance.unregisterReceiver(printerEventReceiver);
            this.receiver = null;
        }
        this.activity = null;
        this.printSettings = null;
        this.dialogHolder = null;
        this.items = null;
    }

}
