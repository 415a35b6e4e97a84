package app.util2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.CommonButtonStyle;

/**
 * Calls the styled button (StyledButton.kt) in its compiled form, with the composer, change flags
 * and defaults mask that AppHelpers.styledButton's callers pass; Kotlin code can't call a
 * composable that way.
 */
final class StyledButtonCall {
    private StyledButtonCall() {
    }

    static void call(Modifier modifier, Function0<Unit> onClick, boolean enabled, String text,
            boolean loading, Object unused1, Object unused2, Object unused3, CommonButtonStyle style,
            Object unused4, Composer composer, int changed, int defaults) {
        StyledButtonKt.styledButton(modifier, onClick, enabled, text, loading, unused1, unused2,
                unused3, style, unused4, composer, changed, defaults);
    }
}
