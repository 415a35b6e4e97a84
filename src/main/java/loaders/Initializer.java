package loaders;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.EntityHolder;
import app.core.AppUtils;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.form.ItemFormState;
import app.inventory.InventoryRepository;
import app.inventory3.CgoItemTable;

/**
 * The lines of one CGO draft, which the CGO details screen loads (ReloadJob): every page of the
 * draft's cgo_items rows, each filled in with its item's price book data (codes, description,
 * unit size, NACS category, average and last order quantity) when the price book holds the item.
 */
public final class Initializer {
    public final ItemFormState form;

    public Initializer(ItemFormState form) {
        this.form = form;
    }

    /** Reads the rows 1200 at a time until a shorter page comes back; fills and returns them. */
    public final List<CgoItemEntity> fetch() {
        CgoItemTable table = AppUtils.getCgoItemTable();
        ArrayList<CgoItemEntity> lines = new ArrayList<>();
        int page = 0;
        List batch;
        do {
            batch = table.getItemsByDraft(page, this.form.id);
            lines.addAll(batch);
            page++;
        } while (batch.size() == 1200);
        InventoryRepository pricebook = ObjectLocator.getInstance(EntityHolder.class).pricebook;
        for (CgoItemEntity line : lines) {
            PricebookItemEntity item = pricebook.findByItemId(line.itemId);
            if (item == null) {
                continue;
            }
            line.sku = item.sku != null ? item.sku : "";
            line.upc = item.upc != null ? item.upc : "";
            line.upc2 = item.upc2 != null ? item.upc2 : "";
            line.description = item.description != null ? item.description : "";
            line.region = item.getRegion();
            line.unitSize = item.unitSize;
            line.nacsCategoryId = item.nacsCategoryId;
            line.nacsSubcategoryId = item.nacsSubcategoryId;
            line.isUnsaved = item.isUnsaved();
            line.isRecentOrder = item.hasRecentOrder();
            // A broken case line counts eaches, a full case line cases.
            line.aoq = item.getAverageOrderQuantity(line.isBrokenCase);
            line.loq = item.getLastOrderQuantity(line.isBrokenCase);
            line.lod = line.isBrokenCase ? item.eachLastOrderDate : item.caseLastOrderDate;
            line.isLoaded = true;
        }
        return lines;
    }
}
