/*
 * Shows an item's ordering history as a list in a Material dialog. onCreate builds EntryModel rows
 * from four sources: the pricebook item's last case order, its last each order, the per-location
 * orders in the StateViewModel's repository, and its average weekly order figures. It posts these
 * rows to the view model's mutableState. onCreateDialog creates the view binding. onViewCreated
 * observes the view model's state and passes each list to the fragment's onHistoryPrepared
 * handler, then sets up the RecyclerView with OrderItemAdapter. Each pause dismisses the dialog.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import builders.DialogFactory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.adapters.OrderItemAdapter;
import app.badge.SpacingItemDecoration;
import app.entity.LastOrderItemEntity;
import app.entity.LastOrderedInfo;
import app.entity.PricebookItemEntity;
import app.inventory4.EntryModel;
import app.inventory4.StateViewModel;
import app.menu.DateFormats;
import app.pricebook.ViewModelLookupFunction;
import app.ui.DefaultFactoryProvider;
import app.ui.ProviderAdapter;
import app.ui.binding.RecyclerContainerBinding;
import app.db.helpers.AppUtils;
import app.compose.support.ItemComparator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemHistoryDialogFragment extends androidx.fragment.app.DialogFragment {
    public final OrderItemAdapter adapter;
    public RecyclerContainerBinding binding;
    public final PricebookItemEntity item;
    /**
     * The callback is checked here only for null; the adapter receives whether it is present as a
     * flag.
     */
    public final Function2 callback;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    /**
     * Android uses the no-argument constructor when it recreates a fragment; it leaves item null,
     * so onCreate dismisses such an instance at once.
     */
    public ItemHistoryDialogFragment() {
        this(null, null);
    }

    public ItemHistoryDialogFragment(PricebookItemEntity item, Function2 callback) {
        this.item = item;
        this.callback = callback;
        ViewModelLookupFunction viewModelLookupFunction = new ViewModelLookupFunction(this, 14);
        Lazy createSheetDelegate = AppUtils.createSheetDelegate(new ProviderAdapter(viewModelLookupFunction, 29));
        // The view model is created lazily on the first getValue(); its store and factory come
        // through the sheet delegate built above.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(StateViewModel.class), new ViewModelStoreSupplier(createSheetDelegate, 12), new DefaultFactoryProvider(this, createSheetDelegate, 21), new ViewModelStoreSupplier(createSheetDelegate, 13));
        this.adapter = new OrderItemAdapter(this, callback != null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PricebookItemEntity pricebookItemEntity = this.item;
        // Without an item there is no history to build, so the dialog closes and no rows reach the
        // view model.
        if (pricebookItemEntity == null) {
            dismiss();
            return;
        }
        StateViewModel stateViewModel = (StateViewModel) this.viewModel.getValue();
        ArrayList arrayList = new ArrayList();
        int caseQuantity = pricebookItemEntity.caseLastOrderQuantity;
        // Rows are added only for non-zero quantities; the case row passes false as the fourth
        // EntryModel argument and the each row passes true.
        if (caseQuantity != 0) {
            String formattedDate = DateFormats.formatIsoAsUs(pricebookItemEntity.caseLastOrderDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "getFormattedDate(...)");
            arrayList.add(new EntryModel(caseQuantity, formattedDate, pricebookItemEntity.caseLastOrderDate, false, pricebookItemEntity.nacsCategoryId));
        }
        int eachQuantity = pricebookItemEntity.eachLastOrderQuantity;
        if (eachQuantity != 0) {
            String formattedDate2 = DateFormats.formatIsoAsUs(pricebookItemEntity.eachLastOrderDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate2, "getFormattedDate(...)");
            arrayList.add(new EntryModel(eachQuantity, formattedDate2, pricebookItemEntity.eachLastOrderDate, true, pricebookItemEntity.nacsCategoryId));
        }
        // Per-location orders are looked up by item id in the loader's map; an item with no entry,
        // or an entry with no info list, adds no rows here.
        LastOrderItemEntity lastOrderItemEntity = (LastOrderItemEntity) stateViewModel.repo.lastOrderLoader.orderItemsByLocation.get(pricebookItemEntity.itemId);
        if (lastOrderItemEntity != null) {
            Iterable iterable = lastOrderItemEntity.listOrderedInfo;
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    LastOrderedInfo lastOrderedInfo = (LastOrderedInfo) iterator.next();
                    int quantity = lastOrderedInfo.lastOrderQuantity;
                    String formatted = DateFormats.formatIsoAsUs(lastOrderedInfo.lastOrderDate);
                    Intrinsics.checkNotNullExpressionValue(formatted, "getFormattedDate(...)");
                    // The fourth argument is true when the record has isBcLastOrder set or when
                    // the item's unit size is one full case.
                    arrayList.add(new EntryModel(quantity, formatted, lastOrderedInfo.lastOrderDate, lastOrderedInfo.isBcLastOrder || pricebookItemEntity.isUnitSizeOneFullCase(), pricebookItemEntity.nacsCategoryId));
                }
            }
        }
        // Only the order rows are sorted, and the average rows are appended after sorting, so they
        // always end the list. Example: a case order of 3, no each order and two location orders
        // give three sorted rows, and a non-zero average adds a fourth at the end.
        CollectionsKt.sortWith(arrayList, new ItemComparator(6));
        // The average row has a null date, uses the label string where a formatted date would go,
        // and is added only when the average is non-zero.
        if (pricebookItemEntity.getAverageWeeklyOrder(pricebookItemEntity.isUnitSizeOneFullCase()) != 0) {
            int averageWeeklyOrder = pricebookItemEntity.getAverageWeeklyOrder(pricebookItemEntity.isUnitSizeOneFullCase());
            String string = TivaApp.instance.getString(R.string.lbl_average_order_quantity);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new EntryModel(averageWeeklyOrder, string, null, pricebookItemEntity.isUnitSizeOneFullCase(), pricebookItemEntity.nacsCategoryId));
        }
        // A broken-case item can get a second average row, computed with true and flagged true,
        // when that average is non-zero.
        if (pricebookItemEntity.getAverageWeeklyOrder(true) != 0 && pricebookItemEntity.isBrokenCase) {
            int averageWeeklyOrder2 = pricebookItemEntity.getAverageWeeklyOrder(true);
            String string2 = TivaApp.instance.getString(R.string.lbl_average_order_quantity);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            arrayList.add(new EntryModel(averageWeeklyOrder2, string2, null, true, pricebookItemEntity.nacsCategoryId));
        }
        // Posting in onCreate means the rows are ready before the view is built; observation
        // starts later, in onViewCreated.
        stateViewModel.mutableState.setValue(arrayList);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = requireActivity().getLayoutInflater().inflate(R.layout.fragment_item_history, (ViewGroup) null, false);
        int i = R.id.rv_entries;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_entries);
        if (recyclerView != null) {
            // This binding is stored before the view is created; onCreateView and onViewCreated
            // read it and throw if it is still unset.
            this.binding = new RecyclerContainerBinding((FrameLayout) inflate, recyclerView);
            MaterialAlertDialogBuilder builder = DialogFactory.builder(requireActivity());
            builder.setTitle(R.string.lbl_ordering_history);
            // The close button has no listener, so it only dismisses the dialog.
            builder.setPositiveButton(R.string.d_btn_close, null);
            RecyclerContainerBinding recyclerContainerBinding = this.binding;
            if (recyclerContainerBinding != null) {
                builder.setView(recyclerContainerBinding.root);
                return builder.create();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root that onCreateDialog put into the dialog, so it depends on
     * onCreateDialog having run first, which DialogFragment does before it creates the view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        RecyclerContainerBinding recyclerContainerBinding = this.binding;
        if (recyclerContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = recyclerContainerBinding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        androidx.lifecycle.LiveData historyState = ((StateViewModel) this.viewModel.getValue()).state;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each posted list goes through the handler to onHistoryPrepared.
        UiStateHandler uiStateHandler = new UiStateHandler(1, this, ItemHistoryDialogFragment.class, "onHistoryPrepared", "onHistoryPrepared(Ljava/util/List;)V", 0, 2);
        historyState.observe(viewLifecycleOwner, new CallbackObserver(4, uiStateHandler));
        RecyclerContainerBinding recyclerContainerBinding = this.binding;
        if (recyclerContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = recyclerContainerBinding.entriesList;
        // The spacing is half the standard margin, read in pixels from resources.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard_half), 2));
        recyclerView.setAdapter(this.adapter);
    }
}
