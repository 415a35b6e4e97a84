package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import catalog.FileEntry;
import catalog.Product;

import java.util.ArrayList;
import java.util.List;

public final class SmartSetItemsViewModel extends ViewModel {
    public FileEntry smartSet;

    /**
     * smartSet must be assigned before this is called. The throw after Intrinsics.throwUninitializedPropertyAccessException raises
     * NullPointerException if that call ever returns.
     */
    public final FileEntry getSmartSet() {
        FileEntry fileEntry = this.smartSet;
        if (fileEntry != null) {
            return fileEntry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("smartSet");
        throw null;
    }

    public final ArrayList getPendingItems() {
        List<Product> pendingItems = getSmartSet().entries;
        ArrayList arrayList = new ArrayList();
        for (Object obj : pendingItems) {
            Product product = (Product) obj;
            // An entry counts as pending only when both trialCount and tier are zero.
            if (product.trialCount == 0 && product.tier == 0) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /** getPendingItems under the name the restock screen calls: the items still to count. */
    public final ArrayList getMissedItems() {
        return getPendingItems();
    }
}
