/*
 * Shows one invoice and lets the user select its lines for reorder. onCreate closes the screen at
 * once unless the shared EntityHolder is loaded and the invoice id from the launching intent
 * resolves. Otherwise it fills the title, location, date, counts, tax and total from the Invoice
 * and starts a LoadTask through LoaderHub, with a callback bound to this activity. Select-all and
 * sorting are enabled only once the adapter holds items. refresh() shows the reorder button only
 * while the selection list is non-empty. The activity stays on the default EventBus from onCreate
 * to onDestroy, and any ItemIdHolder event closes it.
 */
package com.priverel.activity;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FlyerOrderAdapter;
import androidx.appcompat.app.ActionBar;
import callbacks.LoadCallback;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.Refreshable;
import app.menu.ViewUtils;
import app.coroutine.EntityHolder;
import app.badge.ClickDebounce;
import app.badge.FabScrollTouchListener;
import app.badge.SpacingItemDecoration;
import app.badge.SpinnerItemClickDispatcher;
import app.device.AppUtils;
import entity.Location;
import app.dialog.state.ItemIdHolder;
import app.invoice.Invoice;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.OrderSpinnerAdapter;
import app.delivery.load.IdPageLoader;
import load.LoadTask;
import loaders.LoaderHub;
import app.factory.ObjectLocator;
import app.util.CommonUtils;
import rules.InvoiceRules;
import tasks.TaskWatcher;
import app.money.NumberTexts;

import selection.ItemSelection;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.ui.ScreenTouchListener;
import com.priverel.utils.ui.DotProgressBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class InvoiceDetailsActivity extends AppCompatActivity implements Refreshable {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set in onCreate from ObjectLocator; both the invoice and its location are looked up by id in
     * this holder.
     */
    public EntityHolder entityHolder;
    public TextView titleView;
    public TextView locationInfoView;
    public TextView dateView;
    public ExtendedFloatingActionButton fabAdd;
    public FabScrollTouchListener fabHelper;
    public DotProgressBar progressBar;
    public TextView itemsCountView;
    public TextView cartonsCountView;
    public View dividerView;
    public TextView taxView;
    public TextView taxLabelView;
    public TextView totalView;
    public RecyclerView recyclerView;
    public Invoice invoice;
    /**
     * onCreateOptionsMenu treats a null adapter like an empty one, so both menu actions stay
     * disabled until the adapter exists and holds items.
     */
    public FlyerOrderAdapter adapter;
    public final ItemSelection selectionHelper = new ItemSelection(this);
    public int sortOrder = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Every context this activity builds on passes through AppUtils.applyScreenConfig first,
        // so resources and dimensions used later in onCreate come from the adjusted configuration.
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void refresh() {
        ItemSelection selectionHelper = this.selectionHelper;
        // The selection helper keeps its selected entries in an ArrayList; any non-empty selection
        // shows the reorder button with its hint, and an empty one hides it.
        if (!((ArrayList) selectionHelper.s).isEmpty()) {
            this.fabAdd.show();
            TextView textView = (TextView) findViewById(com.priverel.coremark.R.id.fab_hint_text);
            textView.setText(com.priverel.coremark.R.string.hint_fab_reorder);
            // ViewUtils.showOnce gets this class's name as its key alongside the hint layout.
            ViewUtils.showOnce((LinearLayout) findViewById(com.priverel.coremark.R.id.ll_fab_hint), "InvoiceDetailsActivity");
            return;
        }
        this.fabAdd.hide();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);
        // Registration happens before the early finish() calls, so the unregister in onDestroy
        // always has a matching register even when the screen closes right away.
        EventBus.getDefault().register(this);
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        // The screen cannot be built from an unloaded holder, so it closes instead.
        if (!this.entityHolder.loaded.get()) {
            finish();
            return;
        }
        // A missing extra falls back to id 0; if no invoice is found for that id, the screen
        // finishes before any layout is set.
        int invoiceId = getIntent().getIntExtra("com.priverel.activity.EXTRA_INVOICE_ID", 0);
        this.invoice = this.entityHolder.invoices.findById(invoiceId);
        if (this.invoice == null) {
            finish();
            return;
        }
        setContentView(com.priverel.coremark.R.layout.activity_invoice_details);
        Toolbar toolbar = (Toolbar) findViewById(com.priverel.coremark.R.id.toolbar_invoice);
        setSupportActionBar(toolbar);
        app.ui.util.ViewUtils.bindToolbar(toolbar, this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.titleView = (TextView) findViewById(com.priverel.coremark.R.id.tv_toolbar_title);
        this.locationInfoView = (TextView) findViewById(com.priverel.coremark.R.id.tv_location_info);
        this.dateView = (TextView) findViewById(com.priverel.coremark.R.id.tv_date);
        this.progressBar = (DotProgressBar) findViewById(com.priverel.coremark.R.id.progress_bar);
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) findViewById(com.priverel.coremark.R.id.btn_add);
        this.fabAdd = fab;
        fab.setOnClickListener(new app.dialog.DialogActionListener(13, this));
        this.fabAdd.setIcon(ContextCompat.getDrawable(this, com.priverel.coremark.R.drawable.ic_shopping_cart_reorder));
        this.fabAdd.setText(com.priverel.coremark.R.string.lbl_reorder);
        this.fabHelper = new FabScrollTouchListener(this.fabAdd);
        this.itemsCountView = (TextView) findViewById(com.priverel.coremark.R.id.tv_items_count);
        this.cartonsCountView = (TextView) findViewById(com.priverel.coremark.R.id.tv_cartons_count);
        this.dividerView = findViewById(com.priverel.coremark.R.id.view_divider);
        this.taxView = (TextView) findViewById(com.priverel.coremark.R.id.tv_invoice_tax);
        this.taxLabelView = (TextView) findViewById(com.priverel.coremark.R.id.lbl_tax);
        this.totalView = (TextView) findViewById(com.priverel.coremark.R.id.tv_invoice_total);
        this.recyclerView = (RecyclerView) findViewById(com.priverel.coremark.R.id.recycler_view);
        // Two SpacingItemDecorations are added: this one uses half the standard margin, and the
        // second one's offset is derived below.
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.margin_standard_half), 2));
        this.recyclerView.setOnTouchListener(new ScreenTouchListener(6, this));
        // The offset is the button height plus two standard margins; for example, 48 px + 2 × 16
        // px = 80 px.
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.color_button_height) + (getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.margin_standard) * 2), 1));
        this.titleView.setText(getString(com.priverel.coremark.R.string.fmt_invoice_no_date, this.invoice.getNumber(), this.invoice.date));
        this.dateView.setText(DateFormats.formatIsoAsUs(this.invoice.dateIssued));
        Location location = new Location(this.entityHolder.locations.findById(this.invoice.locationId));
        this.locationInfoView.setText(getString(com.priverel.coremark.R.string.fmt_location_no_name, location.number, location.name));
        TextView cartonsView = this.cartonsCountView;
        Invoice currentInvoice = this.invoice;
        Intrinsics.checkNotNullParameter(currentInvoice, "<this>");
        // The carton count is shown as an absolute value, so a stored -3 reads as 3 through the
        // plural resource.
        cartonsView.setText(NumberTexts.quantityText(Math.abs(currentInvoice.cartonsCount), com.priverel.coremark.R.plurals.fmt_order_cartons));
        // INVISIBLE (4) rather than GONE keeps the carton text and divider in the layout, so the
        // row does not shift when the invoice has no cartons.
        this.cartonsCountView.setVisibility(InvoiceRules.hasCartons(this.invoice) ? 0 : 4);
        this.dividerView.setVisibility(InvoiceRules.hasCartons(this.invoice) ? 0 : 4);
        int itemCount = this.invoice.itemsCount;
        this.itemsCountView.setText(NumberTexts.quantityText(itemCount, com.priverel.coremark.R.plurals.fmt_items));
        this.taxView.setText(CurrencyFormat.formatCents(this.invoice.tax));
        // The tax value and its label are hidden together when tax is zero, again as INVISIBLE so
        // the total keeps its place.
        this.taxView.setVisibility(this.invoice.tax != 0 ? 0 : 4);
        this.taxLabelView.setVisibility(this.invoice.tax == 0 ? 4 : 0);
        this.totalView.setText(CurrencyFormat.formatCents(this.invoice.totalCost));
        // The callback and LoaderHub registration are tied to this activity and released in
        // onDestroy; the task is reset and given a fresh TaskWatcher before execute, so the
        // watcher is in place when execution starts.
        LoadTask loadTask = LoaderHub.of(this).load(IdPageLoader.DEFAULT, new LoadCallback(14, this));
        loadTask.getClass();
        loadTask.reset();
        loadTask.watcher = new TaskWatcher(loadTask);
        loadTask.execute();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.priverel.coremark.R.menu.invoice_details, menu);
        MenuItem selectItem = menu.findItem(com.priverel.coremark.R.id.action_select);
        MenuItem sortingItem = menu.findItem(com.priverel.coremark.R.id.action_sorting);
        FlyerOrderAdapter itemsAdapter = this.adapter;
        // Both actions need at least one item; a null adapter counts as empty.
        selectItem.setEnabled(itemsAdapter != null && itemsAdapter.items.size() > 0);
        FlyerOrderAdapter itemsAdapter2 = this.adapter;
        sortingItem.setEnabled(itemsAdapter2 != null && itemsAdapter2.items.size() > 0);
        app.ui.util.ViewUtils.handleMenuClick(selectItem, this, com.priverel.coremark.R.string.lbl_select_all, com.priverel.coremark.R.color.theme_primary_disabled);
        app.ui.util.ViewUtils.handleMenuClick(sortingItem, this, com.priverel.coremark.R.string.action_order_by, com.priverel.coremark.R.color.theme_primary_disabled);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // Releases the loads registered in onCreate, so the registry keeps no finished screen.
        LoaderHub.release(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ItemIdHolder itemIdHolder) {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The tapped menu item is briefly disabled, so a quick double tap does not open two popups
        // or toggle the selection twice.
        ClickDebounce.disableMenuItemBriefly(menuItem);
        int itemId = menuItem.getItemId();
        if (itemId != com.priverel.coremark.R.id.action_select) {
            if (itemId != com.priverel.coremark.R.id.action_sorting) {
                return false;
            }
            // The popup is anchored to the sorting action's view in the toolbar and is modal, so
            // outside taps dismiss it.
            View anchorView = findViewById(com.priverel.coremark.R.id.action_sorting);
            ListPopupWindow listPopupWindow = new ListPopupWindow(this);
            listPopupWindow.setAnchorView(anchorView);
            listPopupWindow.setModal(true);
            listPopupWindow.setContentWidth(getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.margin_standard_x16));
            OrderSpinnerAdapter orderSpinnerAdapter = new OrderSpinnerAdapter(this, this, getResources().getStringArray(com.priverel.coremark.R.array.array_sorting));
            listPopupWindow.setAdapter(orderSpinnerAdapter);
            listPopupWindow.setOnItemClickListener(new SpinnerItemClickDispatcher(this, listPopupWindow, 1));
            listPopupWindow.show();
            return true;
        }
        ItemSelection helper = this.selectionHelper;
        // The selection size is compared with the invoice's line count: when they match, H() is
        // called; otherwise a0() gets every line.
        if (((ArrayList) helper.s).size() == this.invoice.lines.size()) {
            helper.H();
        } else {
            helper.a0(this.invoice.lines);
        }
        RecyclerView.Adapter itemsAdapter = this.adapter;
        int size = this.invoice.lines.size();
        // Every row from 0 to the line count is rebound with no payload, so each row redraws its
        // selected state.
        itemsAdapter.notifyItemRangeChanged(0, size, null);
        return true;
    }
}
