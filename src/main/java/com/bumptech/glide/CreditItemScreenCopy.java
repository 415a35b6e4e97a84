/*
 * Composes a credit item's screen from the item, its view model and a navigation callback. A flag
 * state built from Boolean.FALSE and a load job are each created on first composition and kept
 * through the composer. Then s3_2.b is called with two slots: a navigation slot around
 * onNavigateAction, and a content slot that gets the scroll state, the item, the view model, a
 * width fraction and the flag.
 */
package com.bumptech.glide;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import app.inventory4.d2_2;
import app.inventory4.e2_2;
import app.ui.effects.s3_2;
import r0.c1_2;
import r0.n0_2;

/**
 * The decompiled credit item screen of c_2 (i), moved out unchanged: it calls Material's Scaffold,
 * which Java can't call, around CreditDetailScreen; c_2.i now runs app.credit.ui.CreditItemScreen.
 */
public abstract class CreditItemScreenCopy {

    public static final void i(ng.a_2 creditItem, e2_2 viewModel, Function0 onNavigateAction, r0.o_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(creditItem, "creditItem");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onNavigateAction, "onNavigateAction");
        composer.a0(-1275309767);
        z.z1_2 scrollState = android.support.v4.media.session.a_2.U(composer);
        // The fraction handed to the content slot is 0.1 when fj.e_2.e is set and 0.28 otherwise.
        float fraction = fj.e_2.e ? 0.1F : 0.28F;
        composer.Z(1357094804);
        Object remembered = composer.P();
        if (remembered == r0.k.a) {
            remembered = r0.p_2.N(Boolean.FALSE, n0_2.G);
            composer.k0(remembered);
        }
        r0_2 flagState = (r0_2) remembered;
        composer.t(false);
        Object loadJob = composer.P();
        // The job is launched only when the slot read back equals r0.k.a, so recompositions reuse
        // the stored job rather than loading again; it runs d2_2 on Dispatchers.IO in the view
        // model's scope.
        if (loadJob == r0.k.a) {
            loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new d2_2(viewModel, creditItem, null));
            composer.k0(loadJob);
        }
        s3_2.b(null, z0.f_2.b(composer, -618446347, new a2.a_2(22, onNavigateAction)), null, null, null, 0,
                pm.l_2.y(vi.b.b(composer).b_2, 0), 0L, null,
                z0.f_2.b(composer, 1682003018, new nh.h_2(scrollState, creditItem, viewModel, fraction, flagState)),
                composer, 805306416, 445);
        c1_2 scope = composer.x();
        if (scope != null) {
            // When composer.x() gives a scope, its d gets a lambda holding the same three
            // arguments and changed, so the screen can be called again with them.
            scope.d = new a2.u1_2(creditItem, viewModel, onNavigateAction, changed, 7);
        }
    }
}
