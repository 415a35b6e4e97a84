/*
 * Calls CreditCalculator.SearchBar again with a fixed set of arguments captured at construction,
 * acting as a two-argument function that takes the composer and an int. The captured modifier,
 * states, flags, callbacks and style are passed through as stored. Only the first two changed-bits
 * words are adjusted before the call.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.common.CreditCalculator;
import app.interaction.InteractionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.SearchBarStyle;

public final class DashboardComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    public final State stateHolder;
    public final int index;
    public final State selectionState;
    public final boolean enabled;
    public final boolean checked;
    public final boolean showLabel;
    public final boolean showDivider;
    public final InteractionState interactionSource;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Function0 onClear;
    public final Function0 onSubmit;
    public final Function1 onValueChange;
    public final SearchBarStyle style;
    /**
     * The three changed-bits words are forwarded to SearchBar. The first two pass through
     * updateChangedFlags on every run, and the third is passed as is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public DashboardComposable(Modifier modifier, State themeState, int i, State themeState2, boolean z, boolean z2, boolean z3, boolean z4, InteractionState kVar, Function1 bindingInflater, Function0 callback0, Function0 callback02, Function0 callback03, Function1 bindingInflater2, SearchBarStyle searchBarStyle, int i2, int i3, int i4) {

        super(2);
        this.modifier = modifier;
        this.stateHolder = themeState;
        this.index = i;
        this.selectionState = themeState2;
        this.enabled = z;
        this.checked = z2;
        this.showLabel = z3;
        this.showDivider = z4;
        this.interactionSource = kVar;
        this.onSelect = bindingInflater;
        this.onAction = callback0;
        this.onClear = callback02;
        this.onSubmit = callback03;
        this.onValueChange = bindingInflater2;
        this.style = searchBarStyle;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.changedFlags3 = i4;
    }

    /**
     * The second argument is unboxed and discarded; only the composer is used, so each run depends
     * on the stored arguments alone.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is set only in the first word: a stored 18 enters updateChangedFlags as 19, while
        // the second word goes in unchanged.
        int x22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int x23 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

        Function1 onValueChange2 = this.onValueChange;
        SearchBarStyle searchBarStyle2 = this.style;

        // Arguments must stay in SearchBar's parameter order: the composer sits after the style
        // and before the three flag words.
        CreditCalculator.SearchBar(this.modifier, this.stateHolder, this.index, this.selectionState, this.enabled, this.checked, this.showLabel, this.showDivider, this.interactionSource, this.onSelect, this.onAction, this.onClear, this.onSubmit, onValueChange2, searchBarStyle2, composer, x22, x23, this.changedFlags3);

        return Unit.INSTANCE;
    }
}
