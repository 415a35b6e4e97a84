package app.listeners2;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import app.core2.AppUtilsKt;
import data.hashtag.HashTagEntity;
import app.dialog.HashTagFragment;
import app.home.menu.PrintTagState;
import app.inventory4.ChangeMediaType;
import app.inventory4.MediaFilterViewModel;
import app.inventory4.ValueChangeListener;
import app.menu.CurrencyFormat;
import app.order3.OrderItem;
import app.printing.BluetoothPrintManager;
import com.priverel.TivaApp;
import com.priverel.activity.PrintTagActivity;
import com.priverel.activity.SettingsActivity;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One listener class for several print-tag buttons; the index given at construction selects the
 * action.
 */
public final class PrintTagClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ PrintTagActivity activity;

    public /* synthetic */ PrintTagClickListener(PrintTagActivity printTagActivity, int i) {
        this.index = i;
        this.activity = printTagActivity;
    }

    @Override
    public final void onClick(View view) {
        PrintTagActivity printTagActivity = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                printTagActivity.a().d();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                int i3 = HashTagFragment.DEFAULT_INDEX;
                PrintTagState printTagState = (PrintTagState) printTagActivity.getMediaFilterViewModel().mutableState.getValue();
                // With no state or no hashtag, a "no hashtag" entry built from the app resources
                // is passed, so the dialog always opens with a selection.
                HashTagEntity hashTagEntity = printTagState != null ? printTagState.hashTagEntity : null;
                if (hashTagEntity == null) {
                    Resources resources = TivaApp.instance.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    hashTagEntity = AppUtilsKt.createNoHashtagEntry(resources);
                }
                new HashTagFragment(hashTagEntity, new PrintTagCallback(printTagActivity, 1)).show(printTagActivity.y(), "SelectHashtagDialogFragment");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                MediaFilterViewModel mediaFilterViewModel = printTagActivity.getMediaFilterViewModel();
                PrintTagState printTagState2 = (PrintTagState) mediaFilterViewModel.mutableState.getValue();
                // With no state yet, the click does nothing.
                if (printTagState2 != null) {
                    // Printing works on a copy of the state, so the values are fixed at the moment
                    // of the click.
                    PrintTagState copy = PrintTagState.copy(printTagState2, 0, 0, null, false, 0, 0, false, false, 32767);
                    boolean hashTagAvailable = copy.isHashTagAvailable;
                    // Mix-and-match count stays 1 unless a hashtag is available, and it also
                    // drives resolveCategory below.
                    int mixAndMatchCount = 1;
                    if (hashTagAvailable) {
                        mixAndMatchCount = copy.mixAndMatch;
                    }
                    ArrayList arrayList = new ArrayList();
                    // A new OrderItem is built from each item, and only the new one's srp is set.
                    // With a hashtag available, every copy takes the state's retailPrice.
                    for (OrderItem orderItem : (java.util.List<OrderItem>) copy.items) {
                        OrderItem orderItem2 = new OrderItem(orderItem);
                        orderItem2.srp = hashTagAvailable ? copy.retailPrice : orderItem.srp;
                        arrayList.add(orderItem2);
                    }
                    int resolveCategory = mediaFilterViewModel.resolveCategory(mixAndMatchCount);
                    // The SRP preference defaults to true when it has never been stored.
                    boolean withSrp = mediaFilterViewModel.mediaSource.preferences.getBoolean("is_with_srp", true);
                    PrintSettingsExternal printSettingsExternal = new PrintSettingsExternal(copy.labelSize, copy.barcodeFormat, resolveCategory, copy.mediaType, withSrp, copy.numberOfCopies, copy.isPrinterCalibrated, mixAndMatchCount, CurrencyFormat.formatCents(hashTagAvailable ? copy.retailPrice : ((OrderItem) CollectionsKt.first(arrayList)).srp), copy.hashTagEntity.tagId);
                    ValueChangeListener valueChangeListener = new ValueChangeListener(0, printTagActivity);
                    BluetoothPrintManager bluetoothPrintManager = mediaFilterViewModel.filterSource;
                    bluetoothPrintManager.items = arrayList;
                    bluetoothPrintManager.dialogHolder = valueChangeListener;
                    PrintSettingsExternal printSettingsExternal2 = bluetoothPrintManager.printSettings;
                    // The Bluetooth device from the previous print settings is carried over, so
                    // replacing the settings keeps the selected printer.
                    if (printSettingsExternal2 != null) {
                        printSettingsExternal.bluetoothDevice = printSettingsExternal2.bluetoothDevice;
                    }
                    // Items, dialog holder, settings and activity are all assigned before
                    // printTags is called.
                    bluetoothPrintManager.printSettings = printSettingsExternal;
                    bluetoothPrintManager.activity = printTagActivity;
                    bluetoothPrintManager.printTags();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                Intent intent = new Intent(printTagActivity, (Class<?>) SettingsActivity.class);
                // Only this action string distinguishes the request, so it must stay exactly as
                // written.
                intent.setAction("action_open_shel_tag_settings");
                printTagActivity.startActivity(intent);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                // Cases 4 and default differ only in the media type code sent, 2 here and 3 below.
                printTagActivity.getMediaFilterViewModel().onEvent(new ChangeMediaType(2));
                return;
            default:
                Intrinsics.checkNotNullParameter(printTagActivity, "this$0");
                printTagActivity.getMediaFilterViewModel().onEvent(new ChangeMediaType(3));
                return;
        }
    }
}
