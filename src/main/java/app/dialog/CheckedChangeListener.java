/*
 * Reacts to the price-source compound buttons of the retail price editor and writes the choice
 * into the fragment's ItemRetailPriceViewModel. Types 0 and 1 switch to the ITEM_GP or ITEM_RP
 * source and feed the current input text through updatePriceValue. Other types pick a path from
 * the pending state's GpAvailability. That path rebuilds itemRetailPrice from the category
 * rounding, from the pricebook srp or from a cleared value, then publishes priceSourceLive and a
 * recalculated retailPriceState. Each branch acts only when its button becomes checked; unchecking
 * does nothing.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import app.inventory4.ItemRetailPriceViewModel;
import app.entity.PricebookItemEntity;
import app.retail.entity.ItemRetailPriceEntity;

import app.home.menu.RetailPriceEditState;
import app.home.menu.PriceSource;
import app.home.menu.GpAvailability;

import app.cache.RetailPriceRepository;

import app.dbsetup.CipherSetup;

import model.Pricing;

import app.badge.DecimalFormats;

import app.menu.CurrencyFormat;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The editor whose view model and input bindings each branch reads. A null fragment fails the
     * Intrinsics null check at the start of every branch.
     */
    public final EditRetailPriceFragment fragment;
    /**
     * Picks the branch in onCheckedChanged: 0, 1, or any other value for the availability-driven
     * path.
     */
    public final int type;

    public CheckedChangeListener(EditRetailPriceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj;
        int type = this.type;
        EditRetailPriceFragment context = this.fragment;
        switch (type) {
            // Type 0 parses the text of the input field with DecimalFormats.parsePercent and
            // passes it with true, where type 1 passes false.
            case 0:
                CipherSetup sharedPool = EditRetailPriceFragment.sharedPool;
                EditRetailPriceFragment fragment3 = context;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (z) {
                    fragment3.getViewModel().setPriceSource(PriceSource.ITEM_GP);
                    // String.valueOf on a null Editable yields the string "null", so the parser
                    // receives that text rather than null.
                    fragment3.getViewModel().updatePriceValue(
                            DecimalFormats.parsePercent(String.valueOf(fragment3.getBinding24().input.getText())), true);
                }
                break;
            // Type 1 mirrors type 0 for retailPriceInput, parsing its text with
            // CurrencyFormat.parseCents.
            case 1:
                CipherSetup sharedPool2 = EditRetailPriceFragment.sharedPool;
                EditRetailPriceFragment fragment5 = context;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                if (z) {
                    fragment5.getViewModel().setPriceSource(PriceSource.ITEM_RP);
                    fragment5.getViewModel().updatePriceValue(
                            CurrencyFormat.parseCents(String.valueOf(fragment5.getBinding24().retailPriceInput.getText())), false);
                }
                break;
            default:
                CipherSetup sharedPool3 = EditRetailPriceFragment.sharedPool;
                EditRetailPriceFragment fragment6 = context;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                if (z) {
                    // The path depends on the stateType of pendingPriceState; a missing state
                    // counts as no availability.
                    RetailPriceEditState state = fragment6.getViewModel().pendingPriceState;
                    if (state != null) {
                        obj = state.stateType;
                    } else {
                        obj = null;
                    }
                    GpAvailability gpAvailability =
                            (GpAvailability) obj;
                    // A null availability maps to -1 and falls through to the clearing branch.
                    // Otherwise the ordinal is looked up in ItemTypeSwitchMap, whose results 1, 2
                    // and 3 pick the branches below.
                    int i = gpAvailability == null ? -1 : ItemTypeSwitchMap.$SwitchMap$app$entity$GpAvailability[gpAvailability.ordinal()];
                    // Results 1 and 2 take the category path: "GP" is selected, the stored value
                    // comes from the category rounding of the pricebook item, and the source
                    // becomes CATEGORY_GP.
                    if (i == 1 || i == 2) {
                        ItemRetailPriceViewModel viewModel5 = fragment6.getViewModel();
                        viewModel5.selectItem("GP");
                        ItemRetailPriceEntity itemRetailPriceEntity = viewModel5.itemRetailPrice;
                        // Each null check on itemRetailPrice or pricebookItem in this method
                        // throws UninitializedPropertyAccessException naming that property. Both
                        // must therefore be loaded in the view model before this button can be
                        // checked.
                        if (itemRetailPriceEntity != null) {
                            // The active flag is read before copying and written onto the copy, so
                            // changing the source keeps whether the price was active.
                            boolean z2 = itemRetailPriceEntity.active;
                            RetailPriceRepository retailPriceRepository = viewModel5.entityHolder.retailPriceRepository;
                            PricebookItemEntity pricebookItemEntity = viewModel5.pricebookItem;
                            if (pricebookItemEntity != null) {
                                Integer categoryRounding =
                                        retailPriceRepository.getCategoryRounding(pricebookItemEntity);
                                // When an item with category availability has no category
                                // rounding, IllegalStateException is thrown instead of storing a
                                // null value.
                                if (categoryRounding != null) {
                                    ItemRetailPriceEntity copyWith = ItemRetailPriceEntity.copyWith(itemRetailPriceEntity, 0, categoryRounding, 15);
                                    copyWith.active = z2;
                                    viewModel5.itemRetailPrice = copyWith;
                                    viewModel5.priceSourceLive.setValue(PriceSource.CATEGORY_GP);
                                    androidx.lifecycle.MutableLiveData mutableLiveData = viewModel5.retailPriceState;
                                    // retailPriceState is recalculated only when it already holds
                                    // a value. When it is null, null is set again, and LiveData
                                    // still notifies its observers.
                                    RetailPriceEditState value = (RetailPriceEditState) mutableLiveData.getValue();
                                    RetailPriceEditState retailPriceEditState = null;
                                    if (value != null) {
                                        ItemRetailPriceEntity itemRetailPriceEntity2 = viewModel5.itemRetailPrice;
                                        if (itemRetailPriceEntity2 != null) {
                                            Integer num = itemRetailPriceEntity2.value;
                                            ItemRetailPriceEntity itemRetailPriceEntity3 = viewModel5.itemRetailPrice;
                                            if (itemRetailPriceEntity3 != null) {
                                                PricebookItemEntity pricebookItemEntity2 = viewModel5.pricebookItem;
                                                if (pricebookItemEntity2 != null) {
                                                    // The new state pairs the value field of the rebuilt
                                                    // entity with the price Pricing.priceForCalc derives
                                                    // from that entity and the pricebook item.
                                                    retailPriceEditState =
                                                            RetailPriceEditState.withItemValues(value, num, Pricing.priceForCalc(itemRetailPriceEntity3, pricebookItemEntity2));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                                            throw null;
                                        }
                                    }
                                    mutableLiveData.setValue(retailPriceEditState);
                                    break;
                                } else {
                                    throw new IllegalStateException("Category gp is selected without value");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                            throw null;
                        }
                    } else if (i == 3) {
                        ItemRetailPriceViewModel viewModel6 = fragment6.getViewModel();
                        viewModel6.selectItem("FP");
                        ItemRetailPriceEntity itemRetailPriceEntity4 = viewModel6.itemRetailPrice;
                        if (itemRetailPriceEntity4 != null) {
                            boolean z3 = itemRetailPriceEntity4.active;
                            PricebookItemEntity pricebookItemEntity3 = viewModel6.pricebookItem;
                            if (pricebookItemEntity3 != null) {
                                int i2 = pricebookItemEntity3.srp;
                                ItemRetailPriceEntity copyWith2 = ItemRetailPriceEntity.copyWith(itemRetailPriceEntity4, 0, Integer.valueOf(i2), 15);
                                copyWith2.active = z3;
                                viewModel6.itemRetailPrice = copyWith2;
                                viewModel6.priceSourceLive.setValue(PriceSource.SRP);
                                androidx.lifecycle.MutableLiveData mutableLiveData2 = viewModel6.retailPriceState;
                                RetailPriceEditState value2 = (RetailPriceEditState) mutableLiveData2.getValue();
                                RetailPriceEditState retailPriceEditState2 = null;
                                if (value2 != null) {
                                    PricebookItemEntity pricebookItemEntity4 = viewModel6.pricebookItem;
                                    if (pricebookItemEntity4 != null) {
                                        int i3 = pricebookItemEntity4.srp;
                                        ItemRetailPriceEntity itemRetailPriceEntity5 = viewModel6.itemRetailPrice;
                                        if (itemRetailPriceEntity5 != null) {
                                            // The number order differs from the category path. The
                                            // first number is Pricing.priceFor of the rebuilt
                                            // entity and the second is the srp, so an srp of 399
                                            // gives a state whose second value is 399.
                                            retailPriceEditState2 =
                                                    RetailPriceEditState.withItemValues(value2, Pricing.priceFor(itemRetailPriceEntity5, pricebookItemEntity4), Integer.valueOf(i3));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                                        throw null;
                                    }
                                }
                                mutableLiveData2.setValue(retailPriceEditState2);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                            throw null;
                        }
                    } else {
                        ItemRetailPriceViewModel viewModel7 = fragment6.getViewModel();
                        ItemRetailPriceEntity itemRetailPriceEntity6 = viewModel7.itemRetailPrice;
                        if (itemRetailPriceEntity6 != null) {
                            boolean z4 = itemRetailPriceEntity6.active;
                            ItemRetailPriceEntity retailPriceEntity = ItemRetailPriceEntity.copyWith(itemRetailPriceEntity6, 0, Integer.MIN_VALUE, 15);
                            retailPriceEntity.active = z4;
                            viewModel7.itemRetailPrice = retailPriceEntity;
                            viewModel7.selectItem("FP");
                            viewModel7.priceSourceLive.setValue(PriceSource.NOT_DEFINED);
                            androidx.lifecycle.MutableLiveData mutableLiveData3 = viewModel7.retailPriceState;
                            RetailPriceEditState value3 = (RetailPriceEditState) mutableLiveData3.getValue();
                            // The existing state keeps its other fields while both item values
                            // become null; a null state stays null.
                            mutableLiveData3.setValue(value3 != null ? RetailPriceEditState.withItemValues(value3, null, null) : null);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                            throw null;
                        }
                    }
                }
                // An unchecked button reaches this point with nothing changed.
                break;
        }
    }
}
