package app.sync.workers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

import app.flow.SelectedElement;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ToteEventHandler;

import java.util.List;



import r0.h2_2;
import r0.r0_2;

/**
 * Builds the list, current selection and change handler for the selection page, chosen by
 * selectionType.
 */
public final class SelectionItemsProvider extends Lambda implements Function0 {
    public final r0_2 selectionType;
    public final h2_2 items;
    public final h2_2 selectedElement;
    public final InventoryFilterViewModel2 viewModel;
    public final h2_2 subcategories;
    public final h2_2 selectedSubcategory;
    public final h2_2 hashTags;
    public final h2_2 selectedHashTag;
    public final r0_2 toteNumbers;
    public final h2_2 selectedTote;

    public SelectionItemsProvider(r0_2 selectionType, r0_2 items, h2_2 selectedElement, InventoryFilterViewModel2 viewModel, r0_2 subcategories, h2_2 selectedSubcategory, r0_2 hashTags, h2_2 selectedHashTag, r0_2 toteNumbers, h2_2 selectedTote) {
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
        // Branches follow SelectionType declaration order: 0 CATEGORY, 1 SUBCATEGORY, 2 HASHTAG, 3
        // TOTE_NUMBER. Reordering the enum changes which branch runs.
        int ordinal = ((SelectionType)this.selectionType.getValue()).ordinal();
        SelectionItems selection;
        switch (ordinal) {
            case 0:
                // Each branch gives ToteEventHandler its own code, from 10 to 13.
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
                // Reached only if SelectionType gains a constant without a matching case here.
                throw new NoWhenBranchMatchedException();
        }
        return selection;
    }
}
