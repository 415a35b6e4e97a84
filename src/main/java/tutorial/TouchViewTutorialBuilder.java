package tutorial;

import android.app.Activity;

import app.tutorial.InventoryRepository;

/** The screen tour under the name the smart-order screen uses; see app.tutorial.InventoryRepository. */
public class TouchViewTutorialBuilder extends InventoryRepository {
    public TouchViewTutorialBuilder(Activity activity) {
        super(activity);
    }
}
