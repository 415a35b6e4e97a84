/*
 * No-argument callback bound to one navigation controller. Branch 0 builds a new InventoryListener
 * from the controller's current back stack and graph; any other branch calls updateState and
 * returns Unit.
 */
package app.navigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SnapshotLambda extends Lambda implements Function0 {
    public final NavigationController controller;
    public final int branch;

    public SnapshotLambda(NavigationController controller, int i) {
        super(0);
        this.branch = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {

        switch (this.branch) {
            case 0:
                NavigationController controller = this.controller;
                return new InventoryListener(controller.backStack, controller.graph);
            default:
                this.controller.updateState();
                return Unit.INSTANCE;
        }
    }
}
