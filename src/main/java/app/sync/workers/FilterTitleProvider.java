/*
 * Shared zero-argument lambdas, one per kind, that supply constant values. Kinds 0 and 1 give
 * localized section titles from the application's resources, kinds 2 and 3 give Boolean.TRUE, and
 * any other kind gives the integer 2.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.priverel.TivaApp;
import com.priverel.coremark.R;


import kotlin.jvm.internal.Intrinsics;

public final class FilterTitleProvider extends Lambda implements Function0 {
    public final int kind;

    /**
     * All five instances pass arity 0 to Lambda; kind alone selects the result.
     */
    public static final FilterTitleProvider ITEM_PROPERTIES = new FilterTitleProvider(0, 0);
    public static final FilterTitleProvider SPECIAL_FILTERS = new FilterTitleProvider(0, 1);
    public static final FilterTitleProvider BOOLEAN_TRUE_A = new FilterTitleProvider(0, 2);
    public static final FilterTitleProvider BOOLEAN_TRUE_B = new FilterTitleProvider(0, 3);
    public static final FilterTitleProvider DEFAULT_COUNT = new FilterTitleProvider(0, 4);

    public FilterTitleProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;
        String title;
        switch (selected) {
            case 0: {
                // The application's static instance must exist before invoke, and a null string
                // from getString makes the check below throw.
                title = TivaApp.instance.getString(R.string.lbl_item_properties);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                return title;
            }
            case 1: {
                title = TivaApp.instance.getString(R.string.lbl_special_filters);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                return title;
            }

            case 2: {
                return Boolean.TRUE;
            }

            case 3: {
                return Boolean.TRUE;
            }
            default:{
                return 2;
            }
        }
    }
}
