package app.adapters;

/**
 * The "reset filters" row that heads the active filters list.
 */
public final class HeaderItem extends FilterListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();

    private HeaderItem() {
    }

    @Override
    public String toString() {
        return "ResetFiltersItem";
    }
}
