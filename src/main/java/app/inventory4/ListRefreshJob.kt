/*
 * Regroups the given items by section and maps them to rows. The rows replace the view model's
 * items list in place. That list and the selected ids are then published.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import com.priverel.TivaApp
import com.priverel.coremark.R
import app.home.menu.ItemListMapper
import java.util.HashSet

class ListRefreshJob(private val viewModel: FilterListViewModel,
    private val selected: HashSet<Long?>, private val items: List<*>) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val mapper = ItemListMapper(viewModel.repository, viewModel.selection.isOpenOrPartial(),
            selected, TivaApp.instance.getString(R.string.lbl_not_ordered))
        val mapped = mapper.map(FilterListViewModel.groupBySection(items)) as List<Any?>
        // The list is changed in place, so anyone holding this list object sees the new rows, and
        // ItemListState wraps the same object.
        val displayed = viewModel.items as MutableList<Any?>
        displayed.clear()
        displayed.addAll(mapped)
        viewModel.sectionsLiveData.value = ItemListState(viewModel.items)
        // The rows are published before the selection, so selection observers run after the rows
        // are already replaced.
        viewModel.selectedLiveData.value = selected
    }
}
