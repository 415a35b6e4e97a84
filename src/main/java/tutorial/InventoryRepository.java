package tutorial;

import android.app.Activity;

/** The screen tour under the name the CGO detail screen imports; see app.tutorial.InventoryRepository. */
public class InventoryRepository extends app.tutorial.InventoryRepository {
    public InventoryRepository(Activity activity) {
        super(activity);
    }
}
