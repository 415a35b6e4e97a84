/*
 * Reacts to edits of the fixed-price field (mode 0) or the gross-profit field (any other mode) in
 * EditRetailPriceFragment. onTextChanged calls updatePrice on every change, and the before and
 * after callbacks do nothing. updatePrice parses the field and selects FP or GP in the view model.
 * It then stores a copy of the item retail price entity built with the new number, sets the price
 * source and rebuilds the shared price state LiveData.
 */
package app.dialog;

import android.text.Editable;

import model.Pricing;
import app.menu.CurrencyFormat;
import app.badge.DecimalFormats;
import app.badge.TextChangeWatcher;
import app.inventory4.ItemRetailPriceViewModel;
import app.entity.PricebookItemEntity;
import kotlin.jvm.internal.Intrinsics;
import app.dbsetup.CipherSetup;
import app.retail.entity.ItemRetailPriceEntity;
import app.home.menu.PriceSource;
import app.home.menu.RetailPriceEditState;

public final class PriceInputWatcher implements TextChangeWatcher {
    /**
     * Picks the updatePrice branch: 0 selects fixed price, and any other value selects gross
     * profit.
     */
    public final int mode;
    public final EditRetailPriceFragment owner;

    public PriceInputWatcher(EditRetailPriceFragment editRetailPriceFragment, int mode) {
        this.mode = mode;
        this.owner = editRetailPriceFragment;
    }

    private final void afterEdit(Editable editable) {
    }

    private final void afterPriceEdit(Editable editable) {
    }

    private final void beforeEdit(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforePriceEdit(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    /**
     * Runs on every text change, so each character typed replaces the view model's entity and
     * pushes a new state.
     */
    public final void updatePrice() {
        RetailPriceEditState retailPriceEditState = null;
        EditRetailPriceFragment editRetailPriceFragment = this.owner;
        switch (this.mode) {
            case 0:
                CipherSetup cipherSetup = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(editRetailPriceFragment, "this$0");
                ItemRetailPriceViewModel viewModel = editRetailPriceFragment.getViewModel();
                // The text is parsed to cents first. That same cents value then goes into both the
                // entity copy and the new state.
                int parseCents = CurrencyFormat.parseCents(String.valueOf(editRetailPriceFragment.getBinding().fixedPriceInput.getText()));
                viewModel.selectItem("FP");
                ItemRetailPriceEntity itemRetailPriceEntity = viewModel.itemRetailPrice;
                if (itemRetailPriceEntity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                    throw null;
                }
                // active is saved and put back on the copy, so editing the price does not change
                // it.
                boolean wasActive = itemRetailPriceEntity.active;
                ItemRetailPriceEntity itemRetailPriceEntity2 = ItemRetailPriceEntity.copyWith$default(itemRetailPriceEntity, 0, parseCents, 15);
                itemRetailPriceEntity2.active = wasActive;
                viewModel.itemRetailPrice = itemRetailPriceEntity2;
                // The source is set before the state update below, so priceSourceLive observers
                // see ITEM_RP first.
                viewModel.priceSourceLive.setValue(PriceSource.ITEM_RP);
                androidx.lifecycle.MutableLiveData priceStateLive = viewModel.priceStateLive;
                RetailPriceEditState retailPriceEditState2 = (RetailPriceEditState) priceStateLive.getValue();
                // With no previous state, retailPriceEditState stays null and null is stored. A
                // state is rebuilt only when one already existed.
                if (retailPriceEditState2 != null) {
                    ItemRetailPriceEntity itemRetailPriceEntity3 = viewModel.itemRetailPrice;
                    if (itemRetailPriceEntity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                        throw null;
                    }
                    PricebookItemEntity pricebookItemEntity = viewModel.pricebookItem;
                    if (pricebookItemEntity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    // Fixed-price mode passes the computed price first and the typed cents second.
                    retailPriceEditState = RetailPriceEditState.withItemValues(retailPriceEditState2, Pricing.priceFor(itemRetailPriceEntity3, pricebookItemEntity), parseCents);
                }
                priceStateLive.setValue(retailPriceEditState);
                return;
            default:
                CipherSetup cipherSetup2 = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(editRetailPriceFragment, "this$0");
                ItemRetailPriceViewModel viewModel2 = editRetailPriceFragment.getViewModel();
                // Gross-profit text is parsed with DecimalFormats, not as cents.
                int grossProfit = DecimalFormats.parse(String.valueOf(editRetailPriceFragment.getBinding().grossProfitInput.getText()));
                viewModel2.selectItem("GP");
                ItemRetailPriceEntity itemRetailPriceEntity4 = viewModel2.itemRetailPrice;
                if (itemRetailPriceEntity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                    throw null;
                }
                boolean wasActive2 = itemRetailPriceEntity4.active;
                ItemRetailPriceEntity itemRetailPriceEntity5 = ItemRetailPriceEntity.copyWith$default(itemRetailPriceEntity4, 0, grossProfit, 15);
                itemRetailPriceEntity5.active = wasActive2;
                viewModel2.itemRetailPrice = itemRetailPriceEntity5;
                viewModel2.priceSourceLive.setValue(PriceSource.ITEM_GP);
                androidx.lifecycle.MutableLiveData priceStateLive2 = viewModel2.priceStateLive;
                RetailPriceEditState retailPriceEditState3 = (RetailPriceEditState) priceStateLive2.getValue();
                if (retailPriceEditState3 != null) {
                    ItemRetailPriceEntity itemRetailPriceEntity6 = viewModel2.itemRetailPrice;
                    if (itemRetailPriceEntity6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                        throw null;
                    }
                    Integer value = itemRetailPriceEntity6.value;
                    ItemRetailPriceEntity itemRetailPriceEntity7 = viewModel2.itemRetailPrice;
                    if (itemRetailPriceEntity7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                        throw null;
                    }
                    PricebookItemEntity pricebookItemEntity2 = viewModel2.pricebookItem;
                    if (pricebookItemEntity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    // The argument order differs from the fixed-price branch: the entity's stored
                    // value goes first and the price from priceForCalc goes second.
                    retailPriceEditState = RetailPriceEditState.withItemValues(retailPriceEditState3, value, Pricing.priceForCalc(itemRetailPriceEntity7, pricebookItemEntity2));
                }
                priceStateLive2.setValue(retailPriceEditState);
                return;
        }
    }

    /**
     * Both modes make the same call, because updatePrice reads the mode itself.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                updatePrice();
                return;
            default:
                updatePrice();
                return;
        }
    }
}
