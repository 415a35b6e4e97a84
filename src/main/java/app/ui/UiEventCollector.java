/*
 * Turns one-argument callbacks into screen updates. Each instance is a Kotlin function reference
 * bound to a fragment or dialog receiver, and invoke casts that receiver and the incoming value
 * according to the branch fixed at construction. The incoming values are lists, flags, pairs, and
 * state or sync events. Each case copies them into adapters, text views, charts and visibility
 * flags, or moves a dialog or an item flow forward. Only the branch and the inherited receiver are
 * held here; all changing state lives in the receiver's adapters, bindings and view models, and
 * several cases read a binding that throws when the view is gone.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.custom_views.AppSwipeRefreshLayout;
import com.priverel.fragments.OrdersDropdownFragment;
import com.priverel.fragments.SmartSetDetailsFragment;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.chart.PieChartView;

import app.adapters.CategoryItem;
import app.adapters.SummaryAdapter;
import app.adapters.InvoiceSelectionAdapter;
import app.adapters.OrderAdapter;
import app.adapters.SmartSetAdapter;
import app.adapters.SmartSetItem;
import app.ui.binding.FragmentDeliveryOverviewBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.PieChartBinding;
import databinding.SingleItemGraphBinding;
import app.ui.binding.SettingsFormBinding;
import app.adapters.ItemsAdapter;
import app.adapters.ShelfItem;
import app.ui.binding.OrdersListBinding;
import callbacks.IndexedFunction;
import cart.CartCheck;
import piechart.PieChartData;
import checks.ItemCheck;
import app.device.AppUtils;
import app.delivery.DeliveryDialogClickListener;
import app.delivery.FragmentFactory;
import app.delivery.DeliveryInfoGraphFragment;
import app.delivery.DeliveryInfoPageProvider;
import app.delivery.DeliveryInformationFragment;
import app.delivery.DeliveryOverviewFragment;
import app.delivery.HintClickListener;
import app.data.entity.DeliveryOverviewEntity;
import app.dialog.AddNewItemDialog;
import app.dialog.AuthorizationDialog;
import app.dialog.InvoicesDialogFragment2;
import flow.ItemConfirmStep;
import flow.ItemEntryStep;
import flow.ItemFlowStep;
import flow.ItemOptionStep;
import flow.ItemOrderStep;
import flow.ItemQuantityStep;
import flow.ItemStep;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.DayMath;
import de.TaggedHandler;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import lambdas.IndexedRunnable;
import kotlin.jvm.functions.Function0;
import mappers.SliceMapper;
import app.workflow.WorkflowManager;
import app.money.NumberTexts;
import app.listeners2.OrderSpinnerAdapter;
import orders.OrderDetail;
import catalog.FileEntry;
import catalog.Product;
import app.inventory4.DownloadIdleState;
import app.inventory4.DownloadClearedState;
import states.AuthorizationFailed;
import states.AuthorizationResult;
import states.AuthorizationSucceeded;
import app.inventory4.SyncState;
import app.inventory4.DeliveryGraphInfo;
import app.inventory4.DeliveryInfo;
import app.inventory4.DeliveryStatus;
import app.inventory4.ErrorValue;
import app.inventory4.DownloadPhase;
import app.inventory4.SearchViewModel;
import app.inventory4.SingleItemInfo;
import app.inventory4.FullSmartSetState;
import app.inventory4.LiteSmartSetType;
import app.inventory4.ScreenEvent;
import app.inventory4.LiteSmartSet;
import app.sync2.SyncSuccess;
import app.sync2.SyncRequestSource;
import app.sync2.SyncLoading;
import app.sync2.SyncStarting;
import app.sync2.SyncError;
import app.sync2.SyncType;
import text.StringUtils;
import validation.OrderCheck;
import app.ui.util.ViewUtils;
import workflow.FlowBuilder;
import workflow.OrderFlow;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.PagerRefreshBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.priverel.fragments.PriceBookFragment;
import app.adapters.PricebookItemAdapter;
import app.util.CommonUtils;

/**
 * Extends the Kotlin function-reference base, so an instance can be passed wherever a Function1 is
 * expected; the bound receiver and the reference metadata are kept by the superclass and read back
 * in invoke.
 */
public final class UiEventCollector extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and never changed. invoke switches on it, so it decides both the type
     * the receiver is cast to and the type the argument must have. A value with no matching case
     * makes invoke return Unit without touching anything.
     */
    public final int branch;

    /**
     * A branch of 0 to 6, 9 to 19, 21, 25, 27 or 28 selects a dedicated case (the cases no caller
     * passes, and the reorder-point default that none reaches, sit in a pending copy file). Any
     * other value does nothing.
     */
    public UiEventCollector(int arity, Object receiver, Class owner, String name, String signature, int flags, int branch) {
        // The first six arguments go straight to FunctionReferenceImpl, which stores receiver for
        // invoke to read. The receiver must match the type the chosen branch casts it to, or the
        // first invoke fails with a ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        this.branch = branch;
    }

    /**
     * Runs the case for branch with obj as its only argument. Each case casts obj first, then the
     * receiver, then updates that receiver's views or adapters and returns Unit; only the
     * smart-set state case can end in an exception of its own.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared fallback text for labels whose value is missing, such as an absent selected order
        // id or an absent delivery time.
        String emptyText = "";
        // Unit.INSTANCE is the Kotlin void-like value that each case returns so the class
        // satisfies Function1.
        Unit unit = Unit.INSTANCE;
        // Read once from the superclass field; each case casts it to the fragment or dialog it
        // updates.
        Object receiver = this.receiver;
        switch (branch) {
            case 0: {
                // Receives the full order list for the dropdown. The check on p0 throws at once
                // when null arrives, before any view is touched.
                LinkedList ordersList = (LinkedList) obj;
                Intrinsics.checkNotNullParameter(ordersList, "p0");
                OrdersDropdownFragment ordersDropdownFragment = (OrdersDropdownFragment) receiver;
                OrderSpinnerAdapter ordersListAdapter = ordersDropdownFragment.ordersListAdapter;
                // ordersListAdapter is a lateinit-style property. While it is unassigned, the call
                // below throws UninitializedPropertyAccessException, so the throw null after it is
                // never reached.
                if (ordersListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ordersListAdapter");
                    throw null;
                }
                // The selected order's id is stored on the adapter before its rows change, so rows
                // rebound by notifyDataSetChanged can compare against it. With no selection, the
                // empty text is stored instead of null.
                OrderDetail orderDetail = ordersDropdownFragment.getViewModel().state.selectedOrder.getValue();
                String orderId;
                if (orderDetail != null) {
                    orderId = orderDetail.orderId;
                } else {
                    orderId = null;
                }
                ordersListAdapter.selectedOrderId = orderId != null ? orderId : emptyText;
                // The orders are copied into the adapter's own ArrayList with clear and addAll
                // rather than swapping the reference, so the adapter keeps its list and later
                // changes to the incoming LinkedList do not reach it.
                ArrayList orders = (ArrayList) ordersListAdapter.items;
                orders.clear();
                orders.addAll(ordersList);
                ordersListAdapter.notifyDataSetChanged();
                View noOrderContainer = ordersDropdownFragment.getBinding().noOrderContainer;
                Intrinsics.checkNotNullExpressionValue(noOrderContainer, "noOrderContainer");
                // The empty-state container and the spinner arrow are exclusive. With hasOrders
                // false the container is VISIBLE (0) and the arrow GONE (8); with hasOrders true
                // it is the reverse.
                noOrderContainer.setVisibility(!ordersDropdownFragment.getViewModel().state.hasOrders.getValue() ? 0 : 8);
                View spinnerDrawable = ordersDropdownFragment.getBinding().ivOrderSpinnerDrawable;
                Intrinsics.checkNotNullExpressionValue(spinnerDrawable, "ivOrderSpinnerDrawable");
                spinnerDrawable.setVisibility(ordersDropdownFragment.getViewModel().state.hasOrders.getValue() ? 0 : 8);
                // The spinner is reset to position 0 only when there are orders and one is
                // selected; otherwise it keeps its current position.
                if (ordersDropdownFragment.getViewModel().state.hasOrders.getValue() && ordersDropdownFragment.getViewModel().state.selectedOrder.getValue() != null) {
                    ordersDropdownFragment.getBinding().spinnerOrders.setSelection(0);
                }
                return unit;
            }
            case 1: {
                List allOrders = (List) obj;
                // Sets the label of tab index 2 from the size of the list. The next two cases
                // follow the same pattern for tabs 1 and 0.
                TabLayoutFragment tabLayoutFragment = (TabLayoutFragment) receiver;
                PagerRefreshBinding pagerRefreshBinding = tabLayoutFragment.binding;
                // checkNotNull throws when the binding has been cleared, so this callback must
                // only fire while the fragment's view exists.
                Intrinsics.checkNotNull(pagerRefreshBinding);
                // getTabAt returns null for an index outside the tab count, and then nothing is
                // set.
                TabLayout.Tab releasedTab = pagerRefreshBinding.tabLayout.getTabAt(2);
                if (releasedTab != null) {
                    // The size is formatted through NumberTexts and passed with the released label
                    // into fmt_count_in_brackets; a list of 12 orders passes that label and the
                    // formatted 12. A null list passes null in place of the count.
                    releasedTab.setText(tabLayoutFragment.getString(R.string.fmt_count_in_brackets, tabLayoutFragment.getString(R.string.lbl_released), allOrders != null ? NumberTexts.formatNumber(allOrders.size()) : null));
                }
                return unit;
            }
            case 2: {
                List allOrders2 = (List) obj;
                TabLayoutFragment tabLayoutFragment2 = (TabLayoutFragment) receiver;
                PagerRefreshBinding pagerRefreshBinding2 = tabLayoutFragment2.binding;
                Intrinsics.checkNotNull(pagerRefreshBinding2);
                // Tab index 1 carries the expected label. Apart from the index and the label this
                // matches the case above, so a change to the tab order must be mirrored in all
                // three cases.
                TabLayout.Tab expectedTab = pagerRefreshBinding2.tabLayout.getTabAt(1);
                if (expectedTab != null) {
                    expectedTab.setText(tabLayoutFragment2.getString(R.string.fmt_count_in_brackets, tabLayoutFragment2.getString(R.string.lbl_expected), allOrders2 != null ? NumberTexts.formatNumber(allOrders2.size()) : null));
                }
                return unit;
            }
            case 3: {
                List allOrders3 = (List) obj;
                TabLayoutFragment tabLayoutFragment3 = (TabLayoutFragment) receiver;
                PagerRefreshBinding pagerRefreshBinding3 = tabLayoutFragment3.binding;
                Intrinsics.checkNotNull(pagerRefreshBinding3);
                // Tab index 0 carries the all label. Together the three cases expect at least
                // three tabs, and a missing tab is skipped through the null check.
                TabLayout.Tab allTab = pagerRefreshBinding3.tabLayout.getTabAt(0);
                if (allTab != null) {
                    allTab.setText(tabLayoutFragment3.getString(R.string.fmt_count_in_brackets, tabLayoutFragment3.getString(R.string.lbl_all), allOrders3 != null ? NumberTexts.formatNumber(allOrders3.size()) : null));
                }
                return unit;
            }
            case 4: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                PriceBookFragment priceBookFragment = (PriceBookFragment) receiver;
                PricebookItemAdapter pricebookItemAdapter = priceBookFragment.itemAdapter;
                pricebookItemAdapter.getClass();
                // The adapter's items field is assigned the incoming list itself, so the adapter
                // shows whatever that list holds from now on.
                pricebookItemAdapter.items = list;
                pricebookItemAdapter.notifyDataSetChanged();
                // Once the data is in place, the search text and the progress indicator are
                // refreshed, then the search app bar is expanded with animation (both arguments
                // true).
                priceBookFragment.syncSearchText();
                priceBookFragment.updateProgressVisibility();
                priceBookFragment.getBinding().appBarSearch.setExpanded(true, true);
                return unit;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                PriceBookFragment priceBookFragment2 = (PriceBookFragment) receiver;
                PriceBookFragmentSpec companion = PriceBookFragment.Companion;
                priceBookFragment2.getClass();
                // Only an explicit true shows the snackbar. Null and false leave it as it is, and
                // a snackbar that was never created is skipped.
                if (bool != null && bool) {
                    com.google.android.material.snackbar.Snackbar snackbar = priceBookFragment2.snackbar;
                    if (snackbar != null) {
                        snackbar.show();
                    }
                }
                return unit;
            }
            case 6: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "p0");
                PriceBookFragment priceBookFragment3 = (PriceBookFragment) receiver;
                PriceBookFragmentSpec companion2 = PriceBookFragment.Companion;
                // The active-filter strip is VISIBLE (0) only while the filter list is non-empty,
                // and GONE (8) otherwise.
                View activeFilters = (RecyclerView) priceBookFragment3.getBinding().toolbarLayout.rvActiveFilters;
                Intrinsics.checkNotNullExpressionValue(activeFilters, "rvActiveFilters");
                activeFilters.setVisibility(!list2.isEmpty() ? 0 : 8);
                // The IndexedRunnable is passed to submitList as its commit callback, which
                // ListAdapter runs once the new list has been applied.
                IndexedRunnable filtersApplied = new IndexedRunnable(list2, 14, priceBookFragment3);
                priceBookFragment3.footerAdapter.submitList(list2, filtersApplied);
                ((Toolbar) priceBookFragment3.getBinding().toolbarLayout.toolbar).getMenu().findItem(R.id.action_show_filter).setIcon(!list2.isEmpty() ? CommonUtils.getDrawable(R.drawable.ic_filter) : CommonUtils.getDrawable(R.drawable.ic_filter_disabled));
                return unit;
            }
            case 9: {
                Pair pair = (Pair) obj;
                SingleItemGraphFragment singleItemGraphFragment = (SingleItemGraphFragment) receiver;
                singleItemGraphFragment.getClass();
                // The pair's first value gates the whole update: the graph binds only when that
                // value is true and the second value is present. The Boolean is unboxed, so a null
                // first value throws.
                if (pair != null && (Boolean) pair.getFirst()) {
                    SingleItemInfo singleItemInfo = (SingleItemInfo) pair.getSecond();
                    if (singleItemInfo != null) {
                        SingleItemGraphBinding singleItemBinding = singleItemGraphFragment.binding;
                        Intrinsics.checkNotNull(singleItemBinding);
                        // The chart data comes from an IndexedFunction built over the info and the
                        // fragment, and is set on the pie chart before any text is bound.
                        PieChartData pieChartData = com.bumptech.glide.c_2.v(new IndexedFunction(singleItemInfo, 15, singleItemGraphFragment));
                        ((PieChartView) singleItemBinding.pieChart).setPieChart(pieChartData);
                        ((AutofitTextView) singleItemBinding.tvTitle).setText(singleItemInfo.title);
                        singleItemBinding.tvSubtitle.setText(singleItemInfo.allItemsSubTitle);
                        singleItemBinding.tvCaption.setText(singleItemInfo.orderedItemsSubTitle);
                        singleItemBinding.tvDetails.setText(singleItemInfo.missedItemsSubtitle);
                        // percentValue is read once and used both for the gross-profit text and
                        // for choosing the ordered-count colour further down.
                        int grossProfit = singleItemInfo.percentValue;
                        String grossProfitText = singleItemGraphFragment.getString(R.string.fmt_gp, Integer.valueOf(grossProfit));
                        ((AutofitTextView) singleItemBinding.tvGrossProfit).setText(grossProfitText);
                        int totalCount = singleItemInfo.allItemsCount;
                        String totalCountText = NumberTexts.formatNumber(totalCount);
                        singleItemBinding.tvTotalCount.setText(totalCountText);
                        int orderedCount = singleItemInfo.orderedItemsCount;
                        String orderedCountText = NumberTexts.formatNumber(orderedCount);
                        TextView tvOrderedCount = singleItemBinding.tvOrderedCount;
                        tvOrderedCount.setText(orderedCountText);
                        String amountText = CurrencyFormat.formatCents(singleItemInfo.totalCost);
                        ((AutofitTextView) singleItemBinding.tvAmount).setText(amountText);
                        // Threshold colour for the ordered count: 15 or less gives
                        // dashboard_orange_light, 16 to 79 gives dashboard_orange, and 80 or more
                        // gives dashboard_green. For example, 15 is light orange, 50 is orange and
                        // 80 is green.
                        int colorRes = grossProfit <= 15 ? R.color.dashboard_orange_light
                                : grossProfit < 80 ? R.color.dashboard_orange : R.color.dashboard_green;
                        // Missed items are derived, not read. With 120 items in total and 90
                        // ordered, 30 are missed, the arrow shows and the card is clickable. With
                        // equal counts the result is 0, the arrow is GONE and the card ignores
                        // clicks. A negative result still hides the arrow but is printed as is.
                        int missedCount = totalCount - orderedCount;
                        String missedCountText = NumberTexts.formatNumber(missedCount);
                        singleItemBinding.tvMissedCount.setText(missedCountText);
                        View ivGoToMissedItems = (ImageView) singleItemBinding.ivGoToMissedItems;
                        Intrinsics.checkNotNullExpressionValue(ivGoToMissedItems, "ivGoToMissedItems");
                        ivGoToMissedItems.setVisibility(missedCount > 0 ? 0 : 8);
                        boolean hasMissedItems = missedCount > 0;
                        ((CardView) singleItemBinding.cvMissedItems).setClickable(hasMissedItems);
                        // The quantity line passes the ordered and total counts as plain strings,
                        // not through NumberTexts like the count fields above; 90 and 120 fill
                        // fmt_quantity_slashed with "90" and "120".
                        String quantityText = singleItemGraphFragment.getString(R.string.fmt_quantity_slashed, String.valueOf(orderedCount), String.valueOf(totalCount));
                        ((AutofitTextView) singleItemBinding.tvQuantity).setText(quantityText);
                        // The colour chosen from grossProfit is applied last, to the ordered count
                        // only. It is resolved through requireContext, which throws when the
                        // fragment is detached.
                        tvOrderedCount.setTextColor(androidx.core.content.ContextCompat.getColor(singleItemGraphFragment.requireContext(), colorRes));
                    }
                }
                return unit;
            }
            case 10: {
                Boolean bool2 = (Boolean) obj;
                SmartSetDetailsFragment smartSetDetailsFragment = (SmartSetDetailsFragment) receiver;
                smartSetDetailsFragment.getClass();
                // areEqual treats null as not true, so only an explicit true refreshes the toolbar
                // and then opens the PDF, in that order.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    smartSetDetailsFragment.updateToolbar();
                    smartSetDetailsFragment.openPdf();
                }
                return unit;
            }
            case 11: {
                // The screen state selects one of four outcomes. Any value that is none of the
                // handled kinds, null included, ends in the IllegalStateException further down.
                ScreenEvent smartSetState = (ScreenEvent) obj;
                SmartSetDetailsFragment smartSetDetailsFragment2 = (SmartSetDetailsFragment) receiver;
                smartSetDetailsFragment2.getClass();
                if (smartSetState instanceof FullSmartSetState) {
                    FullSmartSetState smartSetLoaded = (FullSmartSetState) smartSetState;
                    // The row list is rebuilt from scratch. Entries are walked in their given
                    // order, and a header row is inserted whenever shelfLevel differs from the
                    // previous entry's.
                    List items = smartSetLoaded.smartSet.entries;
                    Intrinsics.checkNotNullExpressionValue(items, "getSmartSetItems(...)");
                    ItemsAdapter smartSetAdapter = smartSetDetailsFragment2.adapter;
                    smartSetAdapter.getClass();
                    ArrayList rows = smartSetAdapter.items;
                    rows.clear();
                    // A header row with the category's item count precedes each new category.
                    Iterator it = items.iterator();
                    // previousCategory starts at -1, and index 0 always opens a header, so the
                    // first entry gets one even when its shelfLevel is -1.
                    int previousCategory = -1;
                    int index = 0;
                    int headerCount = 0;
                    int headerPosition = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        Product product = (Product) it.next();
                        int category = product.shelfLevel;
                        if (index == 0 || previousCategory != category) {
                            // headerPosition is the header's own row index: the entry's index plus
                            // the headers placed so far. For shelf levels 2, 2, 5 the rows are a
                            // header at 0, two items, a header at 3 and one item, and each item
                            // row records its header's position.
                            headerPosition = index + headerCount;
                            headerCount++;
                            int categorySize;
                            if (items.isEmpty()) {
                                categorySize = 0;
                            } else {
                                // categorySize counts every entry with that shelfLevel in the
                                // whole list, not only the current run. Levels 2, 5, 2 therefore
                                // produce two headers for level 2, each reporting 2.
                                Iterator countIterator = items.iterator();
                                categorySize = 0;
                                while (countIterator.hasNext()) {
                                    // A count that turns negative has wrapped past the int range.
                                    // Kotlin's count-overflow error is thrown instead of storing a
                                    // wrong size.
                                    if (((Product) countIterator.next()).shelfLevel == category && ++categorySize < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            rows.add(new ShelfItem(category, headerPosition, categorySize));
                            previousCategory = category;
                        }
                        rows.add(new SmartSetItem(product, headerPosition));
                        index = nextIndex;
                    }
                    // The adapter is notified once, after all rows are built; the smart set
                    // details are bound only after that.
                    smartSetAdapter.notifyDataSetChanged();
                    FileEntry smartSet = smartSetLoaded.smartSet;
                    smartSetDetailsFragment2.bindSmartSet(smartSet);
                    SettingsFormBinding detailsBinding = smartSetDetailsFragment2.binding;
                    if (detailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DotProgressBar) detailsBinding.lblPass).setVisibility(8);
                    SettingsFormBinding detailsBinding2 = smartSetDetailsFragment2.binding;
                    if (detailsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The root of this binding is the extended floating action button, which is
                    // shown only when the set has at least one entry.
                    View fabOrderOptions = (ExtendedFloatingActionButton) detailsBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(fabOrderOptions, "fabOrderOptions");
                    Collection smartSetItems = smartSet.entries;
                    Intrinsics.checkNotNullExpressionValue(smartSetItems, "getSmartSetItems(...)");
                    fabOrderOptions.setVisibility(!smartSetItems.isEmpty() ? 0 : 8);
                } else if (smartSetState instanceof LiteSmartSet) {
                    smartSetDetailsFragment2.bindSmartSet(((LiteSmartSet) smartSetState).smartSet);
                } else if (Intrinsics.areEqual(smartSetState, LiteSmartSetType.primary)) {
                    SettingsFormBinding detailsBinding3 = smartSetDetailsFragment2.binding;
                    if (detailsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DotProgressBar) detailsBinding3.lblPass).setVisibility(0);
                } else {
                    // The secondary marker finishes the hosting activity. Anything that reaches
                    // this point and is not secondary throws.
                    if (!Intrinsics.areEqual(smartSetState, LiteSmartSetType.secondary)) {
                        throw new IllegalStateException();
                    }
                    smartSetDetailsFragment2.requireActivity().finish();
                }
                return unit;
            }
            case 12: {
                SyncRequestSource syncEvent2 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncEvent2, "p0");
                SmartSetListFragment smartSetListFragment = (SmartSetListFragment) receiver;
                DefaultTab companion5 = SmartSetListFragment.companion;
                smartSetListFragment.getClass();
                // Only a finished sync, successful or failed, stops the pull-to-refresh spinner
                // and asks the lazily obtained SearchViewModel to refresh. Any other sync event is
                // ignored.
                if (syncEvent2 instanceof SyncSuccess || syncEvent2 instanceof SyncError) {
                    smartSetListFragment.getBinding().refreshLayout.setRefreshing(false);
                    ((SearchViewModel) smartSetListFragment.viewModel.getValue()).refresh();
                }
                return unit;
            }
            case 13: {
                List results = (List) obj;
                Intrinsics.checkNotNullParameter(results, "p0");
                SmartSetAdapter smartSetListAdapter = ((SmartSetListFragment) receiver).adapter;
                // When the adapter does not exist yet, the results are not stored anywhere.
                // Otherwise the items field is assigned the incoming list and every row is
                // rebound.
                if (smartSetListAdapter != null) {
                    smartSetListAdapter.items = results;
                    smartSetListAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 14: {
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "p0");
                OrderAdapter shelfItemAdapter = ((SubmittedOrdersFragment) receiver).adapter;
                shelfItemAdapter.getClass();
                // Rows are copied into the adapter's existing list with clear and addAll, so the
                // adapter keeps its own ArrayList.
                ArrayList shelfItems = shelfItemAdapter.items;
                shelfItems.clear();
                shelfItems.addAll(list3);
                shelfItemAdapter.notifyDataSetChanged();
                return unit;
            }
            case 15: {
                List list4 = (List) obj;
                TopCategoryFragment topCategoryFragment = (TopCategoryFragment) receiver;
                // A null list leaves both the previous rows and the chart untouched.
                if (list4 != null) {
                    SummaryAdapter categoryListAdapter = topCategoryFragment.adapter;
                    categoryListAdapter.getClass();
                    ArrayList categoryRows = categoryListAdapter.items;
                    categoryRows.clear();
                    categoryRows.addAll(list4);
                    categoryListAdapter.notifyDataSetChanged();
                    // Only CategoryItem rows feed the chart; other rows appear in the list but not
                    // as slices. Three categories plus one other row give four list rows and three
                    // slices.
                    ArrayList chartItems = new ArrayList<>();
                    for (Object row : list4) {
                        if (row instanceof CategoryItem) {
                            chartItems.add(row);
                        }
                    }
                    PieChartBinding pieChartBinding = topCategoryFragment.binding;
                    Intrinsics.checkNotNull(pieChartBinding);
                    // The chart data is built from a SliceMapper over the category rows and
                    // replaces whatever the chart showed before.
                    PieChartData pieChartData2 = com.bumptech.glide.c_2.v(new SliceMapper(1, chartItems));
                    pieChartBinding.pieChart.setPieChart(pieChartData2);
                } else {
                    topCategoryFragment.getClass();
                }
                return unit;
            }
            case 16: {
                DeliveryGraphInfo deliveryGraphInfo = (DeliveryGraphInfo) obj;
                DeliveryInfoGraphFragment deliveryInfoGraphFragment = (DeliveryInfoGraphFragment) receiver;
                // Null graph info leaves the list, the chart and the totals as they were.
                if (deliveryGraphInfo == null) {
                    FragmentFactory companion6 = DeliveryInfoGraphFragment.Companion;
                    deliveryInfoGraphFragment.getClass();
                } else {
                    SummaryAdapter categoryListAdapter2 = deliveryInfoGraphFragment.adapter;
                    categoryListAdapter2.getClass();
                    List graphItems = deliveryGraphInfo.legendItems;
                    Intrinsics.checkNotNullParameter(graphItems, "list");
                    // The legend rows are copied into the adapter's own list, the same way as in
                    // the top-category case, and the adapter is notified before the chart is
                    // built.
                    ArrayList adapterItems = categoryListAdapter2.items;
                    adapterItems.clear();
                    adapterItems.addAll(graphItems);
                    categoryListAdapter2.notifyDataSetChanged();
                    ArrayList chartItems2 = new ArrayList<>();
                    for (Object graphItem : graphItems) {
                        if (graphItem instanceof CategoryItem) {
                            chartItems2.add(graphItem);
                        }
                    }
                    // The chart and the total label are touched only when at least one
                    // CategoryItem exists, and inside this block both become visible. With no
                    // categories, they keep whatever visibility they last had.
                    if (!chartItems2.isEmpty()) {
                        View pieChart = deliveryInfoGraphFragment.getBinding().chart;
                        Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                        pieChart.setVisibility(chartItems2.isEmpty() ? 4 : 0);
                        View lblTotal = deliveryInfoGraphFragment.getBinding().titleText;
                        Intrinsics.checkNotNullExpressionValue(lblTotal, "lblTotal");
                        lblTotal.setVisibility(!chartItems2.isEmpty() ? 0 : 4);
                        deliveryInfoGraphFragment.getBinding().chart.setPieChart(com.bumptech.glide.c_2.v(new SliceMapper(2, chartItems2)));
                    }
                    // The total text is always set, but its view is visible only when the legend
                    // has rows of any kind, category or not.
                    deliveryInfoGraphFragment.getBinding().subtitleText.setText(deliveryGraphInfo.total);
                    View tvTotalValue = deliveryInfoGraphFragment.getBinding().subtitleText;
                    Intrinsics.checkNotNullExpressionValue(tvTotalValue, "tvTotalValue");
                    tvTotalValue.setVisibility(!graphItems.isEmpty() ? 0 : 8);
                }
                return unit;
            }
            case 17: {
                SyncRequestSource syncEvent3 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncEvent3, "p0");
                DeliveryInformationFragment deliveryInformationFragment = (DeliveryInformationFragment) receiver;
                DeliveryInfoPageProvider companion7 = DeliveryInformationFragment.Companion;
                // Swipe content is re-enabled for every sync event, before the event type is
                // examined.
                deliveryInformationFragment.getBinding().swDeliveryInfo.setContentDisabled(false);
                // The labeled block sorts events. A success, or an error from the
                // delivery-overview pull sync, falls through to the shared restore code below. A
                // reinit error disables swiping and shows the placeholder. Every other event
                // returns with no further change.
                boolean completed = syncEvent3 instanceof SyncSuccess;
                pullSync: {
                    if (!completed) {
                        boolean stopped = syncEvent3 instanceof SyncError;
                        if (stopped && ((SyncError) syncEvent3).syncType == SyncType.DELIVERY_OVERVIEW_PULL_SYNC) {
                            break pullSync;
                        }
                        if (stopped && ((SyncError) syncEvent3).syncType == SyncType.REINIT) {
                            deliveryInformationFragment.getBinding().swDeliveryInfo.setEnabled(false);
                            deliveryInformationFragment.showPlaceholder();
                            return unit;
                        }
                        return unit;
                    }
                }
                // Shared restore: the refresh spinner stops, the loading flag is cleared and the
                // pager is enabled again.
                deliveryInformationFragment.getBinding().swDeliveryInfo.setRefreshing(false);
                deliveryInformationFragment.setLoading(false);
                deliveryInformationFragment.getBinding().vpDeliveryInfo.setEnabled(true);
                // Swiping stays enabled only when the repository already holds an overview with a
                // non-empty status code. Otherwise swiping is disabled and the placeholder is
                // shown.
                DeliveryOverviewEntity deliveryEntity = (DeliveryOverviewEntity) deliveryInformationFragment.getViewModel().repository.deliveryOverview.overview.getValue();
                if (deliveryEntity != null && !Intrinsics.areEqual(deliveryEntity.deliveryStatusCode, "")) {
                    AppSwipeRefreshLayout swDeliveryInfo = deliveryInformationFragment.getBinding().swDeliveryInfo;
                    Intrinsics.checkNotNullExpressionValue(swDeliveryInfo, "swDeliveryInfo");
                    ViewUtils.enable(swDeliveryInfo);
                } else {
                    deliveryInformationFragment.getBinding().swDeliveryInfo.setEnabled(false);
                    deliveryInformationFragment.showPlaceholder();
                }
                // Only a successful sync switches between content and placeholder. After a
                // pull-sync error, the controls are restored but the view keeps what the step
                // above chose.
                if (completed) {
                    DeliveryOverviewEntity deliveryEntity2 = (DeliveryOverviewEntity) deliveryInformationFragment.getViewModel().repository.deliveryOverview.overview.getValue();
                    if (deliveryEntity2 != null && !Intrinsics.areEqual(deliveryEntity2.deliveryStatusCode, "")) {
                        deliveryInformationFragment.showContent();
                    } else {
                        deliveryInformationFragment.showPlaceholder();
                    }
                }
                return unit;
            }
            case 18: {
                SyncState displayState = (SyncState) obj;
                Intrinsics.checkNotNullParameter(displayState, "p0");
                DeliveryInformationFragment deliveryInformationFragment2 = (DeliveryInformationFragment) receiver;
                DeliveryInfoPageProvider companion8 = DeliveryInformationFragment.Companion;
                deliveryInformationFragment2.getClass();
                // Nothing changes while AppUtils.isEnabled() returns false.
                if (AppUtils.isEnabled()) {
                    // Ordinal 0 shows content, 1 shows the placeholder, and 2 hides both the
                    // placeholder group and the worm-dots indicator group; any later ordinal is
                    // ignored. Reordering the SyncState constants changes this mapping.
                    int ordinal = displayState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            deliveryInformationFragment2.showPlaceholder();
                        } else if (ordinal == 2) {
                            Group placeholderGroup = deliveryInformationFragment2.getBinding().placeholderGroup;
                            Intrinsics.checkNotNullExpressionValue(placeholderGroup, "placeholderGroup");
                            placeholderGroup.setVisibility(8);
                            Group wormDotsIndicatorGroup = deliveryInformationFragment2.getBinding().wormDotsIndicatorGroup;
                            Intrinsics.checkNotNullExpressionValue(wormDotsIndicatorGroup, "wormDotsIndicatorGroup");
                            wormDotsIndicatorGroup.setVisibility(8);
                        }
                    } else {
                        deliveryInformationFragment2.showContent();
                    }
                }
                return unit;
            }
            case 19: {
                DeliveryInfo deliveryInfo = (DeliveryInfo) obj;
                DeliveryOverviewFragment deliveryOverviewFragment = (DeliveryOverviewFragment) receiver;
                FragmentFactory companion9 = DeliveryOverviewFragment.Companion;
                // Null info leaves the whole overview as it was.
                if (deliveryInfo == null) {
                    deliveryOverviewFragment.getClass();
                } else {
                    // Hint views are hidden first, then each section is bound from the info. Most
                    // rows sit in a ConstraintLayout Group whose visibility follows whether its
                    // value is present.
                    deliveryOverviewFragment.hideHintViews();
                    FragmentDeliveryOverviewBinding overviewBinding = deliveryOverviewFragment.getBinding();
                    View vDividerDate = overviewBinding.vDividerDate;
                    Intrinsics.checkNotNullExpressionValue(vDividerDate, "vDividerDate");
                    vDividerDate.setVisibility(0);
                    View vDividerTotals = overviewBinding.vDividerTotals;
                    Intrinsics.checkNotNullExpressionValue(vDividerTotals, "vDividerTotals");
                    DeliveryStatus skipped = DeliveryStatus.Skipped;
                    DeliveryStatus status = deliveryInfo.status;
                    // The totals divider is hidden only for a Skipped delivery.
                    vDividerTotals.setVisibility(status != skipped ? 0 : 8);
                    TextView tvAcceptedBy = overviewBinding.tvAcceptedBy;
                    String acceptedBy = deliveryInfo.acceptedBy;
                    tvAcceptedBy.setText(acceptedBy);
                    Group acceptedByGroup = overviewBinding.acceptedByGroup;
                    Intrinsics.checkNotNullExpressionValue(acceptedByGroup, "acceptedByGroup");
                    // ^ true negates the null-or-empty test, so the accepted-by group shows only
                    // for a non-empty name.
                    acceptedByGroup.setVisibility((acceptedBy == null || acceptedBy.length() == 0) ^ true ? 0 : 8);
                    Date dispatchDate = deliveryInfo.deliveryDD;
                    String dispatchDateText;
                    // Dispatch date text: null gives empty text and hides the group, a date 0 days
                    // from today gives the today label, and any other day uses the short month-day
                    // format.
                    if (dispatchDate == null) {
                        dispatchDateText = "";
                    } else if (DayMath.daysFromToday(dispatchDate) == 0) {
                        dispatchDateText = deliveryOverviewFragment.getString(R.string.lbl_today);
                        Intrinsics.checkNotNull(dispatchDateText);
                    } else {
                        dispatchDateText = DateFormats.shortMonthDay.format(dispatchDate);
                        Intrinsics.checkNotNull(dispatchDateText);
                    }
                    overviewBinding.tvDispatchDate.setText(dispatchDateText);
                    Group dispatchDateGroup = overviewBinding.dispatchDateGroup;
                    Intrinsics.checkNotNullExpressionValue(dispatchDateGroup, "dispatchDateGroup");
                    dispatchDateGroup.setVisibility(dispatchDate != null ? 0 : 8);
                    TextView tvSkipReason = overviewBinding.tvSkipReason;
                    String skipReason = deliveryInfo.skipReason;
                    tvSkipReason.setText(skipReason);
                    Group skipReasonGroup = overviewBinding.skipReasonGroup;
                    Intrinsics.checkNotNullExpressionValue(skipReasonGroup, "skipReasonGroup");
                    skipReasonGroup.setVisibility((skipReason == null || skipReason.length() == 0) ^ true ? 0 : 8);
                    Integer containers = deliveryInfo.containers;
                    // String.valueOf prints the boxed number, or the text null when it is absent.
                    // The group hides in that case, so that text is never seen.
                    overviewBinding.tvContainers.setText(String.valueOf(containers));
                    Group containersGroup = overviewBinding.containersGroup;
                    Intrinsics.checkNotNullExpressionValue(containersGroup, "containersGroup");
                    containersGroup.setVisibility(containers != null ? 0 : 8);
                    Integer fullCases = deliveryInfo.fullCases;
                    overviewBinding.tvFullCases.setText(String.valueOf(fullCases));
                    Group fullCasesGroup = overviewBinding.fullCasesGroup;
                    Intrinsics.checkNotNullExpressionValue(fullCasesGroup, "fullCasesGroup");
                    fullCasesGroup.setVisibility(fullCases != null ? 0 : 8);
                    View vDividerShortage = overviewBinding.vDividerShortage;
                    Intrinsics.checkNotNullExpressionValue(vDividerShortage, "vDividerShortage");
                    // The shortage divider hides only when both the full-cases and the containers
                    // values are absent.
                    vDividerShortage.setVisibility(fullCases == null && containers == null ? 8 : 0);
                    TextView tvTotalPrice = overviewBinding.tvTotalPrice;
                    String totalPrice = deliveryInfo.totalPrice;
                    tvTotalPrice.setText(totalPrice);
                    Group totalPriceGroup = overviewBinding.totalPriceGroup;
                    Intrinsics.checkNotNullExpressionValue(totalPriceGroup, "totalPriceGroup");
                    // An empty total price string hides its group; any other value shows it with
                    // that text.
                    totalPriceGroup.setVisibility(totalPrice.length() > 0 ? 0 : 8);
                    // The credited text is built from an opening parenthesis, the credited value
                    // and a closing ")". Its group hides when the value is null or empty, so bare
                    // brackets are never visible.
                    StringBuilder totalCreditedBuilder = new StringBuilder("(");
                    String totalCredited = deliveryInfo.totalCreditedPrice;
                    String totalCreditedText = StringUtils.appendAndBuild(totalCreditedBuilder, totalCredited, ")");
                    overviewBinding.tvTotalCredited.setText(totalCreditedText);
                    Group totalCreditedGroup = overviewBinding.totalCreditedGroup;
                    Intrinsics.checkNotNullExpressionValue(totalCreditedGroup, "totalCreditedGroup");
                    totalCreditedGroup.setVisibility((totalCredited == null || totalCredited.length() == 0) ^ true ? 0 : 8);
                    View ivTilda = overviewBinding.ivTilda;
                    Intrinsics.checkNotNullExpressionValue(ivTilda, "ivTilda");
                    // The tilde icon gets a new HintClickListener on every bind, which replaces
                    // the previous one.
                    ivTilda.setOnClickListener(new HintClickListener(deliveryOverviewFragment, 2));
                    View cvTemperatureControl = overviewBinding.cvTemperatureControl;
                    Intrinsics.checkNotNullExpressionValue(cvTemperatureControl, "cvTemperatureControl");
                    cvTemperatureControl.setVisibility(deliveryInfo.isTemperatureControlEnabled ? 0 : 8);
                    Integer knownShortage = deliveryInfo.knownShortages;
                    // A null shortage count counts as 0 for enabling, while the group only depends
                    // on non-null. So 0 shows the row disabled, 3 shows it enabled, and null hides
                    // it.
                    boolean hasKnownShortage = (knownShortage != null ? knownShortage.intValue() : 0) > 0;
                    deliveryOverviewFragment.getBinding().tvKnownShortage.setText(String.valueOf(knownShortage));
                    Group knownShortageGroup = deliveryOverviewFragment.getBinding().knownShortageGroup;
                    Intrinsics.checkNotNullExpressionValue(knownShortageGroup, "knownShortageGroup");
                    knownShortageGroup.setVisibility(knownShortage != null ? 0 : 8);
                    deliveryOverviewFragment.getBinding().tvKnownShortage.setEnabled(hasKnownShortage);
                    // A Group's setVisibility reaches its referenced views, but here the enabled
                    // state and click listener are applied to each referenced view, found by id
                    // from the binding root.
                    int[] knownShortageIds = deliveryOverviewFragment.getBinding().knownShortageGroup.getReferencedIds();
                    Intrinsics.checkNotNullExpressionValue(knownShortageIds, "getReferencedIds(...)");
                    for (int viewId : knownShortageIds) {
                        View referencedView = deliveryOverviewFragment.getBinding().root.findViewById(viewId);
                        referencedView.setEnabled(hasKnownShortage);
                        referencedView.setOnClickListener(new HintClickListener(deliveryOverviewFragment, 1));
                    }
                    Integer creditedItems = deliveryInfo.creditedItems;
                    // Credited items follow the same rule as known shortages: null enables nothing
                    // and hides the group, 0 shows a disabled row, and any positive count enables
                    // every referenced view.
                    boolean hasCreditedItems = (creditedItems != null ? creditedItems.intValue() : 0) > 0;
                    deliveryOverviewFragment.getBinding().tvCreditedItems.setText(String.valueOf(creditedItems));
                    Group creditedItemsGroup = deliveryOverviewFragment.getBinding().creditedItemsGroup;
                    Intrinsics.checkNotNullExpressionValue(creditedItemsGroup, "creditedItemsGroup");
                    creditedItemsGroup.setVisibility(creditedItems != null ? 0 : 8);
                    int[] creditedItemsIds = deliveryOverviewFragment.getBinding().creditedItemsGroup.getReferencedIds();
                    Intrinsics.checkNotNullExpressionValue(creditedItemsIds, "getReferencedIds(...)");
                    for (int viewId : creditedItemsIds) {
                        View referencedView = deliveryOverviewFragment.getBinding().root.findViewById(viewId);
                        referencedView.setEnabled(hasCreditedItems);
                        referencedView.setOnClickListener(new HintClickListener(deliveryOverviewFragment, 3));
                    }
                    Group itemsToPickUpGroup = deliveryOverviewFragment.getBinding().itemsToPickUpGroup;
                    Intrinsics.checkNotNullExpressionValue(itemsToPickUpGroup, "itemsToPickUpGroup");
                    // The items-to-pick-up group shows for any non-null count. The label switches
                    // to the picked-up wording for a Delivered status, and the views are enabled
                    // only for a count above 0.
                    Integer itemsToPickUp = deliveryInfo.pickupItems;
                    itemsToPickUpGroup.setVisibility(itemsToPickUp != null ? 0 : 8);
                    DeliveryStatus delivered = DeliveryStatus.Delivered;
                    if (itemsToPickUp != null) {
                        boolean hasItemsToPickUp = itemsToPickUp.intValue() > 0;
                        deliveryOverviewFragment.getBinding().lblItemsToPickUp.setText(deliveryOverviewFragment.getString(status == delivered ? R.string.lbl_items_picked_up_property : R.string.lbl_items_to_pick_up_property));
                        deliveryOverviewFragment.getBinding().tvItemsToPickUp.setText(itemsToPickUp.toString());
                        deliveryOverviewFragment.getBinding().tvItemsToPickUp.setEnabled(hasItemsToPickUp);
                        int[] itemsToPickUpIds = deliveryOverviewFragment.getBinding().itemsToPickUpGroup.getReferencedIds();
                        Intrinsics.checkNotNullExpressionValue(itemsToPickUpIds, "getReferencedIds(...)");
                        for (int viewId : itemsToPickUpIds) {
                            View referencedView = deliveryOverviewFragment.getBinding().root.findViewById(viewId);
                            referencedView.setEnabled(hasItemsToPickUp);
                            referencedView.setOnClickListener(new DeliveryDialogClickListener(deliveryInfo, deliveryOverviewFragment, 1));
                        }
                    }
                    Integer emptyContainersToReturn = deliveryInfo.emptyContainersToReturn;
                    Integer emptyContainersReturned = deliveryInfo.emptyContainersReturned;
                    // Empty containers need both counts present. With either one null the group is
                    // hidden and nothing inside it is rebound.
                    boolean hasEmptyContainers = emptyContainersToReturn != null && emptyContainersReturned != null;
                    Group emptyContainersGroup = deliveryOverviewFragment.getBinding().emptyContainersGroup;
                    Intrinsics.checkNotNullExpressionValue(emptyContainersGroup, "emptyContainersGroup");
                    emptyContainersGroup.setVisibility(hasEmptyContainers ? 0 : 8);
                    if (hasEmptyContainers) {
                        boolean emptyContainersEnabled;
                        // For Delivered, the returned count is shown and the row is enabled if
                        // either count is above 0: 0 to return and 2 returned shows 2, enabled.
                        // Otherwise the to-return count is shown and only it decides: 0 and 2
                        // shows 0, disabled.
                        if (status == delivered) {
                            deliveryOverviewFragment.getBinding().lblEmptyContainers.setText(deliveryOverviewFragment.getString(R.string.lbl_empty_container_returned));
                            deliveryOverviewFragment.getBinding().tvEmptyContainers.setText(String.valueOf(emptyContainersReturned));
                            emptyContainersEnabled = emptyContainersToReturn.intValue() > 0 || emptyContainersReturned.intValue() > 0;
                        } else {
                            deliveryOverviewFragment.getBinding().lblEmptyContainers.setText(deliveryOverviewFragment.getString(R.string.lbl_empty_container_to_return));
                            deliveryOverviewFragment.getBinding().tvEmptyContainers.setText(String.valueOf(emptyContainersToReturn));
                            emptyContainersEnabled = emptyContainersToReturn.intValue() > 0;
                        }
                        deliveryOverviewFragment.getBinding().tvEmptyContainers.setEnabled(emptyContainersEnabled);
                        int[] emptyContainersIds = deliveryOverviewFragment.getBinding().emptyContainersGroup.getReferencedIds();
                        Intrinsics.checkNotNullExpressionValue(emptyContainersIds, "getReferencedIds(...)");
                        for (int viewId : emptyContainersIds) {
                            View referencedView = deliveryOverviewFragment.getBinding().root.findViewById(viewId);
                            referencedView.setEnabled(emptyContainersEnabled);
                            referencedView.setOnClickListener(new DeliveryDialogClickListener(deliveryInfo, deliveryOverviewFragment, 0));
                        }
                    }
                    // The date row depends on the status ordinal. Ordinals 0 and 1 share the ETA
                    // label and deliveryETA, 2 uses deliveredOn and 3 uses skippedOn. Each hides
                    // the row for a null date and binds the info badge with the timeZone text; any
                    // other ordinal leaves the row as last bound.
                    int statusOrdinal = status.ordinal();
                    String infoBadgeText = deliveryInfo.timeZone;
                    if (statusOrdinal == 0 || statusOrdinal == 1) {
                        deliveryOverviewFragment.getBinding().lblDeliveryDateTime.setText(deliveryOverviewFragment.getString(R.string.lbl_delivery_eta));
                        TextView tvDeliveryDateTime = deliveryOverviewFragment.getBinding().tvDeliveryDateTime;
                        Date estimatedDelivery = deliveryInfo.deliveryETA;
                        tvDeliveryDateTime.setText(estimatedDelivery != null ? DateFormats.shortMonthDayTime.format(estimatedDelivery) : emptyText);
                        Group deliveryDateTimeGroup = deliveryOverviewFragment.getBinding().deliveryDateTimeGroup;
                        Intrinsics.checkNotNullExpressionValue(deliveryDateTimeGroup, "deliveryDateTimeGroup");
                        deliveryDateTimeGroup.setVisibility(estimatedDelivery != null ? 0 : 8);
                        AppCompatImageView ivInfoBadge = deliveryOverviewFragment.getBinding().ivInfoBadge;
                        Intrinsics.checkNotNullExpressionValue(ivInfoBadge, "ivInfoBadge");
                        deliveryOverviewFragment.bindInfoBadge(ivInfoBadge, infoBadgeText);
                    } else if (statusOrdinal == 2) {
                        deliveryOverviewFragment.getBinding().lblDeliveryDateTime.setText(deliveryOverviewFragment.getString(R.string.lbl_delivered_on));
                        TextView tvDeliveryDateTime2 = deliveryOverviewFragment.getBinding().tvDeliveryDateTime;
                        Date deliveredAt = deliveryInfo.deliveredOn;
                        tvDeliveryDateTime2.setText(deliveredAt != null ? DateFormats.shortMonthDayTime.format(deliveredAt) : emptyText);
                        Group deliveryDateTimeGroup2 = deliveryOverviewFragment.getBinding().deliveryDateTimeGroup;
                        Intrinsics.checkNotNullExpressionValue(deliveryDateTimeGroup2, "deliveryDateTimeGroup");
                        deliveryDateTimeGroup2.setVisibility(deliveredAt != null ? 0 : 8);
                        AppCompatImageView ivInfoBadge2 = deliveryOverviewFragment.getBinding().ivInfoBadge;
                        Intrinsics.checkNotNullExpressionValue(ivInfoBadge2, "ivInfoBadge");
                        deliveryOverviewFragment.bindInfoBadge(ivInfoBadge2, infoBadgeText);
                    } else if (statusOrdinal == 3) {
                        deliveryOverviewFragment.getBinding().lblDeliveryDateTime.setText(deliveryOverviewFragment.getString(R.string.lbl_skipped_on));
                        TextView tvDeliveryDateTime3 = deliveryOverviewFragment.getBinding().tvDeliveryDateTime;
                        Date skippedAt = deliveryInfo.skippedOn;
                        tvDeliveryDateTime3.setText(skippedAt != null ? DateFormats.shortMonthDayTime.format(skippedAt) : emptyText);
                        Group deliveryDateTimeGroup3 = deliveryOverviewFragment.getBinding().deliveryDateTimeGroup;
                        Intrinsics.checkNotNullExpressionValue(deliveryDateTimeGroup3, "deliveryDateTimeGroup");
                        deliveryDateTimeGroup3.setVisibility(skippedAt != null ? 0 : 8);
                        AppCompatImageView ivInfoBadge3 = deliveryOverviewFragment.getBinding().ivInfoBadge;
                        Intrinsics.checkNotNullExpressionValue(ivInfoBadge3, "ivInfoBadge");
                        deliveryOverviewFragment.bindInfoBadge(ivInfoBadge3, infoBadgeText);
                    }
                    // Each badge shows only when the status equals its own constant, so a Pending,
                    // Dispatched, Delivered or Skipped status shows just its badge. The badge
                    // container itself is always made visible.
                    OrdersListBinding statusBadges = deliveryOverviewFragment.getBinding().statusBadges;
                    View bdPending = (TextView) statusBadges.bdPending;
                    Intrinsics.checkNotNullExpressionValue(bdPending, "bdPending");
                    DeliveryStatus pending = DeliveryStatus.Pending;
                    bdPending.setVisibility(status == pending ? 0 : 8);
                    View bdDispatched = (TextView) statusBadges.bdDispatched;
                    Intrinsics.checkNotNullExpressionValue(bdDispatched, "bdDispatched");
                    bdDispatched.setVisibility(status == DeliveryStatus.Dispatched ? 0 : 8);
                    View bdDelivered = (TextView) statusBadges.bdDelivered;
                    Intrinsics.checkNotNullExpressionValue(bdDelivered, "bdDelivered");
                    bdDelivered.setVisibility(status == delivered ? 0 : 8);
                    View bdSkipped = (TextView) statusBadges.bdSkipped;
                    Intrinsics.checkNotNullExpressionValue(bdSkipped, "bdSkipped");
                    bdSkipped.setVisibility(status == skipped ? 0 : 8);
                    View badgesRoot = (FlexboxLayout) deliveryOverviewFragment.getBinding().statusBadges.root;
                    Intrinsics.checkNotNullExpressionValue(badgesRoot, "getRoot(...)");
                    badgesRoot.setVisibility(0);
                    List invoices = deliveryInfo.invoicesPrices;
                    // The invoice list is shown and given the prices only when the list is
                    // non-null and non-empty. Otherwise it is hidden and its previous contents are
                    // left in place.
                    if (invoices != null && !invoices.isEmpty()) {
                        View lvTotalInvoices = deliveryOverviewFragment.getBinding().lvTotalInvoices;
                        Intrinsics.checkNotNullExpressionValue(lvTotalInvoices, "lvTotalInvoices");
                        lvTotalInvoices.setVisibility(0);
                        deliveryOverviewFragment.invoicesAdapter.submitList(invoices);
                    } else {
                        View lvTotalInvoices2 = deliveryOverviewFragment.getBinding().lvTotalInvoices;
                        Intrinsics.checkNotNullExpressionValue(lvTotalInvoices2, "lvTotalInvoices");
                        lvTotalInvoices2.setVisibility(8);
                    }
                    // The progress bar and its warehouse and location labels show for every status
                    // except Pending and Skipped. The progress value is set in every case, even
                    // when hidden.
                    boolean showProgress = status != pending && status != skipped;
                    View progressBar3 = deliveryOverviewFragment.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                    progressBar3.setVisibility(showProgress ? 0 : 8);
                    View lblWarehouse = deliveryOverviewFragment.getBinding().lblWarehouse;
                    Intrinsics.checkNotNullExpressionValue(lblWarehouse, "lblWarehouse");
                    lblWarehouse.setVisibility(showProgress ? 0 : 8);
                    View lblLocation = deliveryOverviewFragment.getBinding().lblLocation;
                    Intrinsics.checkNotNullExpressionValue(lblLocation, "lblLocation");
                    lblLocation.setVisibility(showProgress ? 0 : 8);
                    deliveryOverviewFragment.getBinding().progressBar.setProgress(deliveryInfo.progress);
                }
                return unit;
            }
            case 21: {
                DownloadPhase newItemEvent = (DownloadPhase) obj;
                AddNewItemDialog addNewItemDialog = (AddNewItemDialog) receiver;
                addNewItemDialog.getClass();
                // Idle and Cleared both write the dialog's built item into the subscribed step
                // first; they differ only in what follows.
                if (newItemEvent instanceof DownloadIdleState) {
                    // subscription holds the handler whose target is the ItemStep waiting for this
                    // item. With none set, the event is ignored.
                    TaggedHandler taggedHandler = addNewItemDialog.subscription;
                    if (taggedHandler != null) {
                        OrderItem itemData = addNewItemDialog.buildItem();
                        ItemStep itemStep = (ItemStep) taggedHandler.target;
                        ItemStep.applyItemData(itemStep, itemData);
                        // The new flow reuses the activity and callback of the flow that the step
                        // belongs to. It gets the dialog as productInfo before any step is added.
                        OrderFlow orderFlow = (OrderFlow) itemStep.flow;
                        FragmentActivity activity = orderFlow.activity;
                        OrderEntity session = orderFlow.callback;
                        WeakReference activityRef = WorkflowManager.currentRef;
                        FlowBuilder flowBuilder = new FlowBuilder(activity, session);
                        flowBuilder.productInfo = addNewItemDialog;
                        // Steps are added in this fixed order, and start is called only after the
                        // last one is in place. The numeric arguments go to the step classes as
                        // they stand.
                        flowBuilder.addStep(new ItemEntryStep(flowBuilder));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 18));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 19));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 12));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 20));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 20));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 18));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 12));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 13));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 7));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 11));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 16));
                        flowBuilder.addStep(new OrderCheck(flowBuilder, 17));
                        flowBuilder.addStep(new ItemFlowStep(flowBuilder, 0));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 9));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 8));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 13));
                        flowBuilder.addStep(new CartCheck(flowBuilder));
                        flowBuilder.addStep(new ItemOptionStep(flowBuilder, 1));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 15));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 6));
                        flowBuilder.addStep(new ItemQuantityStep(flowBuilder));
                        flowBuilder.addStep(new ItemOrderStep(flowBuilder));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 10));
                        flowBuilder.addStep(new ItemConfirmStep(flowBuilder));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 29));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 24));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 28));
                        flowBuilder.addStep(new ItemCheck(flowBuilder, 25));
                        flowBuilder.addStep(new ItemFlowStep(flowBuilder, 20));
                        flowBuilder.addStep(new ItemFlowStep(flowBuilder, 2));
                        flowBuilder.addStep(new ItemStep(flowBuilder, 5));
                        flowBuilder.addStep(new ItemStep(flowBuilder, 2));
                        // In this branch the subscription is kept and the dialog stays open while
                        // the new flow runs.
                        flowBuilder.start();
                    }
                } else if (newItemEvent instanceof DownloadClearedState) {
                    TaggedHandler taggedHandler2 = addNewItemDialog.subscription;
                    if (taggedHandler2 != null) {
                        OrderItem itemData2 = addNewItemDialog.buildItem();
                        ItemStep itemStep2 = (ItemStep) taggedHandler2.target;
                        ItemStep.applyItemData(itemStep2, itemData2);
                        // The subscription is cleared before dismissing, so a later Idle or
                        // Cleared event finds null and does nothing. Only after that does the
                        // original flow continue through proceed.
                        addNewItemDialog.subscription = null;
                        addNewItemDialog.dismiss();
                        ((OrderFlow) itemStep2.flow).proceed();
                    }
                } else if (newItemEvent instanceof ErrorValue) {
                    // An ErrorValue passes its own error to showError; the dialog stays open and
                    // the subscription is kept.
                    addNewItemDialog.showError(((ErrorValue) newItemEvent).error);
                } else if (newItemEvent == null) {
                    // A null phase also shows an error, with no value. Phase types other than
                    // these four are ignored.
                    addNewItemDialog.showError(null);
                }
                return unit;
            }
            case 25: {
                AuthorizationResult authorizationResult = (AuthorizationResult) obj;
                Intrinsics.checkNotNullParameter(authorizationResult, "p0");
                AuthorizationDialog authorizationDialog = (AuthorizationDialog) receiver;
                authorizationDialog.getClass();
                // On success, the listener runs if one is set, and then the dialog is dismissed.
                // On failure, the incorrect-credentials text becomes the error of the input layout
                // held in the binding. Other result types change nothing.
                if (authorizationResult instanceof AuthorizationSucceeded) {
                    Function0 authorizationListener = authorizationDialog.listener;
                    if (authorizationListener != null) {
                        authorizationListener.invoke();
                    }
                    authorizationDialog.dismiss();
                } else if (authorizationResult instanceof AuthorizationFailed) {
                    PagerTabsBinding dialogBinding = authorizationDialog.binding;
                    Intrinsics.checkNotNull(dialogBinding);
                    String errorText = authorizationDialog.getString(R.string.d_msg_incorrect_credentials);
                    ((TextInputLayout) dialogBinding.tabLayout).setError(errorText);
                }
                return unit;
            }
            case 27: {
                List invoiceList = (List) obj;
                Intrinsics.checkNotNullParameter(invoiceList, "p0");
                InvoicesDialogFragment2 invoicesDialogFragment2 = (InvoicesDialogFragment2) receiver;
                // The progress indicator is hidden and the list submitted before today's value is
                // computed and posted.
                invoicesDialogFragment2.setProgressVisible(false);
                invoicesDialogFragment2.adapter.submitList(invoiceList);
                // Today is the device's local calendar day, at midnight UTC as the headers' dates
                // (dateIssued parsed as a UTC day), so the day matches the one the user sees.
                Date today = new Date(LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                // Posting to a Handler on the main Looper runs the IndexedRunnable later on the
                // main thread, after this invoke has returned, with the dialog and today's Date as
                // its inputs.
                new Handler(Looper.getMainLooper()).post(new IndexedRunnable(invoicesDialogFragment2, 17, today));
                return unit;
            }
            case 28: {
                SyncRequestSource syncEvent4 = (SyncRequestSource) obj;
                Intrinsics.checkNotNullParameter(syncEvent4, "p0");
                InvoicesDialogFragment2 invoicesDialogFragment22 = (InvoicesDialogFragment2) receiver;
                invoicesDialogFragment22.getClass();
                // While a sync starts or loads, the begin button is disabled and the
                // clickable-area view is made visible. On success or error, the view model
                // reloads, refreshing stops, the area is hidden and the button is enabled again.
                // Other events change nothing.
                if (syncEvent4 instanceof SyncStarting || syncEvent4 instanceof SyncLoading) {
                    View view = invoicesDialogFragment22.beginButton;
                    if (view != null) {
                        view.setEnabled(false);
                    }
                    PagerTabsBinding dialogBinding2 = invoicesDialogFragment22.binding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewClickableArea = (View) dialogBinding2.tabLayout;
                    Intrinsics.checkNotNullExpressionValue(viewClickableArea, "viewClickableArea");
                    viewClickableArea.setVisibility(0);
                } else if (syncEvent4 instanceof SyncSuccess || syncEvent4 instanceof SyncError) {
                    // The reload is requested before the refresh spinner and the clickable area
                    // are reset, in the same callback, so the controls come back together with the
                    // request.
                    invoicesDialogFragment22.getViewModel().load();
                    PagerTabsBinding dialogBinding3 = invoicesDialogFragment22.binding;
                    if (dialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppSwipeRefreshLayout) dialogBinding3.refreshLayout).setRefreshing(false);
                    PagerTabsBinding dialogBinding4 = invoicesDialogFragment22.binding;
                    if (dialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewClickableArea2 = (View) dialogBinding4.tabLayout;
                    Intrinsics.checkNotNullExpressionValue(viewClickableArea2, "viewClickableArea");
                    viewClickableArea2.setVisibility(8);
                    View view2 = invoicesDialogFragment22.beginButton;
                    if (view2 != null) {
                        view2.setEnabled(true);
                    }
                    // After a finished sync, the adapter's selectedItems receives the call below
                    // and every row is rebound, so the list redraws with the selection in its new
                    // state.
                    InvoiceSelectionAdapter invoiceSelectionAdapter = invoicesDialogFragment22.adapter;
                    invoiceSelectionAdapter.selectedItems.H();
                    invoiceSelectionAdapter.notifyDataSetChanged();
                }
                return unit;
            }
        }
        // Every branch the callers pass has its case above.
        return unit;
    }
}
