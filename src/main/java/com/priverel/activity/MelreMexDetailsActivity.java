/*
 * Shows the details of one MelreMex, found by the "pp_id" extra in the repository held by
 * EntityHolder, and lets the user order or pre-book its items. onCreate fills the header from the
 * MelreMex's title, dates and image, and registers this activity with LoaderRegistry for
 * CopyItemsLoader.updateAction; createTracker starts a CopyItemsLoader for the MelreMex's id.
 * showLoading clears the list and disables ordering. onItemsLoaded builds an ItemSelection over
 * the master items and an adapter over a copy of the MelreMex, then rebuilds the options menu. The
 * check menu item and refresh keep the order button and menu icon in step with selectionManager,
 * and the up action goes through confirmExit.
 */
package com.priverel.activity;

import app.inventory2.ActionClickListener;

import app.adapters.MelreMexAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import back.BackCallback;
import androidx.activity.OnBackPressedDispatcher;

import selection.ItemSelection;
import builders.DialogFactory;
import com.priverel.coremark.R;

import app.menu.DateFormats;
import app.menu.Refreshable;

import app.coroutine.EntityHolder;

import app.badge.DividerDecoration;

import app.device.AppUtils;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.listeners2.MismatchFilter;
import app.listeners2.PromoClickListener;

import app.delivery.load.CopyItemsLoader;
import loaders.ItemsLoader;

import loading.LoaderListener;

import app.factory.ObjectLocator;

import melremex.MelreMex;
import melremex.MelreMexItem;

import providers.DataProviderCallback;
import providers.LoaderRegistry;

import app.util.CommonUtils;

import app.ui.util.ViewUtils;

public class MelreMexDetailsActivity extends AppCompatActivity implements Refreshable, DataProviderCallback {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public ItemSelection selectionManager;
    public MelreMexAdapter itemsAdapter;
    public RecyclerView itemsList;
    public MenuItem checkMenuItem;
    public Button orderButton;
    public TextView shipAfterView;
    public TextView shipAfterLabel;
    public View progressView;

    /**
     * Starts as an empty list, so confirmExit can stream it before any load finishes;
     * onItemsLoaded replaces it with the full loaded list.
     */
    public List<MelreMexItem> items = Collections.emptyList();
    /**
     * Filled in onItemsLoaded with each item's entryId mapped to its quantity at load time, for
     * example an item with entryId 7 and quantity 3 gives 7 -> 3. A later load overwrites equal
     * ids and keeps the others.
     */
    public final HashMap itemStateMap = new HashMap<>();
    public MelreMex melreMex;
    /**
     * Null until onItemsLoaded runs; the check menu branch passes it back to selectionManager.
     */
    public ArrayList<MelreMexItem> selectableItems;

    public final void confirmExit() {
        // anyMatch stops at the first item MismatchFilter accepts. With no items loaded the stream
        // is empty, the result is false, and the activity finishes without a dialog.
        boolean promoOrdered = this.items.stream()
                .anyMatch(new MismatchFilter(this));
        if (promoOrdered) {
            DialogFactory.unsavedChangesDialog(this, 1, new ActionClickListener(24, this)).show();
        } else {
            finish();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The screen configuration is applied to the context before it is passed to super, so the
        // resources this activity loads are built from it.
        Context target = AppUtils.applyScreenConfig(context);
        super.attachBaseContext(target);
    }

    @Override
    public final void showLoading() {
        // Detaching the adapter hides the old rows while a load runs; the order button stays
        // disabled until onItemsLoaded enables it again.
        itemsList.setAdapter(null);
        orderButton.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * The result is cast to List<MelreMexItem> without a check. Only master items go into
     * selectableItems for selectionManager, while every item is kept in items.
     */
    @Override
    public final void onItemsLoaded(Object result) {
        List<MelreMexItem> itemList = (List<MelreMexItem>) result;
        progressView.setVisibility(View.GONE);
        orderButton.setEnabled(true);
        selectableItems = new ArrayList<>();
        for (MelreMexItem pros : itemList) {
            if (pros.isMasterItem) {
                selectableItems.add(pros);
            }
        }
        selectionManager = new ItemSelection(this);
        selectionManager.a0(selectableItems);
        for (MelreMexItem item : itemList) {
            // A repeated entryId overwrites the earlier quantity, so the last item with that id
            // wins.
            itemStateMap.put(item.entryId, item.quantity);
        }
        items = itemList;
        // The loaded items are set on a new MelreMex built from melreMex, so the field on the
        // cached melreMex is not reassigned.
        MelreMex powerCopy = new MelreMex(melreMex);
        powerCopy.items = itemList;
        itemsAdapter = new MelreMexAdapter(powerCopy, selectionManager);
        itemsList.setAdapter(itemsAdapter);
        // The check keeps repeated loads from stacking one divider decoration on another.
        if (itemsList.getItemDecorationCount() == 0) {
            itemsList.addItemDecoration(new DividerDecoration(this));
        }
        // Rebuilding the menu runs onCreateOptionsMenu again, which now enables checkMenuItem
        // because itemsAdapter is set.
        invalidateOptionsMenu();
    }

    @Override
    public final void refresh() {
        // Needs onItemsLoaded to have run, because selectionManager is only assigned there; the
        // order button's state is the negation of R().
        boolean canShip = !selectionManager.R();
        orderButton.setEnabled(canShip);

        // checkMenuItem is null until the menu is inflated and itemsAdapter is null until a load
        // finishes, so the icon and title are updated only once both exist.
        if (checkMenuItem != null && itemsAdapter != null) {
            int drawable = selectionManager.R() ? R.drawable.ic_action_check : R.drawable.ic_action_uncheck;
            checkMenuItem.setIcon(drawable);
            int title = selectionManager.R() ? R.string.action_check : R.string.action_uncheck;
            checkMenuItem.setTitle(title);
        }
    }

    @Override
    public final ItemsLoader createTracker() {
        // The loader is prepared, given its listener and only then executed, so the listener is in
        // place before execute runs.
        ItemsLoader loader = new CopyItemsLoader(melreMex.melreMexId);
        loader.prepare();
        loader.listener = new LoaderListener(loader);
        loader.execute();
        return loader;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);

        // The activity closes before any layout is set when the holder's started flag is false, or
        // when the intent has no extras or the id matches no MelreMex.
        EntityHolder holder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        if (!holder.started.get()) {
            finish();
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        // With no "pp_id" extra the lookup key is -1, and a missing entry yields null and finishes
        // the activity below.
        melreMex = (MelreMex) holder.melreMexRepository.getPromoPowersById().get(getIntent().getIntExtra("pp_id", -1));
        if (melreMex == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_promo_power_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_promo_power);
        // The toolbar's own title is blanked so that only the MelreMex title in tv_toolbar_title
        // is shown.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(melreMex.title);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setAllCaps(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        itemsList = (RecyclerView) findViewById(R.id.iv_promo_power_items);
        progressView = findViewById(R.id.pb_melremex);
        shipAfterView = (TextView) findViewById(R.id.tv_ship_after);
        shipAfterLabel = (TextView) findViewById(R.id.tv_lbl_ship_after);
        TextView lblDates = (TextView) findViewById(R.id.tv_lbl_promo_power_date);
        TextView dates = (TextView) findViewById(R.id.tv_promo_power_date);
        // With dates the screen uses pre-book wording, shows validTo and reveals the ship-after
        // row. Without dates one label shows description and startDate through fmt_start_end_date
        // in dark gray, and the separate date view is hidden.
        if (melreMex.hasDates()) {
            lblDates.setText(getString(R.string.lbl_prebook_period_colon));
            dates.setText(DateFormats.formatIsoAsUs(melreMex.validTo));
            shipAfterView.setVisibility(View.VISIBLE);
            shipAfterView.setText(DateFormats.formatIsoAsUs(melreMex.description));
            shipAfterLabel.setVisibility(View.VISIBLE);
        } else {
            lblDates.setText(getString(R.string.fmt_start_end_date,
                    DateFormats.formatIsoAsUs(melreMex.description),
                    DateFormats.formatIsoAsUs(melreMex.startDate)));
            lblDates.setTextColor(getResources().getColor(R.color.txt_gray_dark));
            dates.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_promo_power_count)).setText(String.valueOf(melreMex.getMasterItems().size()));
        orderButton = (Button) findViewById(R.id.btn_order_items);
        orderButton.setOnClickListener(new PromoClickListener(this, 0));
        // Stays disabled until onItemsLoaded enables it.
        orderButton.setEnabled(false);
        int btnText = melreMex.hasDates() ? R.string.lbl_pre_book : R.string.lbl_order;
        orderButton.setText(btnText);
        ImageView previewImage = (ImageView) findViewById(R.id.iv_melremex_preview);
        CommonUtils.loadImageUrl(previewImage, melreMex.getImagePath());
        // The image container is made clickable only when there is an image path.
        if (!melreMex.getImagePath().isEmpty()) {
            findViewById(R.id.fl_pp_images).setOnClickListener(new PromoClickListener(this, 1));
        }

        ImageView logoImage = (ImageView) findViewById(R.id.iv_promo_power_logo);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) logoImage.getLayoutParams();
        // Both sizes are set to WRAP_CONTENT, so the logo takes the size of its own image whatever
        // the layout gave it.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        logoImage.setLayoutParams(params);

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackCallback callback = new BackCallback(11, this);
        dispatcher.addCallback(callback);
        LoaderRegistry.get(this).register(CopyItemsLoader.updateAction, this);
    }

    @Override
    public final void onDestroy() {
        // Releases the registration made in onCreate, so the registry keeps no finished screen.
        LoaderRegistry.release(this);
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_list, menu);

        checkMenuItem = menu.findItem(R.id.action_check);
        // Disabled until itemsAdapter exists; the invalidateOptionsMenu call in onItemsLoaded
        // enables it.
        checkMenuItem.setEnabled(itemsAdapter != null);

        int titleRes = R.string.action_uncheck;
        int iconRes = R.color.promo_power_primary;
        // The menu starts with the action_uncheck title.
        ViewUtils.handleMenuClick(menu.findItem(R.id.action_check), this, titleRes, iconRes);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                confirmExit();
                return true;

            case R.id.action_check: {
                // When selectionManager.s is not empty, H() is called and the item switches to the
                // check title and icon. When it is empty, a0 gets selectableItems again and the
                // item switches to uncheck. This branch uses selectionManager, so it relies on a
                // load having finished; the menu item is disabled until then.
                if (!((ArrayList) selectionManager.s).isEmpty()) {
                    selectionManager.H();
                    item.setTitle(R.string.action_check);
                    item.setIcon(R.drawable.ic_action_check);
                    int titleRes = R.string.action_check;
                    int iconRes = R.color.promo_power_primary;
                    ViewUtils.handleMenuClick(item, this, titleRes, iconRes);
                } else {
                    selectionManager.a0(selectableItems);
                    item.setTitle(R.string.action_uncheck);
                    item.setIcon(R.drawable.ic_action_uncheck);
                    int titleRes = R.string.action_uncheck;
                    int iconRes = R.color.promo_power_primary;
                    ViewUtils.handleMenuClick(item, this, titleRes, iconRes);
                }
                // The order button is enabled only while selectionManager.s has entries, and the
                // adapter is then redrawn to show the new selection.
                orderButton.setEnabled(!((ArrayList) selectionManager.s).isEmpty());
                itemsAdapter.notifyDataSetChanged();
                return true;
            }

            default:
                // Returning false leaves other menu items, such as those of fragments, to other
                // handlers.
                return false;
        }
    }
}
