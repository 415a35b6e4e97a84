/*
 * Groups the cart filter's items by section and maps them to display rows. The rows are posted to
 * the sections LiveData as an ItemListState. The mapper is given the open-or-partial flag, the
 * selected ids and the not-ordered label.
 */
package app.inventory4

import com.priverel.TivaApp
import com.priverel.coremark.R
import app.home.menu.ItemListMapper
import java.util.HashSet

internal class FilterLoadJob(
    private val viewModel: FilterListViewModel, private val selectedIds: HashSet<Long?>
) {
    suspend operator fun invoke() {
        val liveItems = viewModel.sectionsLiveData
        val mapper = ItemListMapper(viewModel.repository, viewModel.selection.isOpenOrPartial(),
            selectedIds, TivaApp.instance.getString(R.string.lbl_not_ordered))
        val query = FilterListViewModel.groupBySection(viewModel.cartFilter.items)
        // The cast only checks that the result is a List; element types are not verified.
        val list = mapper.map(query) as List<*>
        liveItems.value = ItemListState(list)
    }
}
