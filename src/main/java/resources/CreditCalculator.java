package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources in composition under the name the decompiled Compose lambdas call (the filter
 * sheets' and credit screens' button labels): Compose's stringResource.
 */
public final class CreditCalculator {
    private CreditCalculator() {
    }

    /** The string of id, read in composition. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
