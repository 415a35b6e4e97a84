/*
 * Holds a search-enabled flag as a state flow that starts at false, and a fixed list of ten titled
 * component entries, each built from a string resource id. searchEnabled and searchEnabledData are
 * one flow object under two names, so a collector of either sees the same value. setSearchEnabled
 * doesn't write the flow itself; it hands the value to EmitFlagContinuation in a coroutine on the
 * view model scope, so the update runs asynchronously and is tied to the view model's lifetime.
 */
package app.inventory4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import com.priverel.coremark.R;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class ComponentListViewModel extends ViewModel {
    public final MutableStateFlow searchEnabled;
    public final MutableStateFlow searchEnabledData;
    public final List componentItems;

    public ComponentListViewModel() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.searchEnabled = stateFlow;
        this.searchEnabledData = stateFlow;
        // listOf gives a read-only list in the order written here; it is built once per view
        // model.
        this.componentItems = CollectionsKt.listOf(new TitleResState[]{new SearchFieldItem(R.string.lbl_search_field), new Chip2(R.string.lbl_chip), new IconButtonItem(R.string.lbl_icon_button), new RadioButtonItem(R.string.lbl_radio_button), new CheckBox2(R.string.lbl_checkbox), new InputComponentItem(R.string.lbl_input_component), new CommonButton(R.string.lbl_common_button), new TagSelector(R.string.lbl_tag_selector), new BottomSheet(R.string.lbl_bottom_sheet), new SearchBarItem(R.string.lbl_search_bar)});
    }

    public final MutableStateFlow getSearchEnabledData() {
        return this.searchEnabledData;
    }

    public final void setSearchEnabled(boolean enabled) {
        // The default start schedules the coroutine right away, but the caller returns before it
        // runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitFlagContinuation(this, enabled));
    }
}
