/*
 * Adapts a three-argument call from the sheet host into a call of MergedStatics.r. invoke casts
 * its arguments to an InstallUnavailable receiver, an r0.o_2 composer and an int flag word. It
 * then either lets the composer skip or forwards the receiver with the eleven captured fields. The
 * fields are fixed at construction, so each run hands over the same state objects.
 * SheetContentLambda calls the same MergedStatics.r with these eleven values, but it derives its
 * flag words through p_2.X instead of a fixed constant.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.inventory4.InventoryFilterViewModel2;
import app.scroll.CacheLoader;
import app.scroll.InventoryListener;
import app.ui.layout.InstallUnavailable;

import r0.h2_2;
import r0.r0_2;


public final class AppBottomSheetLambda extends Lambda implements Function3 {
    public final CacheLoader first;
    public final ParcelableSnapshotMutableIntState visibility;
    public final h2_2 second;
    public final r0_2 third;
    public final InventoryFilterViewModel2 fourth;
    public final h2_2 fifth;
    public final h2_2 sixth;
    public final h2_2 seventh;
    public final CoroutineScope scope;
    public final h2_2 eighth;
    public final ParcelableSnapshotMutableIntState ninth;

    public AppBottomSheetLambda(InventoryListener first, ParcelableSnapshotMutableIntState visibility, h2_2 second, r0_2 third, InventoryFilterViewModel2 fourth, h2_2 fifth, h2_2 sixth, h2_2 seventh, CoroutineScope scope, r0_2 eighth, ParcelableSnapshotMutableIntState ninth) {
        super(3);
        this.first = first;
        this.visibility = visibility;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.scope = scope;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scopeArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        InstallUnavailable sheetScope = (InstallUnavailable) scopeArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A null receiver throws here, before the composer is touched or any flag is computed.
        Intrinsics.checkNotNullParameter(sheetScope, "$this$AppBottomSheet");
        // When the caller left the receiver's bit group (mask 14) at zero, the word is filled from
        // composer.g: true adds 4, false adds 2. For example, changedArg 16 with g false becomes
        // 18.
        if ((intValue & 14) == 0) {
            intValue |= composer.g(sheetScope) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 91) == 18 && composer.G()) {
            composer.U();
        } else {
            // Only the receiver's three bits (mask 14) survive from the incoming word and are
            // merged into a fixed constant; 48 goes as the final int argument.
            int i = 0x401c6d80 | (intValue & 14);
            h2_2 eighthState = this.eighth;
            ParcelableSnapshotMutableIntState ninthState = this.ninth;
            com.bumptech.glide.MergedStatics.r(sheetScope, this.first, this.visibility, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.scope, eighthState, ninthState, composer, i, 48);
        }
        return Unit.INSTANCE;
    }
}
