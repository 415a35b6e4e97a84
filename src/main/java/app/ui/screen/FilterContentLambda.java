/*
 * Captures up to six values plus a coroutine scope and a flag word, and on invoke forwards them
 * with the composer to one of three renderers. kind 0 goes to a_2.k, 1 to d_2.j, and any other
 * value to AppUtils.buildPagerSheetContent. The fields third, fourth and fifth are typed Object so
 * one class can hold either a callback, a view model and a cache loader (second constructor) or
 * three more r0_2 values (first constructor). Each branch casts them back to the types its target
 * expects.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.db.helpers.AppUtils;
import app.inventory4.InventoryFilterViewModel2;
import app.scroll.CacheLoader;

import r0.h2_2;
import r0.r0_2;


public final class FilterContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final h2_2 first;
    public final r0_2 second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final CoroutineScope scope;
    public final r0_2 sixth;
    public final int flags;

    /**
     * Always sets kind 2, which reaches the default branch. The argument order here matches the
     * order in which that branch passes the fields on, with second and sixth first.
     */
    public FilterContentLambda(r0_2 second, r0_2 sixth, r0_2 first, r0_2 third, r0_2 fourth, r0_2 fifth, CoroutineScope scope, int flags) {
        super(2);
        this.kind = 2;
        this.second = second;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Meant for kind 0 or 1. A kind of 2 or more reaches the default branch, whose r0_2 casts of
     * first, third, fourth and fifth throw ClassCastException unless those values are r0_2.
     */
    public FilterContentLambda(h2_2 first, r0_2 second, Function0 third, InventoryFilterViewModel2 fourth, CacheLoader fifth, CoroutineScope scope, r0_2 sixth, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.scope = scope;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (kind) {
            case 0: {
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Number) changedArg).intValue();
                int i = 0b1;
                // flags gains its lowest bit before p_2.X, so 8 becomes 9. The incoming changed
                // value is discarded, as in all three branches.
                int updatedFlags = r0.p_2.X(this.flags | i);
                CoroutineScope scope = this.scope;
                r0_2 state = this.sixth;
                android.support.v4.media.session.a_2.k(this.first, this.second, (Function0) this.third, (InventoryFilterViewModel2) this.fourth, (CacheLoader) this.fifth, scope, state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Number) changedArg).intValue();
                int i = 0b1;
                int updatedFlags = r0.p_2.X(this.flags | i);
                CoroutineScope scope = this.scope;
                r0_2 state = this.sixth;
                com.bumptech.glide.d_2.j(this.first, this.second, (Function0) this.third, (InventoryFilterViewModel2) this.fourth, (CacheLoader) this.fifth, scope, state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Number) changedArg).intValue();
                int i = 0b1;
                int updatedFlags = r0.p_2.X(this.flags | i);
                // first, third, fourth and fifth are cast back to r0_2, matching what the first
                // constructor stored.
                r0_2 fifthState = (r0_2) this.fifth;
                CoroutineScope scope = this.scope;
                AppUtils.buildPagerSheetContent(this.second, this.sixth, (r0_2) this.first, (r0_2) this.third, (r0_2) this.fourth, fifthState, scope, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
