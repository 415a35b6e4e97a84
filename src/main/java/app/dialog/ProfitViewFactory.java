/*
 * Zero-argument factory bound to an EditRetailPriceFragment: kind 0 builds a PercentInputWatcher
 * around the fragment's gross-profit field, and any other kind builds a map from the fragment's
 * three radio buttons to a checked flag. Both branches read getBinding() at invoke time, not at
 * construction.
 */
package app.dialog;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.priverel.utils.ui.ClearFocusEditText;
import app.badge.PercentInputWatcher;
import app.dbsetup.CipherSetup;

public final class ProfitViewFactory extends Lambda implements Function0 {
    public final int kind;
    public final EditRetailPriceFragment owner;

    public ProfitViewFactory(EditRetailPriceFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        EditRetailPriceFragment owner = this.owner;
        switch (this.kind) {
            case 0: {
                CipherSetup sharedPool = EditRetailPriceFragment.sharedPool;
                ClearFocusEditText grossProfitEditText = owner.getBinding().etItemGrossProfit;
                // A null gross-profit field fails here with an exception instead of reaching the
                // watcher.
                Intrinsics.checkNotNullExpressionValue(grossProfitEditText, "etItemGrossProfit");
                return new PercentInputWatcher(grossProfitEditText);
            }
            default:
                // every radio button starts unchecked
                return MapsKt.linkedMapOf(new Pair(owner.getBinding().firstRadioButton, Boolean.FALSE), new Pair(owner.getBinding().secondRadioButton, Boolean.FALSE), new Pair(owner.getBinding().thirdRadioButton, Boolean.FALSE));
        }
    }
}
