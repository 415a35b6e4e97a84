/*
 * Composable lambda with two modes for the filter dialog. Mode 1 wraps a mode-0 instance in
 * AppTheme.content. Mode 0 draws FilterSheets.FilterSheet with the fragment's lazily resolved view
 * model, its fixed filter type and an InstallProgress action built from the fragment. Both modes
 * skip their body when the changed bits show that nothing changed and the composer is already
 * skipping.
 */
package app.ui.sheet;

import app.util.CommonUtils;

import app.inventory4.InventoryFilterViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import callbacks.InstallProgress;

import androidx.compose.runtime.Composer;

import theme.AppTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FilterDialogContent extends Lambda implements Function2 {
    public final int mode;
    public final FilterDialogFragment fragment;

    public FilterDialogContent(FilterDialogFragment filterDialogFragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = filterDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    FilterDialogFragment filterDialogFragment = this.fragment;
                    // getValue() on the fragment's ViewModelLazy resolves the view model on first
                    // access and returns that same instance afterwards.
                    InventoryFilterViewModel2 viewModel = (InventoryFilterViewModel2) filterDialogFragment.viewModelLazy.getValue();
                    InstallProgress action = new InstallProgress(14, filterDialogFragment);
                    FilterSheets.FilterSheet(viewModel, filterDialogFragment.filterType, action, (Composer) obj, 8);
                }
                return Unit.INSTANCE;
            default:
                // The changed bits arrive boxed as the second argument; mode 0 unboxes them inline
                // in the same way.
                int $dirty = ((Number) obj2).intValue();
				if ((($dirty & 11) == 2 && ((Composer) obj).getSkipping())) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    // Wraps the sheet content (mode 0) in the app theme
                    AppTheme.content(false, (Function2) ComposableLambdaKt.composableLambda(((Composer) obj), -1556997515, true, new FilterDialogContent(this.fragment, 0)), ((Composer) obj), 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
