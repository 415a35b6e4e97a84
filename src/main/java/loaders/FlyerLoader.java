package loaders;

import java.util.ArrayList;
import java.util.List;

/**
 * The flyers that the flyer lists show (FlyerLoadJob, FlyerUpdateJob; mode 1, InventoryRefreshTask's
 * flyer mode, whose frame ArrayListContinuation walks the attachments one at a
 * time into a new list): a new list of the given flyers in their order. What that mode did to
 * each flyer on the way is not in the tree, so each is taken as it is.
 */
public final class FlyerLoader {
    public final int mode;
    public final List flyers;

    public FlyerLoader(int mode, List flyers) {
        this.mode = mode;
        this.flyers = flyers;
    }

    public List fetch() {
        ArrayList items = new ArrayList();
        for (Object flyer : flyers) {
            items.add(flyer);
        }
        return items;
    }
}
