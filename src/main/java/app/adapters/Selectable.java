package app.adapters;

import app.badge.DrawerItem;

/**
 * Interface for items with a checked state.
 */
public interface Selectable
{

    boolean isChecked();

    void setChecked(boolean value);


    boolean isEnabled();

    void toggle();

    /**
     * Returns a DrawerItem, not a numeric id.
     */
    DrawerItem getItemId();
}
