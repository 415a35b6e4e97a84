/*
 * Holds an InstallUnavailable value and eleven more captured values with two flag words, and on
 * invoke passes them all with the composer to MergedStatics.r. AppBottomSheetLambda calls the same
 * function, but this class takes the first argument from its own field rather than from the
 * invocation. It also derives both flag words from captured ints through p_2.X, and it reads and
 * discards the incoming changed value.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.inventory4.InventoryFilterViewModel2;
import app.scroll.CacheLoader;
import app.ui.layout.InstallUnavailable;

import r0.h2_2;
import r0.r0_2;


public final class SheetContentLambda extends Lambda implements Function2 {
    public final InstallUnavailable animationSpec;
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
    public final r0_2 ninth;
    /**
     * flags is sent with its lowest bit set and converted by p_2.X, so flags 2 goes in as 3.
     * changedFlags is converted without any bit change.
     */
    public final int flags;
    public final int changedFlags;

    public SheetContentLambda(InstallUnavailable animationSpec, CacheLoader first, ParcelableSnapshotMutableIntState visibility, h2_2 second, r0_2 third, InventoryFilterViewModel2 fourth, h2_2 fifth, h2_2 sixth, h2_2 seventh, CoroutineScope scope, h2_2 eighth, r0_2 ninth, int flags, int changedFlags) {
        super(2);
        this.animationSpec = animationSpec;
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
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Number) changedArg).intValue();
        int i = 0b1;
        int updatedFlags = r0.p_2.X(this.flags | i);
        int updatedChangedFlags = r0.p_2.X(this.changedFlags);
        h2_2 eighthState = this.eighth;
        r0_2 ninthState = this.ninth;
        // The argument order matches AppBottomSheetLambda's call, with animationSpec in the
        // receiver position.
        com.bumptech.glide.MergedStatics.r(this.animationSpec, this.first, this.visibility, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.scope, eighthState, ninthState, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
