/*
 * Builds the SelectionItems for whichever list the selection sheet currently shows. selectionType
 * picks one of four sources. Each is paired with its current selection and a ToteEventHandler over
 * the view model with a code from 10 to 13. States are read at each invoke, so the result reflects
 * their values at that moment.
 */
package app.sync.workers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

import app.flow.SelectedElement;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ToteEventHandler;

import java.util.List;



import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SelectionItemsProvider extends Lambda implements Function0 {
    public final MutableState selectionType;
    public final State items;
    public final State selectedElement;
    public final InventoryFilterViewModel2 viewModel;
    public final State subcategories;
    public final State selectedSubcategory;
    public final State hashTags;
    public final State selectedHashTag;
    public final MutableState toteNumbers;
    public final State selectedTote;

    public SelectionItemsProvider(MutableState selectionType, MutableState items, State selectedElement, InventoryFilterViewModel2 viewModel, MutableState subcategories, State selectedSubcategory, MutableState hashTags, State selectedHashTag, MutableState toteNumbers, State selectedTote) {
        super(0);
        this.selectionType = selectionType;
        this.items = items;
        this.selectedElement = selectedElement;
        this.viewModel = viewModel;
        this.subcategories = subcategories;
        this.selectedSubcategory = selectedSubcategory;
        this.hashTags = hashTags;
        this.selectedHashTag = selectedHashTag;
        this.toteNumbers = toteNumbers;
        this.selectedTote = selectedTote;
    }

    @Override
    public final Object invoke() {
        // Branches follow the ordinal order of SelectionType: CATEGORY 0, SUBCATEGORY 1, HASHTAG
        // 2, TOTE_NUMBER 3; reordering the enum changes which list each constant shows.
        int ordinal = ((SelectionType)this.selectionType.getValue()).ordinal();
        SelectionItems selection;
        switch (ordinal) {
            case 0:
                selection = new SelectionItems((List)this.items.getValue(), (SelectedElement)selectedElement.getValue(), new ToteEventHandler(viewModel, 10));
                break;

            case 1:
                // subcategories are narrowed to the selected category
                selection = new SelectionItems(viewModel.filterSubcategories(((SelectedElement)selectedElement.getValue()).id, (List)subcategories.getValue()), (SelectedElement)selectedSubcategory.getValue(), new ToteEventHandler(viewModel, 11));
                break;

            case 2:
                selection = new SelectionItems((List)hashTags.getValue(), (SelectedElement)selectedHashTag.getValue(), new ToteEventHandler(viewModel, 12));
                break;

            case 3:
                selection = new SelectionItems((List)toteNumbers.getValue(), (SelectedElement)selectedTote.getValue(), new ToteEventHandler(viewModel, 13));
                break;

            default:
                // Unreachable with the four current constants.
                throw new NoWhenBranchMatchedException();
        }
        return selection;
    }
}
