/*
 * Zero-argument function whose result type depends on variant. Variants 0 to 2 return a Boolean
 * that is true when intState is 0 or mutableState holds true. Any other variant returns the
 * generic filters label when intState is 0, and otherwise returns a label chosen by the ordinal of
 * the FilterKind in mutableState.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableIntState;
import kotlin.NoWhenBranchMatchedException;

import app.ui.sheet.FilterKind;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import androidx.compose.runtime.MutableState;

public final class FilterLabelLambda
extends Lambda
implements Function0 {
    public final int variant;
    public final MutableIntState intState;
    public final MutableState mutableState;

    public FilterLabelLambda(MutableIntState intState, MutableState mutableState, int variant) {
        super(0);
        this.variant = variant;
        this.intState = intState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // In these variants, mutableState must hold a Boolean. A null value throws on
                // unboxing, but only when intState is non-zero, because || short-circuits.
                return this.intState.getIntValue() == 0 || (Boolean)this.mutableState.getValue();
            case 1:
                return this.intState.getIntValue() == 0 || (Boolean)this.mutableState.getValue();
            case 2:
                return this.intState.getIntValue() == 0 || (Boolean)this.mutableState.getValue();
            default: {
                String string;
                if (this.intState.getIntValue() == 0) {
                    // Labels are read from the application instance's string resources, so that
                    // instance must be set before this runs.
                    string = TivaApp.instance.getString(R.string.lbl_filters);
                } else {
                    // Here mutableState must hold a FilterKind. Ordinal 0 gives lbl_nacs_category,
                    // 1 gives lbl_nacs_subcategory and 2 gives lbl_hash_tag; any higher ordinal
                    // throws NoWhenBranchMatchedException.
                    int ordinal = ((FilterKind)this.mutableState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            string = TivaApp.instance.getString(R.string.lbl_hash_tag);
                        } else {
                            string = TivaApp.instance.getString(R.string.lbl_nacs_subcategory);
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
