/*
 * Holds the arguments of one SettingsContent call and replays them on each invocation with the
 * composer it is given, returning Unit; the int argument is unboxed and ignored.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.inventory4.CategoryViewModel;
import app.inventory4.ComponentListViewModel;
import app.runtime.Composer;
import app.runtime.ComposerHelper;
import app.runtime.Config;
import app.runtime.ThemeState;
import app.scroll.CacheLoader;
import app.util2.AppHelpers;



public final class ContentSectionComposable extends Lambda implements Function2 {
    /**
     * Raw flags from creation; never modified, so repeated invocations pass the same value.
     */
    public final int $changed;
    public final ComponentListViewModel $viewModel;
    public final CategoryViewModel config;
    public final CacheLoader navigator;
    public final ThemeState listState;
    public final Config queryState;
    public final Config filterState;
    public final Config sortState;
    public final Config pageState;

    public ContentSectionComposable(
            ComponentListViewModel viewModel,
            CategoryViewModel config,
            CacheLoader navigator,
            ThemeState listState,
            Config queryState,
            Config filterState,
            Config sortState,
            Config pageState,
            int changed) {
        // Arity 2 for the composer and the ignored int.
        super(2);
        this.$viewModel = viewModel;
        this.config = config;
        this.navigator = navigator;
        this.listState = listState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.pageState = pageState;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is forced on before the helper runs, e.g. a stored 8 becomes 9.
        int changed = ComposerHelper.updateChangedFlags(this.$changed | 1);
        Config sort = this.sortState;
        Config page = this.pageState;
        // The eight captured values go in constructor order, followed by the composer and the
        // flags.
        AppHelpers.SettingsContent(
                this.$viewModel, this.config, this.navigator, this.listState, this.queryState, this.filterState, sort, page, composer, changed);
        return Unit.INSTANCE;
    }
}
