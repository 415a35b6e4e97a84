/*
 * A no-argument function over a ParcelableSnapshotMutableIntState that either reads a value
 * through g() or writes one through h(), as kind decides. The reading kinds return a Boolean, the
 * Integer itself or one of two fixed strings, and the writing kinds return Unit.INSTANCE.
 */
package app.filters.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class PageStateLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final ParcelableSnapshotMutableIntState pageState;

    public PageStateLambda(ParcelableSnapshotMutableIntState pageState, int kind) {
        super(0);
        this.kind = kind;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3, and any kind above 15 or below 0, give the same Boolean: whether
                // g() is nonzero.
                return this.pageState.g() != 0;
            case 1:
                return this.pageState.g();
            case 2:
                // A g() of 0 selects "Multiple Pages"; any other value, negatives included,
                // selects "Select Item".
                return this.pageState.g() == 0 ? "Multiple Pages" : "Select Item";
            case 3:
                return this.pageState.g() != 0;
            case 4:
                // Kinds 4 to 15 pass (kind - 4) % 4 to h, running through 0, 1, 2, 3 three times;
                // for example kind 9 gives (9 - 4) % 4 = 1.
                this.pageState.h(0);
                return Unit.INSTANCE;
            case 5:
                this.pageState.h(1);
                return Unit.INSTANCE;
            case 6:
                this.pageState.h(2);
                return Unit.INSTANCE;
            case 7:
                this.pageState.h(3);
                return Unit.INSTANCE;
            case 8:
                this.pageState.h(0);
                return Unit.INSTANCE;
            case 9:
                this.pageState.h(1);
                return Unit.INSTANCE;
            case 10:
                this.pageState.h(2);
                return Unit.INSTANCE;
            case 11:
                this.pageState.h(3);
                return Unit.INSTANCE;
            case 12:
                this.pageState.h(0);
                return Unit.INSTANCE;
            case 13:
                this.pageState.h(1);
                return Unit.INSTANCE;
            case 14:
                this.pageState.h(2);
                return Unit.INSTANCE;
            case 15:
                this.pageState.h(3);
                return Unit.INSTANCE;
            default:
                return this.pageState.g() != 0;
        }
    }
}
