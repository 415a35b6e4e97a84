/*
 * Holds two shared composable slots for a bottom bar, one wrapping the refresh-label action and
 * one wrapping the refresh-icon action from `ToolbarActions`.
 */
package app.credit.ui;

import composable.ComposableLambda;

public abstract class BottomBarSlots {
    public static final ComposableLambda overflowSlot;
    public static final ComposableLambda refreshSlot;

    static {
        ToolbarActions refresh = ToolbarActions.refreshAction;
        refreshSlot = new ComposableLambda(-1576229666, false, refresh);
        ToolbarActions icon = ToolbarActions.iconAction;
        overflowSlot = new ComposableLambda(135048701, false, icon);
    }
}
