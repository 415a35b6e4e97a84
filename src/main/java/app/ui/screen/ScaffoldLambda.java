/*
 * Renders one of two sheet bodies under a composer: kind 0 calls b.h and any other kind calls
 * CommonUtils.PageContent. Each call gets visibility, third, a new SaveActionLambda, a new
 * SheetExpandAction and fixed flags 54. The save action binds first and the scope; the expand
 * action binds the scope, fifth and sixth. DialogLambda calls the same two functions with captured
 * flags instead.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.filters.compose.SaveActionLambda;
import app.scroll.CacheLoader;
import app.scroll.InventoryListener;
import app.ui.content.SheetExpandAction;
import app.ui.content.SheetState;
import app.util.CommonUtils;

import r0.r0_2;


public final class ScaffoldLambda extends Lambda implements Function2 {
    public final int kind;
    public final ParcelableSnapshotMutableIntState visibility;
    public final r0_2 third;
    public final CacheLoader first;
    /**
     * components is the coroutine scope handed to both the save action and the expand action.
     */
    public final CoroutineScope components;
    public final SheetState fifth;
    public final Function0 sixth;

    public ScaffoldLambda(ParcelableSnapshotMutableIntState visibility, r0_2 third, InventoryListener first, CoroutineScope components, SheetState fifth, Function0 sixth, int kind) {
        super(2);
        this.kind = kind;
        this.visibility = visibility;
        this.third = third;
        this.first = first;
        this.components = components;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        switch (this.kind) {
            case 0: {
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 0b1011) == 2 && composer.G()) {
                    composer.U();
                } else {
                    CoroutineScope scope = this.components;
                    // Both actions are created anew on every pass that is not skipped, so each
                    // rendering call receives fresh instances. The ints 14 and 5 are fixed
                    // arguments to their constructors.
                    SaveActionLambda saveActionLambda = new SaveActionLambda(this.first, scope, 14);
                    SheetExpandAction sheetExpandAction = new SheetExpandAction(scope, this.fifth, this.sixth, 5);
                    com.google.android.play.core.appupdate.b.h(this.visibility, this.third, saveActionLambda, sheetExpandAction, composer, 54);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same skip test as kind 0; only the action arguments 19 and 7 and the target
                // function differ.
                if ((((Number) changedArg).intValue() & 0b1011) == 2 && composer.G()) {
                    composer.U();
                } else {
                    CoroutineScope scope = this.components;
                    SaveActionLambda saveActionLambda = new SaveActionLambda(this.first, scope, 19);
                    SheetExpandAction sheetExpandAction = new SheetExpandAction(scope, this.fifth, this.sixth, 7);
                    CommonUtils.PageContent(this.visibility, this.third, saveActionLambda, sheetExpandAction, composer, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
