package app.listeners2;

import com.priverel.activity.PriceBookActivity;
import prefs.PrefUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceBookLambda extends Lambda implements Function0 {

    public final /* synthetic */ int option;
    public final /* synthetic */ PriceBookActivity activity;

    public /* synthetic */ PriceBookLambda(PriceBookActivity activity, int i) {
        super(0);
        this.option = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PriceBookActivity activity = this.activity;
        switch (this.option) {
            case 0:
                PrefUtils.putBoolean(activity.getViewModel().preferences.prefs, "pref_is_permission_required_shown", true);
                // the permission request has been answered (or was not needed); the drawer the request locked opens again.
                ((com.priverel.utils.ui.AppDrawerLayout) activity.binding.root).setDrawerEnabled(true);
                return unit;
        }
        // The resume-sync branch, which no file passes, waits in PriceBookLambdaCopy.
        throw new IllegalStateException("Unknown option " + this.option);
    }
}
