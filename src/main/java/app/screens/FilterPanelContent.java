/*
 * Re-invokes FilterPanels.buildTwoSlotContent with the coroutine scope, nine Config holders and
 * the flags captured at construction, taking only the composer from its caller.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import filters.FilterPanels;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.Config;

public final class FilterPanelContent extends Lambda implements Function2 {
    public final Config sheetVisible;
    public final CoroutineScope scope;
    public final Config titleState;
    public final Config subtitleState;
    public final Config searchState;
    public final Config filterState;
    public final Config sortState;
    public final Config countState;
    public final Config loadingState;
    public final Config errorState;
    public final int flags;

    public FilterPanelContent(Config config, CoroutineScope coroutineScope, Config config2, Config config3, Config config4, Config config5, Config config6, Config config7, Config config8, Config config9, int i) {
        super(2);
        this.sheetVisible = config;
        this.scope = coroutineScope;
        this.titleState = config2;
        this.subtitleState = config3;
        this.searchState = config4;
        this.filterState = config5;
        this.sortState = config6;
        this.countState = config7;
        this.loadingState = config8;
        this.errorState = config9;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set and pass through
        // ComposerHelper.updateChangedFlags before the call. The second argument is only unboxed,
        // so it must be a Number even though its value is never used.
        int changedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
        Config loadingState = this.loadingState;
        Config errorState = this.errorState;
        // Arguments keep the constructor's order, with sheetVisible first and errorState last, so
        // a change to either signature needs this order matched.
        FilterPanels.buildTwoSlotContent(this.sheetVisible, this.scope, this.titleState, this.subtitleState, this.searchState, this.filterState, this.sortState, this.countState, loadingState, errorState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
