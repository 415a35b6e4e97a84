/*
 * Offers a fixed list of twenty-one sample categories and the currently chosen category, each as a
 * read-only StateFlow. The list flow is built once in the constructor. The chosen category starts
 * as a separate "All categories" entry and is held in categoriesFlow, the only mutable flow kept
 * as a field, with categoryFlow as its read-only view.
 */
package app.inventory4;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class CategoryViewModel extends androidx.lifecycle.ViewModel {
    public final MutableStateFlow categoriesFlow;
    public final StateFlow categoriesState;
    /**
     * Id 1000 lies outside the 0 to 20 range of the listed categories, so this entry never
     * collides with one of them.
     */
    public final MockedCategory allCategories = new MockedCategory(1000, "All categories");
    public final StateFlow categoryFlow;

    public CategoryViewModel() {
        // The mutable list flow stays local, so once the constructor ends the list cannot be
        // replaced through this class; entry 0 has a deliberately overlong name.
        MutableStateFlow categories = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(new MockedCategory[]{
                new MockedCategory(0, "Veeeery long category name for test purpose and very long text to not fit the field"),
                new MockedCategory(1, "Category 1"),
                new MockedCategory(2, "Category 2"),
                new MockedCategory(3, "Category 3"),
                new MockedCategory(4, "Category 4"),
                new MockedCategory(5, "Category 5"),
                new MockedCategory(6, "Category 6"),
                new MockedCategory(7, "Category 7"),
                new MockedCategory(8, "Category 8"),
                new MockedCategory(9, "Category 9"),
                new MockedCategory(10, "Category 10"),
                new MockedCategory(11, "Category 11"),
                new MockedCategory(12, "Category 12"),
                new MockedCategory(13, "Category 13"),
                new MockedCategory(14, "Category 14"),
                new MockedCategory(15, "Category 15"),
                new MockedCategory(16, "Category 16"),
                new MockedCategory(17, "Category 17"),
                new MockedCategory(18, "Category 18"),
                new MockedCategory(19, "Category 19"),
                new MockedCategory(20, "Category 20")}));

        // Read-only view of the fixed category list.
        categoriesState = FlowKt.asStateFlow(categories);
        // Despite its plural name, this flow holds a single category, the current choice, starting
        // with allCategories.
        categoriesFlow = StateFlowKt.MutableStateFlow(allCategories);
        // Read-only view of the chosen category; writes go through categoriesFlow.
        categoryFlow = FlowKt.asStateFlow(categoriesFlow);
    }
}
