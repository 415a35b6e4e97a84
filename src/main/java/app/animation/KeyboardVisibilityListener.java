package app.animation;

import kotlin.jvm.internal.Intrinsics;

import app.view.e1_2;
import app.view.p2_2;

import android.view.View;
import android.view.ViewTreeObserver;

import r0.r0_2;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final r0_2 keyboardState;

    public KeyboardVisibilityListener(View view, r0_2 keyboardState) {
        this.view = view;
        this.keyboardState = keyboardState;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        r0_2 config = this.keyboardState;
        Intrinsics.checkNotNullParameter(config, "$keyboardState");
        p2_2 insets = e1_2.i(view);
        // Missing insets count as not visible.
        boolean isVisible = insets != null ? insets.a.p(8) : false;
        // The state is written only when visibility changes, so repeated layouts with the same
        // result cause no state update.
        if (((Boolean) config.getValue()).booleanValue() != isVisible) {
            config.setValue(Boolean.valueOf(isVisible));
        }
    }
}
