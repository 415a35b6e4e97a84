/*
 * Composable lambda that forwards nine captured values to CommonUtils.ItemPropertiesContent each
 * time it is invoked: the view model, three callbacks, four state holders and a Dimensions value.
 * The changed argument it receives is ignored. In its place it passes the stored changedBits with
 * the low bit set, run through p_2.X.
 */
package app.ui.sheet;

import app.inventory4.InventoryFilterViewModel2;
import app.util.CommonUtils;

import design.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import r0.h2_2;
import r0.o_2;
import r0.p_2;

public final class FilterScreenContent extends Lambda implements Function2 {
    public final InventoryFilterViewModel2 viewModel;
    /**
     * Three callbacks share the Function0 type and are passed in constructor order, so a swapped
     * argument would still compile; keep their order aligned with ItemPropertiesContent.
     */
    public final Function0 onCategory;
    public final Function0 onSubcategory;
    public final Function0 onHashtag;
    public final h2_2 categoryState;
    public final h2_2 subcategoryState;
    public final h2_2 hashtagState;
    public final h2_2 selectedState;
    /**
     * Named callbacks but holds a Dimensions value, passed as the last argument before the
     * composer.
     */
    public final Dimensions callbacks;
    public final int changedBits;



    public FilterScreenContent(InventoryFilterViewModel2 inventoryFilterViewModel, Function0 callback0, Function0 callback02, Function0 callback03, h2_2 themeState, h2_2 themeState2, h2_2 themeState3, h2_2 themeState4, Dimensions dimensions, int i) {
        super(2);
        this.viewModel = inventoryFilterViewModel;
        this.onCategory = callback0;
        this.onSubcategory = callback02;
        this.onHashtag = callback03;
        this.categoryState = themeState;
        this.subcategoryState = themeState2;
        this.hashtagState = themeState3;
        this.selectedState = themeState4;
        this.callbacks = dimensions;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        int chunkIndex = p_2.X(this.changedBits | 1);
        h2_2 selectionState = this.selectedState;
        Dimensions card = this.callbacks;
        CommonUtils.ItemPropertiesContent(this.viewModel, this.onCategory, this.onSubcategory, this.onHashtag, this.categoryState, this.subcategoryState, this.hashtagState, selectionState, card, composer, chunkIndex);
        return Unit.INSTANCE;
    }
}
