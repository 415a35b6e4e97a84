/*
 * Predicate over destinations that is true when the controller's destinationMap has no entry for
 * the destination's routeKey, so it keeps only destinations the controller does not map. Both
 * branches run the same test and differ only in the branch value.
 */
package app.navigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnlistedDestinationFilter extends Lambda implements Function1 {
    public final NavigationController controller;
    public final int branch;

    public UnlistedDestinationFilter(NavigationController controller, int i) {
        super(1);
        this.branch = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                InstallUnavailable destination = (InstallUnavailable) obj;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The map is read at call time, so later changes to it affect the results.
                return !controller.destinationMap.containsKey(destination.routeKey);
            default:
                InstallUnavailable destination2 = (InstallUnavailable) obj;
                Intrinsics.checkNotNullParameter(destination2, "destination");
                return !controller.destinationMap.containsKey(destination2.routeKey);
        }
    }
}
