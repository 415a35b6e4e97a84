package app.inventory4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.cache.RetailPriceRepository;
import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.home.menu.PriceSource;
import app.home.menu.RetailPriceEditState;
import app.retail.entity.ItemRetailPriceEntity;
import app.retail.entity.RetailLabelEntity;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the retail-price edit state for one pricebook item. stateData and priceTypeData are the
 * same objects as stateLiveData and priceTypeLiveData.
 */
public final class ItemRetailPriceViewModel extends ViewModel {

    public final MutableLiveData stateData;
    public final MutableLiveData priceTypeData;
    public final MutableLiveData stateLiveData;
    public final MutableLiveData priceTypeLiveData;
    public final EntityHolder entityHolder;
    public PricebookItemEntity pricebookItem;
    public ItemRetailPriceEntity itemRetailPrice;
    public RetailLabelEntity pendingRetailLabel;
    public RetailPriceEditState retailPriceInfo;
    public PriceSource priceSource;

    /** The names the retail price sheet's listeners use: priceTypeLiveData, stateLiveData, stateData. */
    public final MutableLiveData priceSourceLive;
    public final MutableLiveData priceStateLive;
    public final MutableLiveData retailPriceState;
    /** The loaded edit state, stored before it is posted (read without observing). */
    public RetailPriceEditState pendingPriceState;

    /**
     * Finds the first calculation mode whose label matches. If none matches, nothing changes, not
     * even pendingRetailLabel.
     */
    public final void selectItem(String label) {
        RetailLabelEntity item2 = null;

        RetailPriceRepository retailPriceRepository = entityHolder.retailPriceRepository;
        List<RetailLabelEntity> items = retailPriceRepository.getCalculationModes();
        for (RetailLabelEntity candidate : items) {
            if (Intrinsics.areEqual(candidate.label, label)) {
                item2 = candidate;
                break;
            }
        }

        if (item2 != null) {
            RetailLabelEntity label2 = item2;
            this.pendingRetailLabel = label2;

            // copy the price with the selected label's id
            ItemRetailPriceEntity price = itemRetailPrice;
            if (price == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                throw null;
            } else {
                // The copy carries the selected label's id. active is then true only when that
                // label is "GP".
                ItemRetailPriceEntity newPrice = ItemRetailPriceEntity.copyWith(price, label2.id, 0, 23);
                RetailLabelEntity pending = this.pendingRetailLabel;
                Intrinsics.checkNotNull(pending);
                newPrice.active = pending.label.equals("GP");
                itemRetailPrice = newPrice;
            }
        }
    }

    public final void updateRetailQuantity(int quantity, boolean isNeedUpdate) {
        // The label is picked first so that the quantity is applied to the copy that already
        // carries the new label id. isNeedUpdate picks "GP", otherwise "FP".
        selectItem(isNeedUpdate ? "GP" : "FP");
        ItemRetailPriceEntity price = itemRetailPrice;
        if (price == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
            throw null;
        } else {
            ItemRetailPriceEntity newPrice = ItemRetailPriceEntity.copyWith(price, 0, quantity, 15);
            itemRetailPrice = newPrice;
        }
    }

    /**
     * ITEM_RP is ignored while the current value is DEFAULT_ITEM_RP, and ITEM_GP while it is
     * DEFAULT_ITEM_GP, so a default type is never replaced by its plain counterpart. Any other
     * value is handed to priceTypeLiveData.
     */
    public final void setPriceType(PriceSource value) {
        if ((PriceSource.ITEM_RP == value) && this.priceTypeLiveData.getValue() == PriceSource.DEFAULT_ITEM_RP) {
            return;
        } else if (PriceSource.ITEM_GP == value && this.priceTypeLiveData.getValue() == PriceSource.DEFAULT_ITEM_GP) {
            return;
        }
        this.priceTypeLiveData.setValue(value);
    }

    public ItemRetailPriceViewModel() {
        EntityHolder holder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.entityHolder = holder;

        MutableLiveData stateSource = new MutableLiveData();
        this.stateLiveData = stateSource;
        this.stateData = stateSource;

        MutableLiveData priceTypeSource = new MutableLiveData();
        this.priceTypeLiveData = priceTypeSource;
        this.priceTypeData = priceTypeSource;
        this.priceSourceLive = priceTypeSource;
        this.priceStateLive = stateSource;
        this.retailPriceState = stateSource;
    }

    /** The retail price sheet's name for setPriceType. */
    public final void setPriceSource(PriceSource value) {
        setPriceType(value);
    }

    /** The names UpdatePriceContinuation posts the loaded state and price type under: stateLiveData, priceTypeLiveData. */
    public final MutableLiveData getEditState() {
        return stateLiveData;
    }

    public final MutableLiveData getPriceTypeState() {
        return priceTypeLiveData;
    }

    /** The price type as UpdatePriceContinuation loaded it, before it is shown. */
    public PriceSource pendingPriceType;

    /**
     * Loads the sheet's item once: the price book item with this item id (as the item screen's
     * openers pass it), its own retail price (a new one, with no value, when it has none), then
     * the SRP/GP state and the price type (UpdatePriceContinuation, off the main thread).
     */
    public final void loadItem(long itemId) {
        if (pricebookItem != null) {
            return;
        }
        PricebookItemEntity item = entityHolder.inventoryRepository.findByItemId(itemId);
        if (item == null) {
            return;
        }
        pricebookItem = item;
        ItemRetailPriceEntity own = entityHolder.retailPriceRepository.getItemPrice(item);
        itemRetailPrice = own != null ? own
                : new ItemRetailPriceEntity(entityHolder.retailPriceRepository.getLocationProvider().getLocationId(), itemId, 0, 0, Integer.MIN_VALUE);
        RetailPriceStateJobKt.loadPriceState(this);
    }

    /** The retail price sheet's name for updateRetailQuantity: a gross profit when isGrossProfit, else a price. */
    public final void updatePriceValue(int value, boolean isGrossProfit) {
        updateRetailQuantity(value, isGrossProfit);
    }
}
