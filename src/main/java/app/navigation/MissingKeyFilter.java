/*
 * Predicate over strings that is true when the captured Bundle has no entry for the given key.
 * Both branches answer the same way; the branch value only changes which parameter name a null
 * argument is reported under when the null check fails.
 */
package app.navigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class MissingKeyFilter extends Lambda implements Function1 {
    public final Bundle args;
    public final int branch;

    public MissingKeyFilter(int i, Bundle bundle) {
        super(1);
        this.branch = i;
        this.args = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "argName");
                // The result is boxed to Boolean because invoke returns Object.
                return !this.args.containsKey(str);
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "key");
                return !this.args.containsKey(str2);
        }
    }
}
