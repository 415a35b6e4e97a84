/*
 * Produces the label for a filter control from two observable states, looking up the application's
 * string resources on each invoke. A zero filterCount gives the generic filters label and leaves
 * categoryType unread. Any other count, negative ones included, names the current selection from
 * categoryType's ordinal. kind 0 reads categoryType as a SelectionLevel and handles ordinals 0 and
 * 1; any other kind reads it as a SelectionType and handles ordinals 0 to 3.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

import app.sync.workers.SelectionType;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import androidx.compose.runtime.State;

public final class FilterLabelSupplier extends Lambda implements Function0 {
    public final int kind;
    /**
     * categoryType must hold a SelectionLevel for kind 0 and a SelectionType otherwise. A mismatch
     * fails its cast only when filterCount is non-zero.
     */
    public final State filterCount;
    public final State categoryType;

    public FilterLabelSupplier(State filterCount, State categoryType, int kind) {
        super(0);
        this.kind = kind;
        this.filterCount = filterCount;
        this.categoryType = categoryType;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: {
                String string;
                // filterCount must hold a Number; a value of 0 short-circuits to lbl_filters.
                int intValue = ((Number) this.filterCount.getValue()).intValue();
                if (intValue == 0) {
                    string = TivaApp.instance.getString(R.string.lbl_filters);
                } else {
                    // Ordinal 0 maps to the category label and 1 to the subcategory label. A
                    // higher ordinal throws NoWhenBranchMatchedException instead of returning a
                    // label.
                    int ordinal = ((SelectionLevel) this.categoryType.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        string = TivaApp.instance.getString(R.string.lbl_nacs_subcategory);
                    } else {
                        string = TivaApp.instance.getString(R.string.lbl_nacs_category);
                    }
                }
                return string;
            }
            default: {
                String string;
                int intValue2 = ((Number) this.filterCount.getValue()).intValue();
                if (intValue2 == 0) {
                    string = TivaApp.instance.getString(R.string.lbl_filters);
                } else {
                    // For example, count 3 with ordinal 2 returns lbl_hash_tag, and with ordinal 3
                    // returns lbl_tote_number_with_symbol; ordinals past 3 throw.
                    int ordinal2 = ((SelectionType) this.categoryType.getValue()).ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            string = TivaApp.instance.getString(R.string.lbl_nacs_subcategory);
                        } else if (ordinal2 == 2) {
                            string = TivaApp.instance.getString(R.string.lbl_hash_tag);
                        } else if (ordinal2 == 3) {
                            string = TivaApp.instance.getString(R.string.lbl_tote_number_with_symbol);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        string = TivaApp.instance.getString(R.string.lbl_nacs_category);
                    }
                }
                return string;
            }
        }
    }
}
