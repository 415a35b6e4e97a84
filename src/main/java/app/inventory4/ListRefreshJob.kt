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
        val mapper = ItemListMapper(viewModel.dataSource, viewModel.catalog.isActive(),
            selected, TivaApp.instance.getString(R.string.lbl_not_ordered))
        val mapped = mapper.execute(FilterListViewModel.buildQuery(items))
        val displayed = viewModel.displayedItems
        // The same list object is cleared and refilled in place, then published along with the
        // current selection.
        displayed.clear()
        displayed.addAll(mapped)
        viewModel.itemsLiveData.j(ItemListState(viewModel.displayedItems))
        viewModel.selectionLiveData.j(selected)
    }
}
