/*
 * Answers questions about the current inventory filters as zero-argument lambdas, with index
 * choosing the question. Most cases look up one numeric key in the map held by state. They report
 * either whether a filter is present or an id taken from it, with a negative default when it is
 * absent. Case 1 reads two flags from a settings list, and any index above 5 tests a number for
 * non-zero.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.filter.GroupFilter;
import app.filter.HashTagFilter;
import app.filter.TypeFilter;
import app.view.finder.UiHelpers;

import filter.ItemFilter;



import java.util.List;
import java.util.Map;
import java.util.Set;

import r0.h2_2;

public final class FilterFlagLambda extends Lambda implements Function0 {
    public final int index;
    /**
     * The value type depends on index: a Map of ItemFilter by key for 0 and 2 to 5, a List for 1,
     * a Number for any other index.
     */
    public final h2_2 state;

    public FilterFlagLambda(h2_2 state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    // Reads entries of the current filter map by their numeric filter key.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                h2_2 current = this.state;
                Map filterMap;
                ItemFilter filter;
                // A null holder or a null map counts as no filter, so the case returns false.
                if (current != null && (filterMap = (Map)current.getValue()) != null) {
                    filter = (ItemFilter)filterMap.get(602);
                } else {
                    filter = null;
                }
                return filter != null;
            }

            case 1: {
                h2_2 current = this.state;
                List settings = (List)current.getValue();
                boolean enabled = false;
                // Both flags must be set: EnableRetailPriceEdit is checked first and
                // EnableRetailPrice only when it holds; a null list gives false.
                if (settings != null ? UiHelpers.parseItemFlag("EnableRetailPriceEdit", settings) : false) {
                    List settings1 = (List)current.getValue();
                    if (settings1 != null ? UiHelpers.parseItemFlag("EnableRetailPrice", settings1) : false) {
                        enabled = true;
                    }
                }
                return enabled;
            }

            case 2: {
                h2_2 current = this.state;
                Map filterMap;
                ItemFilter filter;
                if (current != null && (filterMap = (Map)current.getValue()) != null) {
                    filter = (ItemFilter)filterMap.get(304);
                } else {
                    filter = null;
                }
                return filter != null;
            }

            case 3: {
                h2_2 current = this.state;
                Map filterMap;
                ItemFilter filter;
                if (current != null && (filterMap = (Map)current.getValue()) != null) {
                    filter = (ItemFilter)filterMap.get(200);
                } else {
                    filter = null;
                }
                // The entry under 200 must be a GroupFilter or the cast throws; with no entry the
                // result is -2.
                GroupFilter groupFilter = (GroupFilter)filter;
                return groupFilter != null ? groupFilter.groupId : -2;
            }

            case 4: {
                h2_2 current = this.state;
                Map filterMap;
                ItemFilter filter;
                if (current != null && (filterMap = (Map)current.getValue()) != null) {
                    filter = (ItemFilter)filterMap.get(206);
                } else {
                    filter = null;
                }
                HashTagFilter hashTagFilter = (HashTagFilter)filter;
                Set tags;
                int tagId;
                // A filter without a tag set also gives -2; otherwise the id is whatever zk.l_2.v0
                // returns for the set, read as a Number.
                if (hashTagFilter != null && (tags = hashTagFilter.hashTags) != null) {
                    tagId = ((Number)zk.l_2.v0((Iterable)tags)).intValue();
                } else {
                    tagId = -2;
                }
                return tagId;
            }

            case 5: {
                h2_2 current = this.state;
                Map filterMap;
                ItemFilter filter;
                if (current != null && (filterMap = (Map)current.getValue()) != null) {
                    filter = (ItemFilter)filterMap.get(201);
                } else {
                    filter = null;
                }
                TypeFilter typeFilter = (TypeFilter)filter;
                // No entry under 201 gives -3, not the -2 used by the group and tag cases.
                return typeFilter != null ? typeFilter.typeId : -3;
            }

            default:
                // For example a held value of 0 gives false and 3 gives true.
                return ((Number)this.state.getValue()).intValue() != 0;
        }
    }
}
