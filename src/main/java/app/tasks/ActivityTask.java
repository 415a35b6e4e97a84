package app.tasks;

import com.priverel.activity.PriceBookActivity;

import app.control.ControllerOwner;

/** ControllerOwner (the price book's barcode task) under the name ResultHandler posts it by. */
public final class ActivityTask extends ControllerOwner {
    public ActivityTask(PriceBookActivity activity, boolean fromDetails, String barcode, int kind) {
        super(activity, fromDetails, barcode, kind);
    }
}
