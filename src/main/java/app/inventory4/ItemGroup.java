/*
 * ItemsState pairing a group name with that group's untyped item list, both stored as passed.
 */
package app.inventory4;

import java.util.List;

public final class ItemGroup extends ItemsState {
    public final String groupName;
    public final List items;

    public ItemGroup(String groupName, List items) {
        this.groupName = groupName;
        this.items = items;
    }
}
