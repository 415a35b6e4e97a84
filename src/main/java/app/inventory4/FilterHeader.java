/*
 * Two shared UpdateStatus instances, first and second, with no fields.
 */
package app.inventory4;

public final class FilterHeader extends UpdateStatus {
    public static final FilterHeader first = new FilterHeader();
    public static final FilterHeader second = new FilterHeader();
}
