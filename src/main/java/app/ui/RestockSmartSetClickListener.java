package app.ui;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.priverel.fragments.RestockSmartSetFragment;

import app.adapters.RestockSmartSetAdapter;

/**
 * The restock screen's buttons, chosen by kind: 0, the toolbar's up button, returns to the set's
 * details; 1, Order now, orders each item's shortfall (its par, minCount, less the cases counted on
 * the shelf, trialCount, and the eaches in tier) through the smart set's order workflow
 * (FillSmartSetClickListener.orderSmartSet) with WorkflowStep 24 (the shortfall) and WorkflowStep
 * 25 (none to restock, else the restock confirmation); 2 and 3, the All and To count filters, list
 * every item or only those not counted yet (SmartSetItemsViewModel.getMissedItems).
 */
public final class RestockSmartSetClickListener implements View.OnClickListener {
    public final RestockSmartSetFragment fragment;
    public final int kind;

    public RestockSmartSetClickListener(RestockSmartSetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RestockSmartSetAdapter adapter = this.fragment.adapter;
        switch (this.kind) {
            case 0:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return;
            case 2:
                if (adapter != null && adapter.allItems != null) {
                    adapter.items = adapter.allItems;
                    adapter.notifyDataSetChanged();
                }
                return;
            case 3:
                if (adapter != null) {
                    adapter.setItems(this.fragment.getSmartSetViewModel().getMissedItems());
                }
                return;
            default:
                break;
        }
        FillSmartSetClickListener.orderSmartSet(this.fragment.requireActivity(), this.fragment.getSmartSetViewModel().getSmartSet(), 24, 25);
    }
}
