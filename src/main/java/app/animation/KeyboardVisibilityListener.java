/*
 * Keeps a boolean state in step with whether the soft keyboard (IME) is showing, checking on each
 * global layout of the view.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState keyboardState;

    public KeyboardVisibilityListener(View view, MutableState keyboardState) {
        this.view = view;
        this.keyboardState = keyboardState;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        MutableState config = this.keyboardState;
        Intrinsics.checkNotNullParameter(config, "$keyboardState");
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // Missing root insets, as happens before the view is attached, count as hidden.
        boolean isVisible = insets != null ? insets.isVisible(WindowInsetsCompat.Type.ime()) : false;
        // Written only on a change, so layouts that leave the keyboard as it was cause no state
        // write.
        if (((Boolean) config.getValue()).booleanValue() != isVisible) {
            config.setValue(Boolean.valueOf(isVisible));
        }
    }
}
