package app.cache;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.data.entity.CreditItemEntity;
import app.data.entity.DeliveryInvoiceEntity;
import app.data.entity.DeliveryOverviewEntity;
import app.data.entity.KnownShortageItemEntity;
import app.data.entity.NacsCategoryBreakdownEntity;
import app.data.entity.PickupItemEntity;
import app.data.entity.ReturnContainerEntity;
import app.inventory4.DeliveryItemLists;

/**
 * The latest delivery as the delivery information screens read it (HomeMenuBuilder and ListMapper
 * build the overview and graph pages from it): the overview that DeliveryOverviewStore loads, and
 * the delivery's lists, read from the tables that DeliveryOverviewSync fills each time a list is
 * asked for.
 */
public final class DeliveryInfoCache {
    /** The overview; it changes after each delivery overview sync (DeliveryOverviewStore.load). */
    public final MutableLiveData<DeliveryOverviewEntity> overview;
    public final DeliveryItemLists lists = new DeliveryItemLists();

    public DeliveryInfoCache(DeliveryOverviewStore store) {
        this.overview = store.overview;
    }

    /** credit_items: the items credited on the delivery. */
    public final List<CreditItemEntity> getCreditedItems() {
        return lists.getCreditedItems();
    }

    /** known_shortage_items: the items ordered but not shipped in full. */
    public final List<KnownShortageItemEntity> getShortages() {
        return lists.getShortages();
    }

    /** pickup_items: the items to pick up. */
    public final List<PickupItemEntity> getPickupItems() {
        return lists.getItems();
    }

    /** return_containers: the empty containers allocated to the store and how many came back. */
    public final List<ReturnContainerEntity> getContainers() {
        return lists.getContainers();
    }

    /** delivery_invoices: the delivery's invoices with their totals. */
    public final List<DeliveryInvoiceEntity> getInvoices() {
        return lists.getInvoices();
    }

    /** nacs_category_breakdown: the delivery's cost per category. */
    public final List<NacsCategoryBreakdownEntity> getCategoryBreakdowns() {
        return lists.getCategoryBreakdowns();
    }
}
