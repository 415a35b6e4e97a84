/*
 * Rebuilds filteredSections from selectedList and publishes it on selectedLiveData. Each selected
 * summary becomes a new summary that keeps its id, selected flag, description, enabled flag, note
 * and original quantities, but holds only the items whose quantity is above zero. Unselected
 * summaries are left out.
 */
package app.inventory4;

import app.flyer.FlyerItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * FlyerViewModel's refreshSelectedSections, which nothing calls: it copies sections as another
 * version's FlyerItemSummary (selected, enabled, note) over app.flyer.FlyerItem items. Kept out
 * of the build (pending-sources.txt).
 */
final class FlyerViewModelCopy {
    public ArrayList filteredSections;
    public ArrayList selectedList;
    public androidx.lifecycle.MutableLiveData selectedLiveData;

    public final void refreshSelectedSections() {
        ArrayList arrayList = this.filteredSections;
        // The same filteredSections object is cleared and refilled in place, so it is what
        // selectedLiveData receives on every call.
        arrayList.clear();
        for (Object obj : this.selectedList) {
            FlyerItemSummary flyerItemSummary = (FlyerItemSummary) obj;
            if (flyerItemSummary.selected) {
                ArrayList arrayList2 = new ArrayList();
                Iterator iterator = flyerItemSummary.items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Items with quantity 0 or below are dropped; for example, quantities 3, 0 and
                    // 2 keep two items.
                    if (((FlyerItem) item).quantity > 0) {
                        arrayList2.add(item);
                    }
                }
                boolean z = flyerItemSummary.selected;
                String str = flyerItemSummary.description;
                Intrinsics.checkNotNullParameter(str, "description");
                Map original = flyerItemSummary.originalQuantities;
                Intrinsics.checkNotNullParameter(original, "originalQuantities");
                long j = flyerItemSummary.id;
                arrayList.add(new FlyerItemSummary(j, z, str, flyerItemSummary.enabled, flyerItemSummary.note, arrayList2, original));
            }
        }
        this.selectedLiveData.setValue(arrayList);
    }
}
