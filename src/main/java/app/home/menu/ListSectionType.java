package app.home.menu;

/**
 * Six markers that carry no fields, so only identity tells them apart.
 */
public final class ListSectionType extends BadgeItem {
    public static final ListSectionType FIRST = new ListSectionType();
    public static final ListSectionType SECOND = new ListSectionType();
    public static final ListSectionType THIRD = new ListSectionType();
    public static final ListSectionType FOURTH = new ListSectionType();
    public static final ListSectionType FIFTH = new ListSectionType();
    public static final ListSectionType SIXTH = new ListSectionType();
}
