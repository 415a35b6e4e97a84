/*
 * Single shared ListItem with no fields of its own, reached through instance.
 */
package app.inventory4;

import app.adapters.ListItem;

public final class DefaultItem extends ListItem {
    public static final DefaultItem instance = new DefaultItem();
}
