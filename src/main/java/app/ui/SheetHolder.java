package app.ui;

import android.os.Bundle;
import android.view.View;

import com.priverel.coremark.R;

import app.adapters.SelectionListAdapter;
import app.menu.Refreshable;
import app.menu.SelectionListenerBinding;
import app.sheet.BaseBottomSheetDialogFragment;
import app.ui.binding.SingleSelectionSheetBinding;
import selection.ItemSelection;

import kotlin.jvm.functions.Function1;

/**
 * Base of the bottom sheets that offer one choice from a list (return reasons, hashtags): a title
 * and message over the list, a cancel button and an action button that confirms the choice.
 * Subclasses give the list's adapter (whose selection tells this sheet when it changes), observe
 * their view model, set the texts and enable the action button.
 */
public abstract class SheetHolder extends BaseBottomSheetDialogFragment implements SelectionListenerBinding, Refreshable {
    /** Receives the chosen item when the action button confirms it. */
    public final Function1 onSelected;
    public SingleSelectionSheetBinding sheetBinding;

    public SheetHolder(Function1 onSelected) {
        super(R.layout.base_single_selection_bottom_sheet);
        this.onSelected = onSelected;
    }

    /** The adapter of the list of choices, in its selectable-items mode. */
    public abstract SelectionListAdapter getBinding();

    public abstract void observeViewModel();

    /** Set from onViewCreated on; null before the view exists. */
    public final SingleSelectionSheetBinding getSheetBinding() {
        return sheetBinding;
    }

    /**
     * Confirms the choice: the first chosen item goes to onSelected and the sheet closes. With
     * nothing chosen the sheet stays open.
     */
    public void onActionButtonClick() {
        ItemSelection selection = (ItemSelection) getBinding().payload;
        if (selection.isEmpty()) {
            return;
        }
        onSelected.invoke(selection.s.get(0));
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        sheetBinding = SingleSelectionSheetBinding.bind(view);
        sheetBinding.recyclerView.setAdapter(getBinding());
        sheetBinding.cancelButton.setOnClickListener(v -> dismiss());
        sheetBinding.actionButton.setOnClickListener(v -> onActionButtonClick());
        observeViewModel();
        updateButtonState();
    }

    /** The list's selection changed (ItemSelection tells its owner): the action button follows it. */
    @Override
    public void refresh() {
        updateButtonState();
    }
}
