package app.navigation;

import android.os.Bundle;

import functions.BindingInflater;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Predicate that is true for names the bundle does not contain.
 */
public final class MissingKeyFilter extends LambdaBase implements BindingInflater {
    public final Bundle args;
    public final int branch;

    public MissingKeyFilter(int i, Bundle bundle) {
        super(1);
        this.branch = i;
        this.args = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches perform the same check and differ only in the name used by the null check.
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                Checks.checkNotNullParameter("argName", str);
                return !this.args.containsKey(str);
            default:
                String str2 = (String) obj;
                Checks.checkNotNullParameter("key", str2);
                return !this.args.containsKey(str2);
        }
    }
}
