package app.home.menu;

/**
 * Six markers that carry no fields, so only identity tells them apart.
 */
public final class ListSectionType extends BadgeItem {
    public static final ListSectionType sectionHeader = new ListSectionType();
    public static final ListSectionType sectionHeader2 = new ListSectionType();
    public static final ListSectionType sectionHeader3 = new ListSectionType();
    public static final ListSectionType sectionHeader4 = new ListSectionType();
    public static final ListSectionType sectionHeader5 = new ListSectionType();
    public static final ListSectionType sectionHeader6 = new ListSectionType();
}
