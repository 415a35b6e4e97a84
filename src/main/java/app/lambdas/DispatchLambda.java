/*
 * Implements one Kotlin single-argument function object whose behaviour is fixed when it is built.
 * The integer passed to the constructor picks which body invoke runs. The object passed with it is
 * the state that body reads or updates, usually a fragment. The invoke argument is cast per body
 * to a chart scope, an inventory entity, an invoice list, a retail price state or a number, or is
 * ignored. Most bodies rebuild an adapter's items list in place and refresh it, stop a
 * pull-to-refresh spinner or apply filters, and one starts an activity; every matched body returns
 * Unit.INSTANCE.
 */
package app.lambdas;

import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.SmartSetDetailsActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.ExtendedSummaryFragment;
import com.priverel.fragments.PriceBookFragment;

import app.ui.ExpoFlyersListFragment;
import app.ui.InvoicesListFragment;
import app.ui.RetailPriceChangesFragment;
import app.ui.PriceBookFragmentSpec;
import app.ui.SmartSetListFragment;

import app.inventory4.ItemBase;
import app.inventory4.RetailPriceChangesModel;
import app.inventory4.RetailPriceNoChanges;
import app.inventory4.RetailPriceLoaded;

import java.text.Format;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapters.LineItem2;
import app.adapters.SummaryAdapter;
import app.adapters.InvoiceListAdapter;
import app.adapters.ListRow;
import app.adapters.RetailPriceChangesAdapter;
import app.adapters.ChangedItem;
import app.adapters.DateItem;
import piechart.ChartScope;
import mappers.SliceMapper;
import app.ui.binding.ExtendedSummaryBinding;
import app.ui.binding.ProgressListBinding;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryFeeEntity;
import model.OrderType;
import filter.ItemFilter;
import app.itemlist.CartItemList;
import app.filter.CategoryFilter;
import app.filter.FlagFilter;
import app.filter.ListMembershipFilter;
import app.filter.NamedToteFilter;
import app.money.NumberTexts;
import app.device.AppUtils;
import app.invoice.Invoice;
import app.entity.ItemDetails;
import app.entity.PricebookItemEntity;
import app.order3.OrderEntity;
import app.coroutine.EntityHolder;
import app.menu.CurrencyFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambda shared by several call sites; {@code caseIndex} selects the body
 * and {@code captured} holds the captured value.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Fixed per instance, and invoke switches on it on every call, so one instance always runs the
     * same body.
     */
    public final int caseIndex;
    /**
     * Each body casts this to the type it needs, so an object of another type for a given index
     * makes invoke fail with ClassCastException.
     */
    public final Object captured;

    public DispatchLambda(int i, Object obj) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * The argument's type depends on caseIndex, and bodies 20 and 25 do not read it.
     */
    @Override
    public final Object invoke(Object obj) {
        // Values 19 to 22 and 25 to 27 select the bodies below; any other caseIndex throws after
        // the switch.
        switch (this.caseIndex) {
            case 19:
                {
                    ChartScope chartScope = (ChartScope) obj;
                    // Fails fast with a Kotlin null-parameter exception if the chart scope is
                    // null.
                    Intrinsics.checkNotNullParameter(chartScope, "$this$buildChart");
                    Pair pair = (Pair) this.captured;
                    // Only the second element of the captured Pair is used: it is handed as a list
                    // to a SliceMapper built with 3, which is then applied to the chart scope.
                    new SliceMapper(3, (List) pair.getSecond()).invoke(chartScope);
                    return Unit.INSTANCE;
                }
            case 20:
                ((ExpoFlyersListFragment) this.captured).getBinding().progress.refreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            case 21:
                {
                    InventoryEntity inventoryEntity = (InventoryEntity) obj;
                    // A null entity leaves the whole summary untouched, including the fee card.
                    if (inventoryEntity != null) {
                        ExtendedSummaryFragment extendedSummaryFragment = (ExtendedSummaryFragment) this.captured;
                        ExtendedSummaryBinding binding = extendedSummaryFragment.getBinding();
                        TextView totalCostText = binding.tvTotalCost;
                        Format formatter = CurrencyFormat.formatter;
                        totalCostText.setText(formatter.format(CurrencyFormat.toDecimal(inventoryEntity.totalCost)));
                        String totalRetail = formatter.format(CurrencyFormat.toDecimal(inventoryEntity.totalRetail));
                        binding.tvTotalRetail.setText(totalRetail);
                        // Fees are summed as int before conversion, so fees of 150 and 250 show
                        // the formatted decimal of 400, and an empty fee list shows the formatted
                        // zero.
                        int totalFees = 0;
                        for (InventoryFeeEntity inventoryFeeEntity : (List<InventoryFeeEntity>) inventoryEntity.inventoryFeeList) {
                            totalFees += inventoryFeeEntity.fee;
                        }
                        String fees = formatter.format(CurrencyFormat.toDecimal(totalFees));
                        binding.tvTotalFees.setText(fees);
                        ExtendedSummaryBinding countsBinding = extendedSummaryFragment.getBinding();
                        // Each count row uses the same slashed-quantity string resource, with the
                        // shipped count first and the inventoried count second.
                        countsBinding.tvCases.setText(extendedSummaryFragment.getString(R.string.fmt_quantity_slashed, NumberTexts.formatNumber(inventoryEntity.casesShippedCount), NumberTexts.formatNumber(inventoryEntity.casesInventoriedCount)));
                        String eaches = extendedSummaryFragment.getString(R.string.fmt_quantity_slashed, NumberTexts.formatNumber(inventoryEntity.eachesShippedCount), NumberTexts.formatNumber(inventoryEntity.eachesInventoriedCount));
                        countsBinding.tvEaches.setText(eaches);
                        String pieces = extendedSummaryFragment.getString(R.string.fmt_quantity_slashed, NumberTexts.formatNumber(inventoryEntity.piecesShippedCount), NumberTexts.formatNumber(inventoryEntity.piecesInventoriedCount));
                        countsBinding.tvPieces.setText(pieces);
                        List<InventoryFeeEntity> inventoryFeeList = inventoryEntity.inventoryFeeList;
                        Intrinsics.checkNotNullExpressionValue(inventoryFeeList, "getInventoryFeeList(...)");
                        // The fee detail list is shown only if at least one fee carries a non-null
                        // invoice number; otherwise the whole fee card is hidden.
                        boolean hasInvoiceNumber = false;
                        for (InventoryFeeEntity inventoryFeeEntity : inventoryFeeList) {
                            if (inventoryFeeEntity.invoiceNumber != null) {
                                hasInvoiceNumber = true;
                                break;
                            }
                        }
                        if (hasInvoiceNumber) {
                            RecyclerView recyclerView = extendedSummaryFragment.getBinding().rvFeeDetails;
                            recyclerView.setHasFixedSize(true);
                            List<InventoryFeeEntity> inventoryFeeList2 = inventoryEntity.inventoryFeeList;
                            Intrinsics.checkNotNullExpressionValue(inventoryFeeList2, "getInventoryFeeList(...)");
                            // The adapter held in stateHolder is reused, and its items list is
                            // cleared and refilled, so rows from an earlier call never linger.
                            SummaryAdapter feeAdapter = extendedSummaryFragment.stateHolder;
                            // Group the fees by invoice number, keeping first-seen order.
                            LinkedHashMap<String, List<InventoryFeeEntity>> linkedHashMap = new LinkedHashMap<>();
                            for (InventoryFeeEntity inventoryFeeEntity : inventoryFeeList2) {
                                String invoiceNumber = inventoryFeeEntity.invoiceNumber;
                                // Fees with a null invoice number form their own group under a
                                // null key, which LinkedHashMap allows.
                                List<InventoryFeeEntity> group = linkedHashMap.get(invoiceNumber);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    linkedHashMap.put(invoiceNumber, group);
                                }
                                group.add(inventoryFeeEntity);
                            }
                            ArrayList items = feeAdapter.items;
                            items.clear();
                            for (Map.Entry<String, List<InventoryFeeEntity>> entry : linkedHashMap.entrySet()) {
                                String key = entry.getKey();
                                List<InventoryFeeEntity> group = entry.getValue();
                                // Each group becomes a type 0 header carrying the invoice number,
                                // then a type 1 row per fee, then a type 2 row. Fees with invoice
                                // numbers A, B, A give A, fee1, fee3, end, B, fee2, end.
                                items.add(new LineItem2(key, null, 0));
                                for (InventoryFeeEntity inventoryFeeEntity : group) {
                                    items.add(new LineItem2(null, inventoryFeeEntity, 1));
                                }
                                items.add(new LineItem2(null, null, 2));
                            }
                            // Drops the type 2 row after the last group, so rows of that type only
                            // sit between groups. Items cannot be empty here because at least one
                            // fee exists.
                            CollectionsKt.removeLast(items);
                            // The adapter is set only after items are rebuilt, and the early
                            // return skips hiding the fee card.
                            recyclerView.setAdapter(feeAdapter);
                            return Unit.INSTANCE;
                        }
                        View view = extendedSummaryFragment.getBinding().cvFeeDetails;
                        Intrinsics.checkNotNullExpressionValue(view, "cvFeeDetails");
                        // 8 is View.GONE, so the card takes no layout space.
                        view.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    List invoices = (List) obj;
                    InvoicesListFragment invoicesListFragment = (InvoicesListFragment) this.captured;
                    InvoiceListAdapter invoiceListAdapter = invoicesListFragment.invoicesAdapter;
                    // invoicesAdapter is a lateinit property, so reading it before it is assigned
                    // throws UninitializedPropertyAccessException.
                    if (invoiceListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("invoicesAdapter");
                        throw null;
                    }
                    ArrayList items = invoiceListAdapter.items;
                    items.clear();
                    // Holds the previous invoice's locationId. Starting at -1 makes the first
                    // invoice open a header unless its own locationId is -1.
                    int lastPosition = -1;
                    int headerCount = 0;
                    int headerIndex = 0;
                    for (int i = 0; i < invoices.size(); i++) {
                        Invoice invoice = (Invoice) invoices.get(i);
                        int position = invoice.locationId;
                        // A header is added whenever locationId differs from the previous
                        // invoice's, so the list must arrive grouped by location; a location that
                        // reappears later gets a second header.
                        if (lastPosition != position) {
                            // This is the header's own index in items, since i invoices and
                            // headerCount earlier headers come before it. For locationIds 5, 5, 7
                            // the rows are header(0), invoice, invoice, header(3), invoice.
                            headerIndex = i + headerCount;
                            headerCount++;
                            ItemDetails details = invoiceListAdapter.stateProvider.getDetails(position);
                            items.add(new ListRow(headerIndex, true, null, details));
                            lastPosition = position;
                        }
                        // Each invoice row records the index of the header it sits under.
                        items.add(new ListRow(headerIndex, false, invoice, null));
                    }
                    // The refresh runs once the list is complete and before the spinner stops.
                    invoiceListAdapter.refresh();
                    invoicesListFragment.getBinding().refreshLayout.setRefreshing(false);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // The filters live in the price book view model. The steps below add, remove
                    // or keep filters keyed by ids 102, 208, 501, 500 and 101, then reload once.
                    CartItemList cartItemList = ((PriceBookFragment) this.captured).getViewModel().filters;
                    ListMembershipFilter listMembershipFilter = (ListMembershipFilter) cartItemList.getItem(102);
                    boolean hasMembershipFilter = listMembershipFilter != null;
                    // The membership filter (102) is reset when its presence disagrees with
                    // hasCreditCardOnFile, or when it exists but its currentList differs from the
                    // store's current order value. A fresh filter replaces it when
                    // hasCreditCardOnFile is true; otherwise it is removed.
                    if ((cartItemList.hasCreditCardOnFile() ^ hasMembershipFilter)
                            || (hasMembershipFilter && !listMembershipFilter.currentList.equals(listMembershipFilter.store.currentOrder.d()))) {
                        if (cartItemList.hasCreditCardOnFile()) {
                            cartItemList.putItem(new ListMembershipFilter());
                        } else {
                            cartItemList.removeItem(102);
                        }
                    }
                    ItemFilter item = cartItemList.getItem(208);
                    EntityHolder entityHolder = cartItemList.repository;
                    // When filter 208 is present, a SMART current order puts CategoryFilter(1).
                    // Any other order type, or a null order, removes both 208 and 501.
                    if (item != null) {
                        OrderEntity order = entityHolder.currentOrder.d();
                        if (order != null && order.orderType == OrderType.SMART) {
                            cartItemList.putItem(new CategoryFilter(1));
                        } else {
                            cartItemList.removeItem(208);
                            cartItemList.removeItem(501);
                        }
                    }
                    // The named tote filter (500) is removed only when a current order exists and
                    // is not equal to the filter's items; a null order keeps it.
                    if (cartItemList.getItem(500) != null) {
                        NamedToteFilter namedToteFilter = (NamedToteFilter) cartItemList.getItem(500);
                        if (namedToteFilter != null) {
                            OrderEntity order = entityHolder.currentOrder.d();
                            if (order != null && !order.equals(namedToteFilter.items)) {
                                cartItemList.removeItem(500);
                            }
                        }
                    }
                    // Id 101 is removed when prohibited items are allowed; otherwise a
                    // FlagFilter(6) is put.
                    if (cartItemList.allowsProhibitedItems()) {
                        cartItemList.removeItem(101);
                    } else {
                        cartItemList.putItem(new FlagFilter(6));
                    }
                    // Runs once after all filter changes, so no intermediate filter state is
                    // loaded.
                    cartItemList.reload();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ItemBase itemBase = (ItemBase) obj;
                    // Equality with the RetailPriceNoChanges singleton only starts the refresh
                    // indicator, and any state that is neither this nor RetailPriceLoaded leaves
                    // the list untouched.
                    boolean isLoading = Intrinsics.areEqual(itemBase, RetailPriceNoChanges.INSTANCE);
                    RetailPriceChangesFragment retailPriceChangesFragment = (RetailPriceChangesFragment) this.captured;
                    if (isLoading) {
                        ProgressListBinding progressListBinding = retailPriceChangesFragment.binding;
                        // checkNotNull throws if the fragment's binding has already been cleared.
                        Intrinsics.checkNotNull(progressListBinding);
                        progressListBinding.refreshLayout.setRefreshing(true);
                    } else if (itemBase instanceof RetailPriceLoaded) {
                        // Any open action mode is finished before the list under it is replaced.
                        androidx.appcompat.view.ActionMode callback = retailPriceChangesFragment.pendingCallback;
                        if (callback != null) {
                            callback.finish();
                        }
                        RetailPriceChangesModel retailPriceModel = ((RetailPriceLoaded) itemBase).retailPriceChangesModel;
                        RetailPriceChangesAdapter retailPriceChangesAdapter = retailPriceChangesFragment.retailPriceChangesAdapter;
                        if (retailPriceChangesAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("retailPriceChangesAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(retailPriceModel, "retailPriceModel");
                        // The adapter keeps the model's srp and gp maps, both keyed by item id.
                        retailPriceChangesAdapter.stickyIndex = retailPriceModel.srpByItemIdMap;
                        retailPriceChangesAdapter.stickyLayout = retailPriceModel.gpByItemIdMap;
                        ArrayList items = retailPriceChangesAdapter.items;
                        items.clear();
                        ArrayList headers = retailPriceChangesAdapter.headers;
                        headers.clear();
                        androidx.collection.LongSparseArray itemsByDate = retailPriceModel.pricebookItemsByDateChanged;
                        // The sparse array's keys become a list of Long dates, which drives the
                        // row order.
                        ArrayList dates = AppUtils.toLongList(itemsByDate);
                        // Dates are sorted before any rows are built, so the date headers appear
                        // newest first.
                        CollectionsKt.sortWith(dates, java.util.Collections.reverseOrder());
                        for (Long date : (ArrayList<Long>) dates) {
                            int size = items.size();
                            Intrinsics.checkNotNull(date);
                            long longValue = date;
                            // Each DateItem stores its own index in items, and every ChangedItem
                            // under it stores that same index. A newer date with two changes and
                            // an older one with one give DateItem(0), ChangedItem(0),
                            // ChangedItem(0), DateItem(3), ChangedItem(3).
                            items.add(new DateItem(size, longValue));
                            Iterable changedItems = (List) itemsByDate.get(date);
                            // A date with no list still gets a header row, with nothing under it.
                            if (changedItems != null) {
                                for (PricebookItemEntity pricebookItemEntity : (Iterable<PricebookItemEntity>) changedItems) {
                                    boolean retailPriceEnabled = retailPriceModel.isRetailPriceEnabled;
                                    items.add(new ChangedItem(pricebookItemEntity, retailPriceEnabled, size));
                                    // headers collects every changed entity in display order,
                                    // without the date rows.
                                    headers.add(pricebookItemEntity);
                                }
                            }
                        }
                        retailPriceChangesAdapter.refresh();
                        ProgressListBinding progressListBinding = retailPriceChangesFragment.binding;
                        Intrinsics.checkNotNull(progressListBinding);
                        progressListBinding.refreshLayout.setRefreshing(false);
                    }
                    // Runs for every state after the branches above, so the empty-list label
                    // matches whatever items the adapter now holds.
                    ProgressListBinding progressListBinding = retailPriceChangesFragment.binding;
                    Intrinsics.checkNotNull(progressListBinding);
                    String string = retailPriceChangesFragment.getString(R.string.lbl_no_retail_price_changes);
                    TextView textView = progressListBinding.noDataText;
                    textView.setText(string);
                    RetailPriceChangesAdapter retailPriceChangesAdapter = retailPriceChangesFragment.retailPriceChangesAdapter;
                    if (retailPriceChangesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("retailPriceChangesAdapter");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the label shows only when the
                    // adapter has no rows.
                    textView.setVisibility(retailPriceChangesAdapter.items.size() == 0 ? 0 : 8);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // The argument is the smart set id; anything that is not a Number makes the
                    // cast throw.
                    int intValue = ((Number) obj).intValue();
                    // requireActivity throws if the fragment is not attached, so no intent is
                    // built in that case.
                    Context context = ((SmartSetListFragment) this.captured).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    Intent intent = new Intent(context, SmartSetDetailsActivity.class);
                    // The id travels to the details activity as an int extra under this string
                    // key.
                    intent.putExtra("SmartSetDetailsActivity.EXTRA_SMART_SET_ID", intValue);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
        }
        // The search body that other kinds fell into waits in DispatchLambdaCopy.
        throw new IllegalStateException("Unknown case " + this.caseIndex);
    }
}
