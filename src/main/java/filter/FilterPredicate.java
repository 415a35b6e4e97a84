/*
 * Tests whether an item passes one ItemFilter; FilterItemsTask keeps the item only if it passes
 * all of them.
 */
package filter;

public interface FilterPredicate {
    boolean accepts(ItemFilter filter);
}
