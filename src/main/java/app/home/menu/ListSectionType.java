/*
 * Six shared marker instances of a BadgeItem subclass, each also reachable under an ordinal-style
 * alias.
 */
package app.home.menu;

public final class ListSectionType extends BadgeItem {
    /**
     * ListSectionType declares no fields, so these instances differ only by identity. Each alias
     * refers to the same object as its sectionHeader counterpart, so FIRST == sectionHeader holds.
     */
    public static final ListSectionType sectionHeader = new ListSectionType();
    public static final ListSectionType sectionHeader2 = new ListSectionType();
    public static final ListSectionType sectionHeader3 = new ListSectionType();
    public static final ListSectionType sectionHeader4 = new ListSectionType();
    public static final ListSectionType sectionHeader5 = new ListSectionType();
    public static final ListSectionType sectionHeader6 = new ListSectionType();

    // The six markers under the names that the badge lists use, in the same order.
    public static final ListSectionType FIRST = sectionHeader;
    public static final ListSectionType SECOND = sectionHeader2;
    public static final ListSectionType THIRD = sectionHeader3;
    public static final ListSectionType FOURTH = sectionHeader4;
    public static final ListSectionType FIFTH = sectionHeader5;
    public static final ListSectionType SIXTH = sectionHeader6;
}
