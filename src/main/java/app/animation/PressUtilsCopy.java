// rememberKeyboardVisible, moved out of PressUtils unchanged: nothing in the project calls it. This
// file stays pending.
package app.animation;

import app.lambdas.r_2;

import app.compose.support.d1_2;

import android.view.View;
import android.view.ViewTreeObserver;

import r0.n0_2;
import r0.r0_2;

final class PressUtilsCopy {
    public static final r0_2 rememberKeyboardVisible(r0.o_2 composer) {
        composer.Z(655590721);
        composer.Z(-677394141);
        Object slot = composer.P();
        n0_2 equalityPolicy = r0.k.a;
        // A new holder starting at Boolean.FALSE is built and stored only when slot equals r0.k.a;
        // otherwise the holder already in slot is reused.
        if (slot == equalityPolicy) {
            slot = r0.p_2.N(Boolean.FALSE, n0_2.G);
            composer.k0(slot);
        }
        r0_2 config = (r0_2) slot;
        composer.t(false);
        // The value read must be a View, or the cast throws ClassCastException.
        View view = (View) composer.m(d1_2.f);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // r_2 of kind 10 gets the observer, the view and the same config object that is returned
        // below.
        r0.p_2.d(viewTreeObserver, new r_2(viewTreeObserver, view, config, 10), composer);
        composer.t(false);
        return config;
    }
}
