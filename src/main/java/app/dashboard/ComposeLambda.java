/*
 * Renders one of six Compose content bodies from a single four-argument function object, chosen by
 * the mode fixed at construction. Modes 0 and 1 and every mode outside 0 to 4 act as lazy-list
 * item content. They receive an item scope, an index, the composer and a changed-bits int, and
 * read the element at that index from the stored list. Modes 2, 3 and 4 instead receive a modifier
 * and a button style, and emit one action button. Each branch first decides from the changed bits
 * whether it may skip. The list branches keep their click handlers as remembered values, so a
 * handler is rebuilt only when its inputs change.
 */
package app.dashboard;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.common.CreditCalculator;
import app.compose.support.ContinuationBlock;
import app.credit.ui.EffectRunner;
import app.filters.compose.ClickActionLambda;
import app.filters.compose.SaveActionLambda;
import app.flow.SelectedElement;
import app.images.BadgeUtils;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ItemListViewModel;
import app.inventory4.MockedCategory;
import app.inventory4.ToteNumber;
import app.scroll.CacheLoader;
import app.screens.ActionDispatchLambda;
import app.ui.content.SheetState;
import app.ui.util.AppUtils;
import app.ui.util.ViewUtils;
import app.util2.AppHelpers;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import theme.AppTheme;

import ui.ChipStyle;
import ui.CommonButtonStyle;
import ui.SearchBarStyle;

import java.util.List;

/**
 * The three Object fields mean different things per mode, so a caller must pass exactly the types
 * its mode casts to; a mismatch surfaces as a ClassCastException inside invoke, not at
 * construction. Mode 0 takes a list of pairs, a SearchBarStyle and a one-argument callback. Mode 1
 * takes a list of ToteNumber, the selected ToteNumber and a callback. The default branch takes a
 * list of SelectedElement, the selected element and a callback. Modes 2 to 4 take the objects
 * their button actions are built from.
 */
public final class ComposeLambda extends Lambda implements Function4 {
    /**
     * Branch selector read on each invoke; 0 to 4 pick a named case and every other value,
     * negatives included, falls to the SelectedElement list branch.
     */
    public final int mode;
    public final Object items;
    public final Object state;
    public final Object callback;
    /**
     * Arguments arrive as (items, state, callback, mode), with the mode last, unlike the field
     * order.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i) {

        super(4);
        this.mode = i;
        this.items = obj;
        this.state = obj2;
        this.callback = obj3;
    }

    /**
     * For list modes obj is the item scope and obj2 the index; for button modes obj is the
     * modifier and obj2 the style. In every branch obj3 is the composer and obj4 the changed-bits
     * int, and the result is Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.mode;
        switch (i) {
            case 0: {
                LazyItemScope bVar = (LazyItemScope) obj;
                int ih = ((Number) obj2).intValue();
                Composer cVar = (Composer) obj3;
                int i1 = ((Number) obj4).intValue();
                int flags;
                // Bits 1 to 3 describe the scope argument; when the caller left them 0 the
                // composer is asked, recording 4 for changed or 2 for unchanged.
                if ((i1 & 14) == 0) {
                    flags = (cVar.changed(bVar) ? 4 : 2) | i1;
                } else {
                    flags = i1;
                }
                // Skips only when the masked flags equal 146. For example, i1 = 128 with both
                // inputs unchanged gives 128|2|16 = 146, so the body is skipped if the composer
                // allows it. If the index changed, the flags become 162 and 162 & 731 = 130, so
                // the item recomposes.
                if ((((i1 & 112) == 0 ? flags | (cVar.changed(ih) ? 32 : 16) : flags) & 731) == 146 && cVar.getSkipping()) {
                    cVar.skipToGroupEnd();
                } else {
                    // Throws IndexOutOfBoundsException for an index outside the list; the pair's
                    // first value is what the remove callback later receives and the second is the
                    // displayed text.
                    Pair pair = (Pair) ((List) this.items).get(ih);
                    // Each group start here is matched by an end in the same branch, including the
                    // nested remember group, as Compose requires for a consistent group structure.
                    cVar.startReplaceableGroup(-1511806025);

                    final int intValue = ((Number) pair.getFirst()).intValue();
                    final String str = (String) pair.getSecond();

                    SearchBarStyle searchBarStyle = (SearchBarStyle) this.state;
                    ChipStyle chipStyle = searchBarStyle.appliedFilterChipStyle;

                    Painter closeIcon = BadgeUtils.loadPainter(R.drawable.ic_close_narrow, cVar);
                    cVar.startReplaceableGroup(366878869);
                    Function1 onRemove = (Function1) this.callback;
                    // The non-short-circuit | makes both changed() calls run on every pass,
                    // keeping the composer's slot reads in the same order whether or not the first
                    // reports a change.
                    boolean z2 = cVar.changed(onRemove) | cVar.changed(intValue);

                    Object value = cVar.rememberedValue();
                    // Rebuilt when the callback or the int changes, or on first composition when
                    // nothing is stored yet. DashboardLambda mode 0 calls onRemove with the int,
                    // so for the pair (7, "Red") invoking the handler calls onRemove(7).
                    if (z2 || value == Composer.Companion.getEmpty()) {
                        value = new DashboardLambda(intValue, 0, onRemove);
                        cVar.updateRememberedValue(value);
                    }
                    cVar.endReplaceableGroup();
                    app.ui.util.ViewUtilsComposables.TooltipText(null, chipStyle, str, (Function0) value, closeIcon, cVar, 32768, 1);

                    // A trailing ContentBox, its modifier built from paddingRowItems, follows
                    // every chip including the last.
                    AppUtils.ContentBox(d_2.o(Modifier.Companion, searchBarStyle.paddingRowItems), cVar);
                    cVar.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int ih = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int i3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // Unlike mode 0, the scope bits are not consulted. With i3 = 128 and an unchanged
                // index, 128|16 = 144, so the item may skip. An index reported as changed gives
                // 160, and 160 & 721 = 128, so it recomposes.
                if ((((i3 & 112) == 0 ? i3 | (composer5.changed(ih) ? 32 : 16) : i3) & 721) == 144 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    List list = (List) this.items;
                    ToteNumber toteNumber = (ToteNumber) list.get(ih);
                    // This group opens and closes whether or not the leading box is emitted, so
                    // the first item and the rest present the same group structure.
                    composer5.startReplaceableGroup(516400709);
                    Modifier.Companion f2 = Modifier.Companion;
                    if (ih == 0) {
                        AppUtils.ContentBox(d_2.f(f2, AppTheme.dimens(composer5).edgeSpacing), composer5);
                    }
                    composer5.endReplaceableGroup();
                    Modifier fillWidth = d_2.d(f2, 1.0f);
                    // Tote numbers are compared with a null-safe equals, so two totes with the
                    // same number both render selected, and a null number matches a selected tote
                    // whose number is also null.
                    boolean selected = Intrinsics.areEqual(((ToteNumber) this.state).number, toteNumber.number);
                    composer5.startReplaceableGroup(516409024);
                    Function1 onSelect = (Function1) this.callback;
                    boolean z2 = composer5.changed(onSelect) | composer5.changed(toteNumber);
                    Object value = composer5.rememberedValue();
                    if (z2 || value == Composer.Companion.getEmpty()) {
                        value = new ClickActionLambda(onSelect, toteNumber, 0);
                        composer5.updateRememberedValue(value);
                    }
                    composer5.endReplaceableGroup();
                    // The label is looked up through the static application context rather than a
                    // context taken from the composition.
                    Context context = TivaApp.appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "getAppContext(...)");
                    Integer num = toteNumber.nameRes;
                    String label;
                    // A name resource wins over the raw number: with nameRes null and number "12"
                    // the label is "12", and with both null it is the empty string.
                    if (num != null) {
                        label = context.getString(num.intValue());
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    } else {
                        label = toteNumber.number;
                        if (label == null) {
                            label = "";
                        }
                    }
                    com.bumptech.glide.MergedStatics.d(fillWidth, null, true, selected, (Function0) value, label, null, null, composer5, 390, 194);

                    // The last item closes with edgeSpacing and every other item with itemSpacing.
                    // A three-item list gets edge spacing before item 0, item spacing after items
                    // 0 and 1, and edge spacing after item 2. A one-item list gets edge spacing on
                    // both sides. The branches use different group keys, so Compose can tell them
                    // apart when an item stops being last.
                    if (ih == list.size() - 1) {
                        composer5.startReplaceableGroup(-1171054960);
                        AppUtils.ContentBox(d_2.f(f2, AppTheme.dimens(composer5).edgeSpacing), composer5);
                        composer5.endReplaceableGroup();
                    } else {
                        composer5.startReplaceableGroup(-1170964688);
                        AppUtils.ContentBox(d_2.f(f2, AppTheme.dimens(composer5).itemSpacing), composer5);
                        composer5.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier fVar = (Modifier) obj;
                CommonButtonStyle commonButtonStyle = (CommonButtonStyle) obj2;
                Composer composer2 = (Composer) obj3;
                int n2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(fVar, "modifier");
                Intrinsics.checkNotNullParameter(commonButtonStyle, "style");
                // Modifier and style bits are filled in only when the caller left them 0; skipping
                // then needs 146, meaning both were reported unchanged (2 and 16) and bit 7 came
                // from the caller.
                if ((n2 & 14) == 0) {
                    n2 |= composer2.changed(fVar) ? 4 : 2;
                }
                if ((n2 & 112) == 0) {
                    n2 |= composer2.changed(commonButtonStyle) ? 32 : 16;
                }
                if ((n2 & 731) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The changed-bits argument keeps the modifier's bits 1 to 3 and shifts the
                    // style's bits 4 to 6 up by 21 into bits 25 to 27 (234881024 equals 112 <<
                    // 21), the slot of the ninth argument, where the style is passed.
                    AppHelpers.ActionButton(fVar, new ContinuationBlock((InventoryFilterViewModel2) this.items, (ParcelableSnapshotMutableIntState) this.state, (MutableState) this.callback, 9), false, CreditCalculator.text(R.string.d_btn_clear, composer2), false, null, null, null, commonButtonStyle, null, composer2, n2 & 14 | (n2 << 21 & 234881024), 756);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier fVar2 = (Modifier) obj;
                CommonButtonStyle commonButtonStyle2 = (CommonButtonStyle) obj2;
                Composer composer3 = (Composer) obj3;
                int n3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(fVar2, "modifier");
                Intrinsics.checkNotNullParameter(commonButtonStyle2, "style");
                if ((n3 & 14) == 0) {
                    n3 |= composer3.changed(fVar2) ? 4 : 2;
                }
                if ((n3 & 112) == 0) {
                    n3 |= composer3.changed(commonButtonStyle2) ? 32 : 16;
                }
                if ((n3 & 731) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AppHelpers.ActionButton(fVar2, new EffectRunner((CoroutineScope) this.items, (SheetState) this.state, (ItemListViewModel) this.callback, 2), false, CreditCalculator.text(R.string.lbl_show_items, composer3), false, null, null, null, commonButtonStyle2, null, composer3, n3 & 14 | (n3 << 21 & 234881024), 756);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier fVar3 = (Modifier) obj;
                CommonButtonStyle commonButtonStyle3 = (CommonButtonStyle) obj2;
                Composer composer4 = (Composer) obj3;
                int n4 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(fVar3, "modifier");
                Intrinsics.checkNotNullParameter(commonButtonStyle3, "style");
                if ((n4 & 14) == 0) {
                    n4 |= composer4.changed(fVar3) ? 4 : 2;
                }
                if ((n4 & 112) == 0) {
                    n4 |= composer4.changed(commonButtonStyle3) ? 32 : 16;
                }
                if ((n4 & 731) == 146 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The third argument is false only when the current category's id is exactly
                    // 1000. The added 27648 is 3 << 10 | 3 << 13, placing the value 3 in the bit
                    // slots of the fourth and fifth arguments, here the fixed text and false.
                    AppHelpers.ActionButton(fVar3, new SaveActionLambda((CacheLoader) this.items, (CoroutineScope) this.state, 6), ((MockedCategory) ((State) this.callback).getValue()).categoryId != 1000, "Select Category", false, null, null, null, commonButtonStyle3, null, composer4, (n4 & 14) | 27648 | (n4 << 21 & 234881024), 736);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every mode other than 0 to 4, and skips under the same rule as mode
                // 1.
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer c2 = (Composer) obj3;
                int i4 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                if ((((i4 & 112) == 0 ? i4 | (c2.changed(index) ? 32 : 16) : i4) & 721) == 144 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                } else {
                    SelectedElement selectedElement = (SelectedElement) ((List) this.items).get(index);
                    Modifier fillWidth = d_2.d(Modifier.Companion, 1.0f);
                    // Uses equals(), so an element that is equal to the stored one but is not the
                    // same instance still renders selected.
                    final boolean booleanValue = Intrinsics.areEqual(selectedElement, (SelectedElement) this.state);
                    final String str2 = selectedElement.name;
                    c2.startReplaceableGroup(1025247080);

                    Function1 onSelect = (Function1) this.callback;
                    boolean z2 = c2.changed(onSelect) | c2.changed(selectedElement);

                    Object value = c2.rememberedValue();
                    // Rebuilt only when onSelect or the element changes, or on first composition.
                    if (z2 || value == Composer.Companion.getEmpty()) {
                        value = new ActionDispatchLambda(onSelect, 4, selectedElement);
                        c2.updateRememberedValue(value);
                    }
                    c2.endReplaceableGroup();
                    com.bumptech.glide.MergedStatics.d(fillWidth, null, true, booleanValue, (Function0) value, str2, null, null, c2, 390, 194);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
