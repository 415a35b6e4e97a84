/*
 * Observer callbacks for DeliveryCheckInDetailsFragment, where the mode fixed at construction
 * decides what the argument is. Mode 0 receives item-list states: a loading state shows progress,
 * and a group state updates the header, keeps the selected tab in line with the configured limit,
 * refreshes the search hint and empty text, then replaces the adapter's items. Any other mode
 * receives an inventory entity and rebuilds the toolbar title and menu, turns scanning on or off
 * by the in-progress flag, fills the invoice, count and cost fields, and reloads the list. Null
 * entities and other state types change nothing.
 */
package app.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.OrderItemAdapter;
import app.adapters.OrderItemListener;
import codes.ComeFromCodes;
import app.filter.StockLevelFilter;
import app.inventory4.ItemGroup;
import app.inventory4.ItemsLoading;
import app.inventory4.ItemsState;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryInvoiceEntity;
import app.itemlist.BaseItemList;
import app.menu.CurrencyFormat;
import app.money.NumberTexts;
import app.ui.binding.DeliveryCheckInDetailsBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.util.ListUtils;
import app.ui.util.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryCheckInObserver extends Lambda implements Function1 {
    public final int mode;
    public final DeliveryCheckInDetailsFragment fragment;

    public DeliveryCheckInObserver(DeliveryCheckInDetailsFragment deliveryCheckInDetailsFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = deliveryCheckInDetailsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int hidden = 8;
        DeliveryCheckInDetailsFragment noFragment = null;
        DeliveryCheckInDetailsFragment host = this.fragment;
        switch (this.mode) {
            case 0: {
                ItemsState state = (ItemsState) object;
                if (state instanceof ItemsLoading) {
                    KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                    host.setProgressVisible(true);
                } else if (state instanceof ItemGroup) {
                    ItemGroup group = (ItemGroup) state;
                    CharSequence groupName = group.groupName;
                    KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                    View header = host.getBinding().tvHeaderName;
                    // Visibility 0 and 8 are View.VISIBLE and View.GONE, so a null group name
                    // takes the header out of the layout.
                    header.setVisibility(groupName != null ? 0 : hidden);
                    if (groupName != null) {
                        TextView headerText = host.getBinding().tvHeaderName;
                        // A group named exactly the without-tote string is shown as is. Any other
                        // name goes into the container-number format, and the first 11 characters
                        // of the result are set in bold.
                        if (!Intrinsics.areEqual(groupName, host.getResources().getString(R.string.without_tote))) {
                            String containerText = host.getResources().getString(R.string.fmt_container_number, groupName);
                            SpannableStringBuilder builder = new SpannableStringBuilder(containerText);
                            builder.setSpan(new StyleSpan(1), 0, 11, 33);
                            groupName = builder;
                        }
                        headerText.setText(groupName);
                    }
                    // The selection moves only when it differs from the configured limit; for
                    // example, limit 1 with tab 0 selected selects tab 1, and matching positions
                    // leave the tabs untouched.
                    if (host.getBinding().tlDeliveryCheckin.getSelectedTabPosition() != host.getViewModel().getConfiguredLimit()) {
                        TabLayout tabs = host.getBinding().tlDeliveryCheckin;
                        int position = host.getViewModel().getConfiguredLimit();
                        DeliveryTabListener tabListener = host.listener;
                        // Select the tab without notifying the listener
                        tabs.removeOnTabSelectedListener(tabListener);
                        tabs.selectTab(tabs.getTabAt(position), true);
                        // If the listener were still attached, this selection would run
                        // DeliveryTabListener.onTabSelected and replace the stock level filter a
                        // second time.
                        tabs.addOnTabSelectedListener(tabListener);
                    }
                    List items = group.items;
                    int size = items.size();
                    // The hint is refreshed only when settings hold no item 205. It then clears
                    // any typed text and shows the group's size through the plural items string; a
                    // size of 3, for example, picks the plural form for 3.
                    if (host.getViewModel().settings.getItem(205) == null) {
                        FlyerViewBindings searchBinding = host.toolbarSearchBinding;
                        // Reading toolbarSearchBinding before it is assigned throws
                        // UninitializedPropertyAccessException.
                        if (searchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toolbarSearchBinding");
                            throw null;
                        }
                        EditText search = (EditText) searchBinding.switchRight;
                        search.getText().clear();
                        search.setHint(NumberTexts.quantityText(size, R.plurals.fmt_items));
                    }
                    TextView noItemsText = host.getBinding().tvNoItems;
                    BaseItemList settings = host.getViewModel().settings;
                    // The specific empty texts apply only when item 400, a StockLevelFilter, is
                    // present and is the only settings item. Then limit 0 shows no discrepancies
                    // and limit 1 shows no unchecked items. Any other limit, or any other
                    // settings, shows no items found.
                    noItemsText.setText((StockLevelFilter) settings.getItem(400) != null && settings.itemsById.size() == 1 && settings.getItem(400) != null
                            ? host.getViewModel().getConfiguredLimit() == 0L ? host.getString(R.string.lbl_no_discrepancies)
                            : host.getViewModel().getConfiguredLimit() == 1L ? host.getString(R.string.lbl_no_unchecked_items)
                            : host.getString(R.string.lbl_no_items_found) : host.getString(R.string.lbl_no_items_found));
                    host.updateResetFilterIcon();
                    host.setProgressVisible(false);
                    OrderItemAdapter adapter = host.adapter;
                    // The new items go into the adapter's existing list. updateEmptyState is
                    // reached by casting the adapter's listener back to the fragment and runs on
                    // the replaced contents, before notifyDataSetChanged redraws every row.
                    ListUtils.replaceContents((ArrayList) adapter.items, items);
                    ((DeliveryCheckInDetailsFragment) (OrderItemListener) adapter.listener).updateEmptyState();
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                InventoryEntity inventoryEntity = (InventoryEntity) object;
                // A null entity leaves the screen unchanged.
                if (inventoryEntity != null) {
                    KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                    host.getBinding().toolbar.setTitle(host.getString(R.string.fmt_inventory_no, ComeFromCodes.label(inventoryEntity.type), Integer.valueOf(inventoryEntity.inventoryNo)));
                    // The labelled block picks the toolbar menu. Submitted inventories get the
                    // continue menu and status 1 gets the finish menu; any other status breaks out
                    // and keeps the current menu.
                    menuSetup: {
                        int menuRes;
                        if (inventoryEntity.isSubmitted()) {
                            menuRes = R.menu.delivery_continue;
                        } else {
                            if (inventoryEntity.status != 1) {
                                break menuSetup;
                            }
                            menuRes = R.menu.delivery_finish;
                        }
                        Menu menu = host.getBinding().toolbar.getMenu();
                        // inflateMenu adds items, so clearing first keeps them from appearing
                        // twice when the entity is emitted again.
                        if (menu.size() != 0) {
                            menu.clear();
                        }
                        host.getBinding().toolbar.inflateMenu(menuRes);
                        // Both lookups run on the same menu, so the item that the chosen menu
                        // lacks comes back null and is handed to the helper as is.
                        ViewUtils.handleFragmentMenuClickDefault(menu.findItem(R.id.action_continue), host, R.string.action_continue_delivery);
                        ViewUtils.handleFragmentMenuClickDefault(menu.findItem(R.id.action_finish), host, R.string.action_finish_delivery);
                    }
                    // The fragment is the scan target only while the inventory is in progress;
                    // otherwise the target is set to null and the scanner is disabled.
                    TivaApp.Companion.getDataManager().setScanTarget(inventoryEntity.isInProgress() ? host : noFragment);
                    if (inventoryEntity.isInProgress()) {
                        TivaApp.Companion.getDataManager().enableScanner();
                    } else {
                        TivaApp.Companion.getDataManager().disableScanner();
                    }
                    List invoices = inventoryEntity.inventoryInvoices;
                    TextView invoicesView = host.getBinding().tvInvoices;
                    String invoicesText;
                    // Up to four invoices are listed by number, skipping null numbers; for
                    // example, 101, null, 102 gives "101, 102". Five or more show only the count
                    // through fmt_invoices, in the theme's primary color.
                    if (invoices.size() <= 4) {
                        List invoiceList = inventoryEntity.inventoryInvoices;
                        StringBuilder builder = new StringBuilder();
                        String separator = "";
                        for (InventoryInvoiceEntity inventoryInvoiceEntity : (List<InventoryInvoiceEntity>) invoiceList) {
                            String invoiceNo = inventoryInvoiceEntity.invoiceNo;
                            if (invoiceNo == null) {
                                continue;
                            }
                            builder.append(separator);
                            builder.append(invoiceNo);
                            // The separator turns into a comma only after the first appended
                            // number, so no leading comma appears even when earlier numbers are
                            // null.
                            separator = ", ";
                        }
                        invoicesText = builder.toString();
                    } else {
                        invoicesView.setTextColor(androidx.core.content.ContextCompat.getColor(invoicesView.getContext(), R.color.theme_primary));
                        invoicesText = invoicesView.getResources().getString(R.string.fmt_invoices, Integer.valueOf(invoices.size()));
                    }
                    invoicesView.setText(invoicesText);
                    DeliveryCheckInDetailsBinding binding = host.getBinding();
                    binding.tvPiecesShipped.setText(NumberTexts.formatNumber(inventoryEntity.piecesShippedCount));
                    String piecesInventoried = NumberTexts.formatNumber(inventoryEntity.piecesInventoriedCount);
                    binding.tvPiecesInventoried.setText(piecesInventoried);
                    host.updateResetFilterIcon();
                    FloatingActionButton fabScan = host.getBinding().fabScan;
                    // The scan button and the adapter's enabled flag both follow the in-progress
                    // state, and the adapter is redrawn only when that flag actually changes.
                    fabScan.setVisibility(inventoryEntity.isInProgress() ? 0 : hidden);
                    boolean inProgress = inventoryEntity.isInProgress();
                    OrderItemAdapter adapter = host.adapter;
                    if (adapter.enabled != inProgress) {
                        adapter.enabled = inProgress;
                        adapter.notifyDataSetChanged();
                    }
                    // Outside progress the settings are cleared and given StockLevelFilter 0, the
                    // same filter that tab 0 applies.
                    if (!inventoryEntity.isInProgress()) {
                        BaseItemList settings = host.getViewModel().settings;
                        settings.clearItems();
                        settings.replaceItem(new StockLevelFilter(0L));
                    }
                    // One of the two loads runs for every non-null entity: pending settings reload
                    // through the settings, and otherwise the view model restarts its load.
                    if (host.getViewModel().settings.hasPendingItems()) {
                        host.getViewModel().settings.reload();
                    } else {
                        host.getViewModel().restartLoad();
                    }
                    // The cost and piece counts are then read from the view model's current
                    // inventory instead of the argument, overwriting the piece counts set above.
                    InventoryEntity current = host.getViewModel().getInventory();
                    host.getBinding().tvTotalCost.setText(CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(current.totalCost)));
                    InventoryEntity latest = host.getViewModel().getInventory();
                    DeliveryCheckInDetailsBinding latestBinding = host.getBinding();
                    latestBinding.tvPiecesShipped.setText(NumberTexts.formatNumber(latest.piecesShippedCount));
                    String latestInventoried = NumberTexts.formatNumber(latest.piecesInventoriedCount);
                    latestBinding.tvPiecesInventoried.setText(latestInventoried);
                }
                return unit;
            }
        }
    }
}
