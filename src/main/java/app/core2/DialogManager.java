package app.core2;

import android.content.Context;

import java.util.HashMap;

/**
 * The app-wide device manager that TivaApp keeps (kind 22 for the scanners, 24 for the feedback
 * side): the barcode scanners by key ("a", "b"), which the screens that scan create, init and
 * release, and the listeners that are told when the app goes to the background.
 */
public final class DialogManager {
    public final Object context;
    public final int kind;
    public final HashMap scanners = new HashMap();
    public final HashMap listeners = new HashMap();

    public DialogManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
