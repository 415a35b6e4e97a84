/*
 * Node that holds a shared ScrollLogic; construction adds a ScopeHandle child wrapping a scope
 * lambda bound to this node, and attaching sets ownerScope to the default.
 */
package app.lambdas;

import app.input.ScopeHandle;
import app.nodes.ContainerUpdateListener;
import app.nodes.NodeBase;

public final class ScrollCoordinator extends NodeBase implements ContainerUpdateListener {
    public OwnerScope ownerScope;
    public final ScrollLogic scrollLogic;

    public ScrollCoordinator(ScrollLogic logic) {
        this.scrollLogic = logic;
        ScrollScopeLambda lambda = new ScrollScopeLambda(this, null);
        addNode(new ScopeHandle(lambda));
    }

    @Override
    public void onAttach() {
        ownerScope = OwnerScope.DEFAULT;
    }
}
