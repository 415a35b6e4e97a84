/*
 * Assembles ZPL printer commands as DispatchHolder sequences of NamedList entries and supplies
 * label layouts through TripleProvider, alongside runtime-permission checks and requests. Each
 * static builder returns a fresh DispatchHolder; the composite ones (buildBarcode, setFont,
 * textBlock) add their own entries first and then append the LinkedList target of a helper's
 * result, so the emitted order follows the call order. The variant passed to the constructor picks
 * the layout: 12 gets a dedicated field map, every other value the price-label map, and only 12
 * yields non-null primary and secondary configs. requestWithRationale either shows one explanation
 * dialog or requests the whole permission list at once.
 */
package app.update;

import kotlin.collections.CollectionsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.view.finder.UiHelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.button.MaterialButton;

import app.priverel.misc.DispatchHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

import labels.LabelField;
import labels.LabelSizes;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import app.core2.RemoteConfigBuilder;

import permission.IdRes;
import permission.LayoutRes;
import permission.Permission;
import permission.StringRes;

import app.adapters.ActionClickListener2;

import app.listeners2.ActionClickListener;

import app.collect.NamedList;

import app.provider.TripleProvider;

import scoring.ExtendedScoreModel;
import scoring.ScoreModel;

import enums.EnumCodes;

public class ZplLabelBuilder implements TripleProvider {
    /**
     * Layout selector fixed at construction; the config methods compare it only against 12.
     */
    public final int variant;

    public ZplLabelBuilder(int variant) {
        this.variant = variant;
    }

    /**
     * A single raw entry of three newline characters separated by spaces, with no command prefix.
     */
    public static DispatchHolder blankLines() {
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        dispatchHolder.addEntry(new NamedList("\n \n \n"));
        return dispatchHolder;
    }

    /**
     * Emits, in order, ^FO x,y; ^BY moduleWidth,ratio,height; the symbology command chosen from
     * type; then ^FD data and ^FS taken from fieldData. height is written into both ^BY and the
     * symbology command.
     */
    public static DispatchHolder buildBarcode(int type, String moduleWidth, String ratio, String height, String x, String y, String data) {
        DispatchHolder dispatchHolder;
        NamedList namedList = new NamedList("^BY");
        namedList.add(moduleWidth);
        namedList.add(ratio);
        namedList.add(height);
        DispatchHolder commands = new DispatchHolder(29);
        NamedList origin = new NamedList("^FO");
        origin.add(x);
        origin.add(y);
        commands.addEntry(origin);
        commands.addEntry(namedList);
        NamedList barcode = new NamedList("");
        // Ordinal 0 selects ^BM, 2 selects ^BC and 4 selects ^B2; any other ordinal keeps the
        // empty-headed NamedList created above, and that entry is still added after ^BY.
        int ordinal = EnumCodes.ordinalOf(type);
        if (ordinal == 0) {
            // ^BM gets orientation N, then B, the height and three N arguments.
            NamedList msiBarcode = new NamedList("^BM");
            msiBarcode.add("N");
            msiBarcode.add("B");
            msiBarcode.add(height);
            msiBarcode.add("N");
            msiBarcode.add("N");
            msiBarcode.add("N");
            barcode = msiBarcode;
        } else if (ordinal != 2) {
            if (ordinal == 4) {
                // ^B2 gets orientation N, the height and three N arguments.
                NamedList interleavedBarcode = new NamedList("^B2");
                interleavedBarcode.add("N");
                interleavedBarcode.add(height);
                interleavedBarcode.add("N");
                interleavedBarcode.add("N");
                interleavedBarcode.add("N");
                barcode = interleavedBarcode;
            }
        } else {
            // ^BC gets orientation N, the height, three N arguments and mode A last.
            NamedList code128Barcode = new NamedList("^BC");
            code128Barcode.add("N");
            code128Barcode.add(height);
            code128Barcode.add("N");
            code128Barcode.add("N");
            code128Barcode.add("N");
            code128Barcode.add("A");
            barcode = code128Barcode;
        }
        commands.addEntry(barcode);
        // The casts require both targets to be LinkedList instances, otherwise a
        // ClassCastException is thrown; fieldData's two entries end up after the symbology
        // command.
        DispatchHolder fieldData = fieldData(data);
        dispatchHolder = fieldData;
        ((LinkedList) commands.target).addAll((LinkedList) dispatchHolder.target);
        return commands;
    }

    /**
     * Emits ^FO x,y, ^GB width,1,1 and ^FS: a box of the given width whose height and border
     * thickness are both 1 dot, which draws a horizontal rule.
     */
    public static DispatchHolder drawBox(String x, String y, String width) {
        NamedList namedList = new NamedList("^GB");
        namedList.add(width);
        namedList.add("1");
        namedList.add("1");
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        NamedList origin = new NamedList("^FO");
        origin.add(x);
        origin.add(y);
        dispatchHolder.addEntry(origin);
        dispatchHolder.addEntry(namedList);
        dispatchHolder.addEntry(new NamedList("^FS"));
        return dispatchHolder;
    }

    /**
     * Closes a format opened by startFormat's ^XA.
     */
    public static DispatchHolder endFormat() {
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        dispatchHolder.addEntry(new NamedList("^XZ"));
        return dispatchHolder;
    }

    /**
     * Wraps data between ^FD and ^FS; buildBarcode and setFont append these two entries last, so
     * every field they build ends with ^FS.
     */
    public static DispatchHolder fieldData(String data) {
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        NamedList namedList = new NamedList("^FD");
        namedList.add(data);
        dispatchHolder.addEntry(namedList);
        dispatchHolder.addEntry(new NamedList("^FS"));
        return dispatchHolder;
    }

    /**
     * Emits ^CI with the argument 27, then ^FH with a backslash, which makes the backslash the hex
     * indicator character for field data.
     */
    public static DispatchHolder setEncoding() {
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        NamedList namedList = new NamedList("^CI");
        namedList.add(String.valueOf(27));
        NamedList hexIndicator = new NamedList("^FH");
        hexIndicator.add("\\");
        dispatchHolder.addEntry(namedList);
        dispatchHolder.addEntry(hexIndicator);
        return dispatchHolder;
    }

    /**
     * Emits ^FO x,y; ^CF font,height,width; ^FD data; ^FS. The default-font command sits between
     * the origin and the data, so it is in effect when this field is printed.
     */
    public static DispatchHolder setFont(String font, String height, String width, String x, String y, String data) {
        NamedList namedList = new NamedList("^CF");
        namedList.add(font);
        namedList.add(height);
        namedList.add(width);
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        NamedList origin = new NamedList("^FO");
        origin.add(x);
        origin.add(y);
        dispatchHolder.addEntry(origin);
        dispatchHolder.addEntry(namedList);
        DispatchHolder fieldData = fieldData(data);
        ((LinkedList) dispatchHolder.target).addAll((LinkedList) fieldData.target);
        return dispatchHolder;
    }

    /**
     * Compares the checkSelfPermission result with 0, the PERMISSION_GRANTED value; a null context
     * fails the Kotlin null check with an exception before any lookup.
     */
    public static boolean isPermissionGranted(Context context, Permission permission) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.checkSelfPermission(context, permission.getPermissionName()) == 0;
    }

    /** isPermissionGranted under the name the price book's permission check calls. */
    public static boolean isGranted(Context context, Permission permission) {
        return isPermissionGranted(context, permission);
    }

    /**
     * Emits ^PO I, ^LL length, ^PW width and ^PQ quantity in that order, which differs from the
     * parameter order (width, length, quantity).
     */
    public static DispatchHolder setLabelSize(String width, String length, String quantity) {
        NamedList namedList = new NamedList("^PO");
        namedList.add("I");
        NamedList labelLength = new NamedList("^LL");
        labelLength.add(length);
        NamedList printWidth = new NamedList("^PW");
        printWidth.add(width);
        NamedList printQuantity = new NamedList("^PQ");
        printQuantity.add(quantity);
        DispatchHolder commands = new DispatchHolder(29);
        commands.addEntry(namedList);
        commands.addEntry(labelLength);
        commands.addEntry(printWidth);
        commands.addEntry(printQuantity);
        return commands;
    }

    /**
     * Emits a line break as a single raw entry, so that the next command (a "! U1" setvar line)
     * starts on a line of its own.
     */
    public static DispatchHolder newLine() {
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        dispatchHolder.addEntry(new NamedList("\r\n"));
        return dispatchHolder;
    }

    /**
     * Opens a label format with ^XA; field commands for one label go between this and endFormat's
     * ^XZ.
     */
    public static DispatchHolder startFormat() {
        DispatchHolder dispatchHolder = new DispatchHolder(29);
        dispatchHolder.addEntry(new NamedList("^XA"));
        return dispatchHolder;
    }

    /**
     * Emits ^FB blockWidth,maxLines,0,justification,0 and then all of setFont's entries, so the
     * block settings come before ^FO, ^CF, ^FD and ^FS.
     */
    public static DispatchHolder textBlock(String blockWidth, String maxLines, int alignment, String font, String height, String width, String x, String y, String data) {
        DispatchHolder commands = new DispatchHolder(29);
        NamedList namedList = new NamedList("^FB");
        namedList.add(blockWidth);
        namedList.add(maxLines);
        namedList.add("0");
        int ordinal = EnumCodes.ordinalOf(alignment);
        // Ordinal 1 maps to R, 2 to C and anything else to L; for example, an alignment whose
        // ordinal is 2 yields ^FB blockWidth,maxLines,0,C,0.
        String justification = ordinal != 1 ? ordinal != 2 ? "L" : "C" : "R";
        namedList.add(justification);
        namedList.add("0");
        commands.addEntry(namedList);
        DispatchHolder fontCommands = setFont(font, height, width, x, y, data);
        ((LinkedList) commands.target).addAll((LinkedList) fontCommands.target);
        return commands;
    }

    /**
     * Only variant 12 has a primary layout; every other variant returns null here, so getPrimary
     * callers must handle null.
     */
    public RemoteConfigBuilder primaryConfig() {
        switch (this.variant) {
            case 12:
                return buildConfig();
            default:
                return null;
        }
    }

    /**
     * Same rule as primaryConfig: a freshly built config for variant 12, null for any other.
     */
    public RemoteConfigBuilder secondaryConfig() {
        switch (this.variant) {
            case 12:
                return buildConfig();
            default:
                return null;
        }
    }

    /**
     * Builds a new map and RemoteConfigBuilder on every call, so separate callers never share a
     * returned layout. Variant 12 gets eight distinct fields; every other variant falls through to
     * the default branch's ten price-label fields, and both pass 380, 380 as the first two
     * arguments.
     */
    public RemoteConfigBuilder buildConfig() {
        switch (this.variant) {
            case 12:
                HashMap fields = new HashMap();
                fields.put(LabelField.SKU, new LabelSizes("0", 50, 32, 5, 10));
                fields.put(LabelField.CURRENT_DATE, new LabelSizes("D", 10, 10, 5, 56));
                fields.put(LabelField.DESCRIPTION, new LabelSizes("B", 25, 10, 110, 10));
                fields.put(LabelField.SELL_SIZE, new LabelSizes("B", 25, 10, 170, 40));
                fields.put(LabelField.UNIT_SIZE, new LabelSizes("B", 25, 10, 110, 40));
                fields.put(LabelField.CREDIT_CODE, new LabelSizes("B", 25, 10, 5, 40));
                fields.put(LabelField.UPC, new LabelSizes("B", 25, 10, 110, 70));
                fields.put(LabelField.SRP, new LabelSizes("0", 65, 40, 5, 130));
                // Variant 12 pairs its fields with a plain ScoreModel(5, 3.0f, 135).
                return new RemoteConfigBuilder(380, 380, new ScoreModel(5, 3.0f, 135), fields);
            default:
                HashMap priceFields = new HashMap();
                priceFields.put(LabelField.DESCRIPTION, new LabelSizes("0", 25, 21, 0, 116));
                priceFields.put(LabelField.PRICE_LARGE, new LabelSizes("0", 55, 65, 0, 29));
                priceFields.put(LabelField.SKU, new LabelSizes("0", 18, 16, 0, 93));
                priceFields.put(LabelField.UPC, new LabelSizes("0", 20, 23, 0, 186));
                // UNIT_OF_MEASURE is given exactly the same LabelSizes values as UPC.
                priceFields.put(LabelField.UNIT_OF_MEASURE, new LabelSizes("0", 20, 23, 0, 186));
                priceFields.put(LabelField.UNIT_SELL_SIZES, new LabelSizes("0", 20, 23, 5, 186));
                priceFields.put(LabelField.HASH_TAG, new LabelSizes("0", 20, 18, 5, 91));
                priceFields.put(LabelField.CURRENT_DATE, new LabelSizes("0", 18, 16, 0, 14));
                priceFields.put(LabelField.BOGO_COUNT, new LabelSizes("0", 24, 26, 0, 51));
                priceFields.put(LabelField.PRICE, new LabelSizes("0", 45, 55, 0, 37));
                // The default layout uses ExtendedScoreModel(0, 3.0f, 141) rather than ScoreModel.
                return new RemoteConfigBuilder(380, 380, new ExtendedScoreModel(0, 3.0f, 141), priceFields);
        }
    }

    /**
     * Walks the permissions in list order and stops at the first one for which
     * shouldShowRequestPermissionRationale is true: it shows a non-cancelable explanation dialog
     * for that permission, invokes callback0 if present, and returns without requesting anything.
     * Only when no permission needs a rationale are all of them requested together; an empty list
     * skips the loop and reaches that request with an empty array.
     */
    public void requestWithRationale(Activity activity, List list, Function0 callback0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "permissions");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Permission permission = (Permission) it.next();
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName())) {
                // The layout is inflated without a parent; its root must be a ConstraintLayout for
                // the later cast, and all four child views looked up below are required.
                View inflate = LayoutInflater.from(activity).inflate(LayoutRes.dialog_permission_require, null, false);
                int viewId = IdRes.btn_allow;
                // viewId always holds the id of the lookup in progress, so when a lookup returns
                // null the exception below names exactly that view.
                MaterialButton allowButton = (MaterialButton) UiHelpers.findChildViewById(inflate, viewId);
                if (allowButton != null) {
                    viewId = IdRes.btn_cancel;
                    MaterialButton cancelButton = (MaterialButton) UiHelpers.findChildViewById(inflate, viewId);
                    if (cancelButton != null) {
                        viewId = IdRes.tv_explanation;
                        TextView explanationView = (TextView) UiHelpers.findChildViewById(inflate, viewId);
                        if (explanationView != null) {
                            viewId = IdRes.tv_title;
                            TextView titleView = (TextView) UiHelpers.findChildViewById(inflate, viewId);
                            if (titleView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                                // With cancelable set to false, back presses and outside taps do
                                // not dismiss the dialog, leaving its two buttons as the way out.
                                dialogBuilder.setCancelable(false);
                                dialogBuilder.setView(constraintLayout);
                                Dialog dialog = dialogBuilder.create();
                                // The allow listener receives the dialog, this builder, the
                                // activity and the current permission, with 1 as its last
                                // argument.
                                allowButton.setOnClickListener(new ActionClickListener2(dialog, this, activity, permission, 1));
                                String message;
                                // Ordinal 0 uses the camera text, 1 and 2 share the
                                // coarse-location text, 3 and 4 the Bluetooth-connect text, 5 the
                                // notifications text and 6 the external-storage text; any other
                                // ordinal throws NoWhenBranchMatchedException before the dialog is
                                // shown.
                                switch (permission.ordinal()) {
                                    case 0:
                                        message = activity.getString(StringRes.msg_camera_permission);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        break;
                                    case 1:
                                    case 2:
                                        message = activity.getString(StringRes.msg_coarse_location_permission);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        break;
                                    case 3:
                                    case 4:
                                        message = activity.getString(StringRes.msg_bluetooth_connect_permission);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        break;
                                    case 5:
                                        message = activity.getString(StringRes.msg_notifications_permission);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        break;
                                    case 6:
                                        message = activity.getString(StringRes.msg_external_storage_permission);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                explanationView.setText(message);
                                String title;
                                // Only ordinal 5 gets its own title; every other permission uses
                                // the generic title.
                                switch (permission.ordinal()) {
                                    case 5:
                                        title = activity.getString(StringRes.title_permission_notifications);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                        break;
                                    default:
                                        title = activity.getString(StringRes.title_permission);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                        break;
                                }
                                titleView.setText(title);
                                // The cancel listener receives 22 and the dialog.
                                cancelButton.setOnClickListener(new ActionClickListener(22, dialog));
                                dialog.show();
                                // dialog.show() returns without waiting for a button press, so
                                // callback0 runs at once while the dialog is still showing, not
                                // after the user's choice.
                                if (callback0 != null) {
                                    callback0.invoke();
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four findChildViewById calls returned null.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Collects the permission name strings in list order, presized to the list's size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Permission) iterator.next()).getPermissionName());
        }
        // Request code 9 identifies this request in the activity's permission-result callback.
        ActivityCompat.requestPermissions(activity, (String[]) arrayList.toArray(new String[0]), 9);
    }

    /**
     * Follows the variant-12 rule, so this is null for other variants.
     */
    @Override
    public RemoteConfigBuilder getPrimary() {
        return primaryConfig();
    }

    @Override
    public RemoteConfigBuilder getSecondary() {
        return secondaryConfig();
    }

    /**
     * Calls buildConfig directly, so unlike the other two accessors it is non-null for every
     * variant.
     */
    @Override
    public RemoteConfigBuilder getTertiary() {
        return buildConfig();
    }

    /** requestWithRationale under the name the price book's permission request calls. */
    public void requestPermissions(Activity activity, List list, Function0 callback0) {
        requestWithRationale(activity, list, callback0);
    }

    /** requestWithRationale under the name the Bluetooth menu calls. */
    public void showPermissionDialog(Activity activity, List list, Function0 callback0) {
        requestWithRationale(activity, list, callback0);
    }
}
