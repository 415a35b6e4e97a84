/*
 * Publishes the back-action drag handle from `ToolbarActions` as one shared composable slot with a
 * fixed key.
 */
package app.credit.ui;

import composable.ComposableLambda;

public abstract class ToolbarSlots {
    public static final ComposableLambda backSlot;

    static {
        ToolbarActions action = ToolbarActions.backAction;
        backSlot = new ComposableLambda(-916001757, false, action);
    }
}
