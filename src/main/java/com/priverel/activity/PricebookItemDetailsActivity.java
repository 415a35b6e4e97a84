/*
 * Shows the details screen for one price-book item. It loads the item named by the launching
 * Intent, binds the layout's views by hand and fills in the description, codes, sizes, categories,
 * stock figures, pricing and special-offer state, then wires up the menu actions. All data comes
 * through one lazily created OrderItemViewModel. Its entityHolder services (inventory, retail
 * prices, categories, hash tags, sync state) are null-checked at most uses. Scanned codes arrive
 * through onValue: a code matching this item while orders are active starts an ordering workflow
 * on the shared WorkflowManager, and any other code goes back to the caller as a result and the
 * screen closes. onStart and every update method read binding and the loaded item, so onCreate
 * must complete its successful path first.
 */
package com.priverel.activity;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import builders.DialogFactory;
import actions.BaseAction;
import actions.InitAction;
import actions.OrderAction;
import actions.PriceAction;
import actions.SimpleAction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.priverel.contracts.ImagePreviewContract;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;

import app.badge.ClickDebounce;
import app.badge.DecimalFormats;
import app.badge.FabScrollTouchListener;
import app.badge.ItemImageResolver;
import app.badge.PriceBookImage;

import app.ui.binding.FlyerItemBinding;
import app.ui.binding.OrdersListBinding;
import app.ui.binding.PricebookItemDetailsBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.RootViewBinding;
import app.ui.binding.StickyHeaderBinding;

import app.callback.ValueCallback;

import cart.CartItemCheck;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.search.SearchOrdersController;
import com.priverel.TivaApp;
import com.priverel.custom_views.ImagesCarouselView;

import app.util.CommonUtils;

import app.core2.ComponentHolder;
import app.core2.RemoteConfigBuilder;


import app.device.AppUtils;

import app.dialog.CallbackObserver;

import androidx.core.content.res.ResourcesCompat;

import app.entity.ItemImagesEntity;
import app.entity.ItemTypeInfo;
import app.entity.PricebookItemEntity;
import app.entity.StockStatus;

import app.backend.calls.ClickErrorDialogs;

import app.dialog.state.DialogRequest;

import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.DayMath;

import listeners.DialogClickListener;

import app.pricebook.PricebookItemHashTagFragment;

import app.coroutine.EntityHolder;

import app.delivery2.ImagesData;

import app.image.ItemImage;

import app.inventory.InventoryRepository;

import app.orderflow.InventorySyncStep;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners2.ActivityResultHandler;
import app.listeners2.DetailViewStubListener;
import app.listeners2.DialogConfirmListener;
import app.listeners2.PricebookDetailTouchListener;
import app.listeners2.PricebookItemDetailsLambda;
import app.listeners2.PricebookVisibilityListener;
import app.listeners2.ViewModelSource;

import app.livedata.SingleLiveEvent;

import app.location.NavigateToDetailsStep;

import app.cache.HashTagCache;
import app.cache.RetailPriceRepository;

import app.newitem.NewItemEntity;

import kotlin.ranges.RangesKt;

import app.inventory.OrderActionHandler;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util2.AppHelpers;

import model.Pricing;

import app.printing.BluetoothPrintManager;

import app.inventory2.StepAction;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import app.send.SendItemsWorkflow;
import app.send.SyncTaskController;

import app.order.ExcessiveQuantityCheck;
import app.order.MinQuantityTask;
import app.order.OrderAdjustmentCheck;
import app.order.OrderWorkflowStep;
import app.order.PreBookedItemTask;
import app.order.WorkflowStep;

import app.compose.support.EnableMenuItemTask;

import app.money.NumberTexts;


import app.ui.ActionClickListener;
import app.ui.ClickHandler;
import app.ui.NewItemsListFragment;
import app.ui.ResultHandler;
import app.ui.YoutubeThumbnailFragment;

import app.update.ErrorReporter;

import app.inventory4.LoadTimestampContinuation;
import app.inventory4.OrderItemViewModel;

import app.view.finder.UiHelpers;
import androidx.lifecycle.ViewModelLazy;

import app.ui.util.ViewUtils;

import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;
import app.workflow.WorkflowManager;

/**
 * Activity for one price-book item; onValue is its ValueCallback entry point for scanned codes. It
 * reads all data through getViewModel and writes only to the views held in binding and the lazily
 * inflated stub bindings, so any member touching binding assumes onCreate reached its successful
 * end.
 */
public final class PricebookItemDetailsActivity extends AppCompatActivity implements ValueCallback {

    public static final int DEFAULT_FLAGS;
    /**
     * Set near the end of onCreate's success path and passed to
     * BluetoothPrintManager.launchPrintTags by the print menu action; it stays null if onCreate
     * finished early.
     */
    public ActivityResultLauncher printLauncher;
    /**
     * Registered in onCreate with ImagePreviewContract; results are delivered to a ResultHandler
     * created with 4 and this activity.
     */
    public ActivityResultLauncher scanLauncher;
    /**
     * Built once in onCreate from the looked-up views. The update methods dereference it without a
     * check, so none of them may run before onCreate assigns it.
     */
    public PricebookItemDetailsBinding binding;
    /**
     * Read by updateItemLogo as the carousel's root view; null there means no carousel view is
     * touched, while the image and separator are still updated.
     */
    public RootViewBinding carouselBinding;
    public FlyerItemBinding sortBinding;
    /**
     * Holds the special-offer card (firstView) and its end-date text (secondView).
     * updateSpecialOffer inflates the lbl_on_special stub only while this is null, and its reads
     * treat null as having no offer views.
     */
    public StickyHeaderBinding offerBinding;
    /**
     * Wraps the scan button; a new FabScrollTouchListener replaces it on every onStart.
     */
    public FabScrollTouchListener scanFabHelper;
    /**
     * Kotlin ViewModelLazy: the OrderItemViewModel is fetched or created on the first getValue and
     * the stored instance is returned afterwards, so getViewModel can be called freely throughout.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PricebookItemDetailsActivity() {
        // ViewModelLazy takes, in order, the store producer, the factory producer and the extras
        // producer. Here those are the ViewModelSource instances built with 20, 19 and 21, so the
        // one created first on this line is the factory producer.
        ViewModelSource viewModelSource = new ViewModelSource(this, 19);
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderItemViewModel.class),
                new ViewModelSource(this, 20), viewModelSource, new ViewModelSource(this, 21));
    }

    /**
     * Static helper, used by updateShelfTagView for the shelf-tag badge. The badge becomes VISIBLE
     * with iconRes drawn at its start edge. On tablets the badge gets a click listener
     * (PricebookVisibilityListener with 0) and its text is not set here. On phones it shows
     * textRes and gets no listener from this method.
     */
    public static void setupBadge(PricebookItemDetailsActivity activity, TextView badgeView, int iconRes, int textRes) {
        badgeView.setVisibility(0);
        badgeView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, iconRes), null, null, null);
        if (AppUtils.tablet) {
            badgeView.setOnClickListener(new PricebookVisibilityListener(activity, 0));
        } else {
            badgeView.setText(activity.getString(textRes));
        }
        // The hint click area is optional in the layout, so its listener
        // (PricebookVisibilityListener with 1) is attached only when the view exists, on phones
        // and tablets alike.
        View hintClickArea = activity.binding.vHintClickArea;
        if (hintClickArea != null) {
            hintClickArea.setOnClickListener(new PricebookVisibilityListener(activity, 1));
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Starts an OrderAction for the current price-book item. When WorkflowManager.canStart() is
     * false, WorkflowManager.idle is proceeded instead of building a new action, so the caller
     * never has to check which of the two happened.
     */
    public final void startItemWorkflow() {
        PricebookItemEntity pricebookItem = getViewModel().getPricebookItem();
        Workflow task;
        if (WorkflowManager.canStart()) {
            OrderAction action = new OrderAction();
            action.activity = this;
            // orderModel is a ClickErrorDialogs built from this same action's finishAction and
            // dismissListener, so it can only be created once the action exists.
            DialogClickListener callback = action.finishAction;
            WorkflowDismissListener dismissListener = action.dismissListener;
            action.orderModel = new ClickErrorDialogs(this, dismissListener, callback);
            action.cartItems = pricebookItem;
            // Four steps are registered in this order before setCurrent. The WorkflowStep is given
            // 15, as is the first step of the edit-par workflow in onOptionsItemSelected.
            action.addStep(new WorkflowStep(action, 15));
            action.addStep(new SendItemsWorkflow(action));
            action.addStep(new NavigateToDetailsStep(action));
            action.addStep(new InventorySyncStep(action));
            task = WorkflowManager.setCurrent(action);
        } else {
            task = WorkflowManager.idle;
        }
        // proceed is called on whichever workflow was chosen, idle included.
        task.proceed();
    }

    /**
     * updateSpecialOffer under the name the allowance card's inflate listener and the pricing
     * observers call: the cost views and the special offer card.
     */
    public final void updateCostViews() {
        updateSpecialOffer();
    }

    /**
     * Shows or hides the special-offer presentation. The item is on special when the order item's
     * allowance is above zero. For example, allowance 25 turns the cost orange and shows the
     * struck-through regular cost plus an end-date line. Allowance 0 hides both and restores the
     * gray cost colour. updateCostViews forwards here.
     */
    public final void updateSpecialOffer() {
        int onSpecial;
        if (getViewModel().getOrderItem().allowance > 0) {
            onSpecial = 1;
        } else {
            onSpecial = 0;
        }
        View offerCard = null;
        // A ViewStub cannot be inflated twice, so the stub is inflated only on the first special
        // case while offerBinding is still null; DetailViewStubListener with 1 receives the
        // inflated view.
        if (onSpecial != 0 && offerBinding == null) {
            DetailViewStubListener inflateListener = new DetailViewStubListener(this, 1);
            binding.lblOnSpecial.setOnInflateListener(inflateListener);
            binding.lblOnSpecial.inflate();
        }
        // costView holds the current cost and oldCostView the struck-through regular cost. Here
        // only their visibility and colour change, plus the old cost text; the current cost text
        // is set by updatePricingViews.
        TextView costView = binding.tvItemCost;
        TextView oldCostView = binding.tvItemOldCost;
        StickyHeaderBinding offer = offerBinding;
        TextView offerEndsView;
        // Before inflation, or when the item was never on special, offerBinding is null and both
        // offer views stay null, so the null checks below skip them.
        if (offer != null) {
            offerEndsView = (TextView) offer.secondView;
        } else {
            offerEndsView = null;
        }
        if (offer != null) {
            offerCard = (CardView) offer.firstView;
        }
        int gone = 8;
        if (offerCard != null) {
            offerCard.setVisibility(onSpecial != 0 ? 0 : 8);
        }
        String offerEndDate = getViewModel().getOrderItem().allowanceValidTo;
        // The end-date line needs both an active special and an allowanceValidTo date; a special
        // without a date keeps the line GONE.
        if (offerEndsView != null) {
            offerEndsView.setVisibility(onSpecial != 0 && offerEndDate != null ? 0 : 8);
        }
        oldCostView.setVisibility(onSpecial != 0 ? 0 : gone);
        costView.setTextColor(ContextCompat.getColor(this,
                onSpecial != 0 ? com.priverel.coremark.R.color.orange : com.priverel.coremark.R.color.txt_gray_dark));
        // Off special, the early return leaves the old cost GONE and skips date parsing, so
        // allowanceValidTo is not parsed for items without an allowance.
        if (onSpecial == 0) {
            return;
        }
        int dayBase = DayMath.localOffsetMillis;
        SimpleDateFormat serverFormat = DateFormats.serverFormat;
        // Days until the offer ends, from allowanceValidTo parsed with the server date format.
        // More than 14 days shows the formatted end date. Zero or fewer shows "ends today",
        // exactly 1 shows "ends tomorrow", and 2 to 14 uses the plural resource with the day
        // count. For example, 9 days gives the plural form for 9.
        int daysLeft = DayMath.daysUntil(DateFormats.parse(offerEndDate, serverFormat));
        if (offerEndsView != null) {
            offerEndsView.setText(daysLeft > 14
                    ? getString(com.priverel.coremark.R.string.dv_fmt_offer_ends_on, DateFormats.formatDisplay(offerEndDate))
                    : daysLeft <= 0 ? getString(com.priverel.coremark.R.string.dv_lbl_offer_ends_today)
                    : daysLeft == 1 ? getString(com.priverel.coremark.R.string.dv_lbl_offer_ends_tomorrow)
                    : getResources().getQuantityString(com.priverel.coremark.R.plurals.dv_fmt_order_ends_in_days,
                    DayMath.daysUntil(DateFormats.parse(offerEndDate, serverFormat)),
                    Integer.valueOf(DayMath.daysUntil(DateFormats.parse(offerEndDate, serverFormat)))));
        }
        oldCostView.setVisibility(0);
        // Strike through the regular price while the offer runs.
        oldCostView.setPaintFlags(oldCostView.getPaintFlags() | 0x10);
        // The regular cost comes from the same line updatePricingViews uses: editedItem while
        // isEditing is true, otherwise currentItem. If that line is null, the struck-through text
        // shows a formatted zero.
        OrderItemViewModel viewModel = getViewModel();
        boolean openedWithBarcode = viewModel.isEditing;
        long regularCost = 0L;
        int itemCost;
        if (openedWithBarcode) {
            OrderItem barcodeItem = viewModel.editedItem;
            if (barcodeItem != null) {
                itemCost = Pricing.getRegularCost(barcodeItem);
                regularCost = itemCost;
            }
        } else {
            OrderItem baseItem = viewModel.currentItem;
            if (baseItem != null) {
                itemCost = Pricing.getRegularCost(baseItem);
                regularCost = itemCost;
            }
        }
        // CurrencyFormat takes the long regular cost; a zero value is still formatted and shown
        // while the item is on special.
        oldCostView.setText(CurrencyFormat.format(regularCost));
    }

    /**
     * Fills the cost, retail, gross-profit and SRP views. Cost is the chosen order line's cost, or
     * zero when that line is null. With the EnableRetailPrice feature, margin and retail price
     * come from the RetailPriceRepository. Without it, margin comes from Pricing on currentItem
     * and the retail figure is the item's srp.
     */
    public final void updatePricingViews() {
        OrderItemViewModel viewModel = getViewModel();
        boolean openedWithBarcode = viewModel.isEditing;
        long cost = 0L;
        int itemCost;
        // isEditing picks editedItem, otherwise currentItem. The int cost is widened to long for
        // CurrencyFormat.
        if (openedWithBarcode) {
            OrderItem barcodeItem = viewModel.editedItem;
            if (barcodeItem != null) {
                RoundingMode roundingMode = Pricing.roundingMode;
                itemCost = barcodeItem.cost;
                cost = itemCost;
            }
        } else {
            OrderItem baseItem = viewModel.currentItem;
            if (baseItem != null) {
                RoundingMode roundingMode = Pricing.roundingMode;
                itemCost = baseItem.cost;
                cost = itemCost;
            }
        }
        String costText = CurrencyFormat.format(cost);
        binding.tvItemCost.setText(costText);
        int margin;
        int retailPrice;
        if (getViewModel().isFeatureEnabled("EnableRetailPrice")) {
            OrderItemViewModel marginViewModel = getViewModel();
            PricebookItemEntity pricebookItem = getViewModel().getPricebookItem();
            EntityHolder services = marginViewModel.entityHolder;
            RetailPriceRepository retailPrices;
            int rawMargin;
            // A missing entityHolder or repository yields margin 0 and, below, retail 0 rather
            // than failing.
            if (services != null && (retailPrices = services.retailPrices) != null) {
                rawMargin = retailPrices.getMargin(pricebookItem);
            } else {
                rawMargin = 0;
            }
            DecimalFormat percentFormat = DecimalFormats.percentFormat;
            // Only the repository margin is clamped to the range -99 to 99; for example, 140 is
            // shown as 99 and -250 as -99. The Pricing margin in the other branch is used
            // unclamped.
            margin = RangesKt.coerceIn(rawMargin, -99, 99);
            OrderItemViewModel priceViewModel = getViewModel();
            PricebookItemEntity priceItem = getViewModel().getPricebookItem();
            EntityHolder priceServices = priceViewModel.entityHolder;
            if (priceServices != null) {
                RetailPriceRepository priceRepository = priceServices.retailPrices;
                if (priceRepository != null) {
                    retailPrice = priceRepository.getRetailPrice(priceItem);
                } else {
                    retailPrice = 0;
                }
            } else {
                retailPrice = 0;
            }
        } else {
            // Without the feature the margin is taken from currentItem even while editing, unlike
            // the cost above; a null currentItem gives margin 0.
            OrderItem workingItem = getViewModel().currentItem;
            if (workingItem == null) {
                margin = 0;
            } else {
                margin = Pricing.getMarginPercent(workingItem);
            }
            retailPrice = getViewModel().getPricebookItem().srp;
        }

        Resources theResources = getResources();
        boolean theFlagIsOn = getViewModel().isFeatureEnabled("EnableRetailPrice");
        // The label reads retail when the feature is on and SRP otherwise; it is null only if
        // getResources() returns null.
        String costLabel = theResources != null
                ? theResources.getString(theFlagIsOn ? com.priverel.coremark.R.string.lbl_retail
                : com.priverel.coremark.R.string.lbl_srp)
                : null;
        TextView costView = binding.lblRetail;
        costView.setText(costLabel);
        // Retail price and margin get the theme colour when canEditRetailPrice() is true, the same
        // check under which onCreate attaches click listeners to both views.
        boolean editable = getViewModel().canEditRetailPrice();
        int mColor = com.priverel.coremark.R.color.grey_90;
        int retailColor = editable ? com.priverel.coremark.R.color.theme_primary : com.priverel.coremark.R.color.grey_90;
        // retailPrice holds the repository value or the item's srp, depending on the feature
        // branch above.
        String retailText = CurrencyFormat.format(retailPrice);
        TextView retailView = binding.tvRetail;
        retailView.setText(retailText);
        retailView.setTextColor(ContextCompat.getColor(this, retailColor));
        // Margin colour order: editable first, then a margin of 50 or more turns orange, otherwise
        // grey. For example, a non-editable margin of 62 is orange and 49 is grey, while an
        // editable margin of 62 keeps the theme colour.
        if (getViewModel().canEditRetailPrice()) {
            mColor = com.priverel.coremark.R.color.theme_primary;
        } else if (margin >= 50) {
            mColor = com.priverel.coremark.R.color.orange;
        }

        int marginColor = ContextCompat.getColor(this, mColor);
        TextView marginView = binding.tvGp;
        marginView.setTextColor(marginColor);
        marginView.setText(getString(com.priverel.coremark.R.string.fmt_gp, Integer.valueOf(margin)));
        // The SRP row appears only with EnableRetailPrice on, a non-special item and srp above
        // zero. It then shows the item's srp next to the repository's retail figure. In every
        // other case the group is GONE.
        if (getViewModel().isFeatureEnabled("EnableRetailPrice") && !getViewModel().getPricebookItem().isSpecialItem()
                && getViewModel().getPricebookItem().srp > 0) {
            Group srpGroup = binding.srpGroup;
            srpGroup.setVisibility(0);
            String stringPrice = CurrencyFormat.format(getViewModel().getPricebookItem().srp);
            binding.tvSrp.setText(stringPrice);
            return;
        }
        Group srpGroup = binding.srpGroup;
        srpGroup.setVisibility(8);
    }

    /**
     * Every member reaches the view model through here; after the first call the lazy returns the
     * stored instance.
     */
    public final OrderItemViewModel getViewModel() {
        return (OrderItemViewModel) viewModelDelegate.getValue();
    }

    /**
     * The shelf-tag badge needs both the shelf-tag feature enabled and the item in the shelf-tag
     * order; otherwise the badge is GONE.
     */
    public final void updateShelfTagView() {
        if (getViewModel().isShelfTagEnabled() && getViewModel().isInShelfTagOrder()) {
            TextView shelfTagView = binding.tvItemPropertyShelfTag;
            setupBadge(this, shelfTagView, com.priverel.coremark.R.drawable.ic_shelf_tag,
                    com.priverel.coremark.R.string.added_to_shelf_tag_order);
        } else {
            View shelfTagView = binding.tvItemPropertyShelfTag;
            shelfTagView.setVisibility(8);
        }
    }

    /**
     * Resolves and shows the item's image and decides whether the carousel appears. The selected
     * order's lines are scanned for the first whose itemId equals the price-book item's id. The
     * order is passed to ItemImageResolver only when such a line exists, and null is passed
     * otherwise.
     */
    public final void updateItemLogo() {
        PricebookItemDetailsBinding target = binding;
        EntityHolder appServices = ItemImageResolver.appServices;
        PricebookItemEntity model = getViewModel().getPricebookItem();
        OrderItemViewModel viewModel = getViewModel();
        // getSelectedOrder may return null, in which case no line is searched and resolveItemImage
        // gets a null order.
        OrderEntity targetOrder = viewModel.getSelectedOrder();

        OrderItem matchedItem = null;
        if (targetOrder != null) {
            Iterator iterator = targetOrder.items.iterator();
            while (iterator.hasNext()) {
                OrderItem candidate = (OrderItem) iterator.next();
                if (candidate.itemId == viewModel.getPricebookItem().id) {
                    matchedItem = candidate;
                    break;
                }
            }
        }

        ItemImage resultsUtils = ItemImageResolver.resolveItemImage(model, matchedItem == null ? null : targetOrder, false);
        AppCompatImageView productImageView = target.ivItemLogo;
        // The click handler gets the binding, the resolved image and this activity, so it acts on
        // the image shown now; each call replaces the previous listener.
        CommonUtils.bindImageState(productImageView, resultsUtils);
        productImageView.setOnClickListener(new ClickHandler(target, resultsUtils, this, 3));
        boolean hasImages;
        // Only a PriceBookImage can have a carousel, and only with more than one preview. One
        // preview keeps the carousel and the item-info separator GONE. Three previews show both
        // and load all three with the entity's timestamp.
        if (resultsUtils instanceof PriceBookImage) {
            int previewCount = ((PriceBookImage) resultsUtils).imageEntity.imagePreviews.size();
            hasImages = previewCount > 1;
        } else {
            hasImages = false;
        }

        ImagesCarouselView carouselView;
        // carouselBinding is null until the carousel has been bound, so each carousel step is
        // guarded on its own while the separator is always updated.
        if (carouselBinding != null) {
            carouselView = (ImagesCarouselView) carouselBinding.root;
        } else {
            carouselView = null;
        }

        if (hasImages) {
            View sepItemInfo = binding.sepItemInfo;
            sepItemInfo.setVisibility(0);
            if (carouselView != null) {
                carouselView.setVisibility(0);
            }
            if (carouselView != null) {
                carouselView.setOnClickListener(new PricebookItemDetailsLambda(this, 3));
            }
            if (carouselView != null) {
                ItemImagesEntity imageEntity = ((PriceBookImage) resultsUtils).imageEntity;
                carouselView.setImages(new ImagesData(imageEntity.imagePreviews, imageEntity.timeStamp));
            }
        } else {
            View sepItemInfo = binding.sepItemInfo;
            sepItemInfo.setVisibility(8);
            if (carouselView != null) {
                carouselView.setVisibility(8);
            }
        }
    }

    /**
     * Ends the screen with RESULT_OK and an Intent carrying a replacement item id and the
     * open-with-barcode flag. getCallingActivity() is null when this activity was not started for
     * a result, so the Intent then names PriceBookActivity as its component.
     */
    public final void finishWithResult(long replacementId, boolean openWithBc) {
        ComponentName originalCaller;
        Intent result = new Intent().setComponent((originalCaller = getCallingActivity()) != null
                ? originalCaller : new ComponentName(this, PriceBookActivity.class));
        result.putExtra("EXTRA_OPEN_REPLACEMENT_RESULT", replacementId);
        result.putExtra("OPEN_WITH_BC", openWithBc);
        setResult(-1, result);
        finish();
    }

    /**
     * Starts a lookup for sku on the view model's coroutine scope and delivers its outcome through
     * a new SingleLiveEvent, observed here with PricebookItemDetailsLambda 4. The observer is tied
     * to this activity's lifecycle, and each call creates its own event and observer.
     */
    public final void lookupBySku(String sku) {
        OrderItemViewModel vm = getViewModel();
        SingleLiveEvent liveEvent = new SingleLiveEvent();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTimestampContinuation(vm, sku, liveEvent, null));
        PricebookItemDetailsLambda lambda = new PricebookItemDetailsLambda(this, 4);
        liveEvent.observe(this, new CallbackObserver(24, lambda));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.applyScreenConfig(newBase));
    }

    @Override
    public final void onValue(String upc) {
        if (!WorkflowManager.canStart()) {
            return;
        }
        // Runs for every scan accepted past the workflow guard, before the code is compared with
        // the item.
        ErrorReporter.checkForUpdate(this);
        PricebookItemEntity pricebookItem = getViewModel().getPricebookItem();
        // Matching is exact String equality against three fields, so a code differing in case or
        // leading zeros does not match and is passed back to the caller.
        if (upc.equals(pricebookItem.sku) || upc.equals(pricebookItem.upc) || upc.equals(pricebookItem.upc2)) {
            EntityHolder appServices = getViewModel().entityHolder;
            SearchOrdersController syncState;
            boolean ready;
            // Missing services or sync state count as no active orders, which sends the code back
            // to the caller.
            if (appServices != null && (syncState = appServices.syncState) != null) {
                ready = syncState.hasActiveOrders();
            } else {
                ready = false;
            }
            if (ready) {
                OrderItemViewModel viewModel = getViewModel();
                // Special and regular items decide the new editing mode differently. Either way
                // the result is written to isEditing and posted to scanMatched.
                boolean specialItem = viewModel.getPricebookItem().isSpecialItem();
                MutableLiveData liveDataHandler = viewModel.scanMatched;
                if (specialItem) {
                    OrderItem currentItem = viewModel.editedItem;
                    // Uses the barcode line unless it is missing, has zero quantity or the screen
                    // was not opened by barcode. In any of those cases it falls back to the base
                    // line. pendingReplacement below is picked by the same rule.
                    if (currentItem == null || currentItem.quantity == 0 || !viewModel.isEditing) {
                        currentItem = viewModel.currentItem;
                    }
                    boolean strictMatch = viewModel.isScanMatchStrict();
                    // Both lines are chosen while isEditing still holds the previous mode; the
                    // assignment below overwrites it only after resolveItemBcFlag has received its
                    // inputs. The quantity passed is that of the fallback-chosen
                    // pendingReplacement line.
                    OrderItem pendingReplacement = viewModel.editedItem;
                    if (pendingReplacement == null || pendingReplacement.quantity == 0 || !viewModel.isEditing) {
                        pendingReplacement = viewModel.currentItem;
                    }
                    liveDataHandler.setValue(viewModel.isEditing = OrderActionHandler.resolveItemBcFlag(currentItem, upc,
                            strictMatch, pendingReplacement.quantity));
                } else {
                    boolean itemMatched;
                    // A regular item counts as matched only when resolveBcFlag accepts the code
                    // under the current strictness and isScanBlocked() is false.
                    if (OrderActionHandler.resolveBcFlag(viewModel.getPricebookItem(), upc, viewModel.isScanMatchStrict())
                            && !viewModel.isScanBlocked()) {
                        itemMatched = true;
                    } else {
                        itemMatched = false;
                    }
                    viewModel.isEditing = itemMatched;
                    liveDataHandler.setValue(itemMatched);
                }
                // If the activity is already finishing, the scan-match state is still updated but
                // no workflow starts.
                if (isFinishing()) {
                    return;
                }
                // On tablets the scroll view animates scrollY back to 0 over 300 ms.
                if (AppUtils.tablet) {
                    int[] scrollPosition = {0};
                    ObjectAnimator.ofInt(binding.scrollView, "scrollY", scrollPosition).setDuration(300L).start();
                }
                // The scan order's first line is the one acted on, so getScanOrder() must return
                // an order with at least one line or get(0) throws. The scanned code is stored on
                // that line before either workflow runs.
                OrderEntity targetOrder = getViewModel().getScanOrder();
                OrderItem orderItem = (OrderItem) targetOrder.items.get(0);
                orderItem.barcode = upc;
                // If the order already holds the item, qoh goes up by one (for example, 4 becomes
                // 5) and the shorter workflow runs. Otherwise the line is reset to quantity 1 and
                // the longer step list runs.
                if (targetOrder.isAlreadyOrdered()) {
                    orderItem.qoh++;
                    Workflow task;
                    if (WorkflowManager.canStart()) {
                        SimpleAction action = new SimpleAction(this, targetOrder);
                        action.state = 3;
                        action.addStep(new OrderActionHandler(action, 8));
                        action.addStep(new OrderActionHandler(action, 15));
                        action.addStep(new StepAction(action, 16));
                        action.addStep(new StepAction(action, 11));
                        action.addStep(new OrderAdjustmentCheck(action, 0));
                        action.addStep(new ExcessiveQuantityCheck(action));
                        action.addStep(new PreBookedItemTask(action));
                        action.addStep(new StepAction());
                        action.addStep(new OrderActionHandler(action, 28));
                        action.addStep(new OrderActionHandler(action, 25));
                        action.addStep(new app.order.OrderAction((BaseAction) action, 2));
                        task = WorkflowManager.setCurrent(action);
                    } else {
                        task = WorkflowManager.idle;
                    }
                    // Proceeds the new action, or idle when canStart() turned false.
                    task.proceed();
                    return;
                }
                // On a first scan the line's quantity becomes exactly 1 whatever it held before.
                // The steps below are registered in this order before setCurrent.
                orderItem.quantity = 1;
                Workflow task;
                if (WorkflowManager.canStart()) {
                    SimpleAction action = new SimpleAction(this, targetOrder);
                    action.state = 3;
                    action.addStep(new OrderActionHandler(action, 11));
                    action.addStep(new WorkflowStep(action, 8));
                    action.addStep(new app.order.OrderAction((BaseAction) action, 7));
                    action.addStep(new OrderWorkflowStep(action));
                    action.addStep(new app.order.OrderAction((BaseAction) action, 6));
                    action.addStep(new OrderActionHandler(action, 23));
                    action.addStep(new app.order.OrderAction((BaseAction) action, 12));
                    action.addStep(new WorkflowStep(action, 3));
                    action.addStep(new OrderActionHandler(action, 20));
                    action.addStep(new OrderAdjustmentCheck(action, 1));
                    action.addStep(new StepAction(action, 18));
                    action.addStep(new StepAction(action, 13));
                    action.addStep(new StepAction(action, 12));
                    action.addStep(new OrderActionHandler(action, 7));
                    action.addStep(new StepAction(action, 11));
                    action.addStep(new OrderActionHandler(action, 27));
                    action.addStep(new StepAction(action, 16));
                    action.addStep(new StepAction(action, 17));
                    action.addStep(new app.order.OrderAction((BaseAction) action, 0));
                    action.addStep(new OrderActionHandler(action, 9));
                    action.addStep(new OrderActionHandler(action, 8));
                    action.addStep(new OrderActionHandler(action, 13));
                    action.addStep(new CartItemCheck(action));
                    action.addStep(new OrderActionHandler(action, 6));
                    action.addStep(new OrderActionHandler(action, 15));
                    action.addStep(new OrderActionHandler(action, 10));
                    action.addStep(new MinQuantityTask(action));
                    action.addStep(new ExcessiveQuantityCheck(action));
                    action.addStep(new PreBookedItemTask(action));
                    action.addStep(new StepAction());
                    action.addStep(new OrderActionHandler(action, 29));
                    action.addStep(new OrderActionHandler(action, 28));
                    action.addStep(new app.order.OrderAction((BaseAction) action, 4));
                    action.addStep(new OrderActionHandler(action, 25));
                    action.addStep(new app.order.OrderAction((BaseAction) action, 2));
                    action.addStep(new WorkflowStep(action, 2));
                    task = WorkflowManager.setCurrent(action);
                } else {
                    task = WorkflowManager.idle;
                }
                // As in the other branch, idle is proceeded when no new workflow could start.
                task.proceed();
                return;
            }
        }
        // The replacement history is cleared before leaving, even when the activity is already
        // finishing and nothing else happens.
        getViewModel().replacementHistory.entries.clear();
        if (!isFinishing()) {
            // The code goes back as EXTRA_SCAN_RESULT with RESULT_OK, and
            // overridePendingTransition(0, 0) closes the screen with no animation.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_SCAN_RESULT", upc);
            setResult(-1, intent);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onBackPressed() {
        if (!WorkflowManager.canStart()) {
            return;
        }
        if (!getViewModel().replacementHistory.entries.isEmpty()) {
            Pair backStackEntry = (Pair) getViewModel().replacementHistory.entries.pop();
            // A null entry still consumes the back press without finishing.
            if (backStackEntry != null) {
                finishWithResult(((Number) backStackEntry.getFirst()).longValue(), (Boolean) backStackEntry.getSecond());
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // AppUtils.setOrientationLock runs before super.onCreate, ahead of the fragment
        // restoration that super performs.
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; setContentView attaches it only once the
        // required views have been found.
        View rootView = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_pricebook_item_details, null, false);
        Barrier barrierFirst = (Barrier) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.barrier_first);
        // id holds the ID of the last required view looked up, which is what the exception at the
        // end reports. It starts at barrier_image_preview because that lookup comes first.
        int id = com.priverel.coremark.R.id.barrier_image_preview;
        Barrier barrierImagePreview = (Barrier) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.barrier_image_preview);
        // Required views abort with the missing view's ID; optional ones may be absent in some layouts.
        if (barrierImagePreview != null) {
            Barrier barrierSecond = (Barrier) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.barrier_second);
            Barrier barrierSku = (Barrier) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.barrier_sku);
            Barrier barrierThird = (Barrier) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.barrier_third);
            id = com.priverel.coremark.R.id.bd_inventory_high_stock;
            TextView bdInventoryHighStock = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.bd_inventory_high_stock);
            if (bdInventoryHighStock != null) {
            id = com.priverel.coremark.R.id.bd_inventory_low_stock;
            TextView bdInventoryLowStock = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.bd_inventory_low_stock);
            if (bdInventoryLowStock != null) {
            id = com.priverel.coremark.R.id.bd_inventory_out_of_stock;
            TextView bdInventoryOutOfStock = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.bd_inventory_out_of_stock);
            if (bdInventoryOutOfStock != null) {
            ConstraintLayout clContent = (ConstraintLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.cl_content);
            id = com.priverel.coremark.R.id.fab_scan;
            FloatingActionButton fabScan = (FloatingActionButton) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.fab_scan);
            if (fabScan != null) {
            id = com.priverel.coremark.R.id.fbl_inventory_badge_container;
            FlexboxLayout fblInventoryBadgeContainer = (FlexboxLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.fbl_inventory_badge_container);
            if (fblInventoryBadgeContainer != null) {
            id = com.priverel.coremark.R.id.fl_fragment_item_hash_tags_container;
            if ((FrameLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.fl_fragment_item_hash_tags_container) != null) {
            id = com.priverel.coremark.R.id.fl_fragment_item_pricing_container;
            if ((FrameLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.fl_fragment_item_pricing_container) != null) {
            id = com.priverel.coremark.R.id.fl_properties_container;
            FlexboxLayout flPropertiesContainer = (FlexboxLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.fl_properties_container);
            if (flPropertiesContainer != null) {
            id = com.priverel.coremark.R.id.fl_youtube_fragment_container;
            FrameLayout flYoutubeFragmentContainer = (FrameLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.fl_youtube_fragment_container);
            if (flYoutubeFragmentContainer != null) {
            // group_about, like cl_content, the barriers and the guideline, is looked up without
            // reassigning id and without a null check, so its absence neither aborts nor changes
            // the reported ID.
            Group groupAbout = (Group) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.group_about);
            id = com.priverel.coremark.R.id.images_carousel;
            ViewStub imagesCarousel = (ViewStub) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.images_carousel);
            if (imagesCarousel != null) {
            id = com.priverel.coremark.R.id.iv_item_logo;
            AppCompatImageView ivItemLogo = (AppCompatImageView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.iv_item_logo);
            if (ivItemLogo != null) {
            id = com.priverel.coremark.R.id.lbl_average_daily_sales;
            TextView lblAverageDailySales = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_average_daily_sales);
            if (lblAverageDailySales != null) {
            id = com.priverel.coremark.R.id.lbl_case_inventory_level;
            TextView lblCaseInventoryLevel = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_case_inventory_level);
            if (lblCaseInventoryLevel != null) {
            id = com.priverel.coremark.R.id.lbl_category;
            TextView lblCategory = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_category);
            if (lblCategory != null) {
            id = com.priverel.coremark.R.id.lbl_each_inventory_level;
            TextView lblEachInventoryLevel = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_each_inventory_level);
            if (lblEachInventoryLevel != null) {
            id = com.priverel.coremark.R.id.lbl_gp;
            if ((TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_gp) != null) {
            id = com.priverel.coremark.R.id.lbl_new_item_about;
            TextView lblNewItemAbout = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_new_item_about);
            if (lblNewItemAbout != null) {
            id = com.priverel.coremark.R.id.lbl_on_special;
            ViewStub lblOnSpecial = (ViewStub) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_on_special);
            if (lblOnSpecial != null) {
            id = com.priverel.coremark.R.id.lbl_replenishment_date;
            TextView lblReplenishmentDate = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_replenishment_date);
            if (lblReplenishmentDate != null) {
            id = com.priverel.coremark.R.id.lbl_retail;
            TextView lblRetail = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_retail);
            if (lblRetail != null) {
            id = com.priverel.coremark.R.id.lbl_sell_size;
            TextView lblSellSize = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_sell_size);
            if (lblSellSize != null) {
            id = com.priverel.coremark.R.id.lbl_sku;
            if ((TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_sku) != null) {
            id = com.priverel.coremark.R.id.lbl_srp;
            if ((TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_srp) != null) {
            id = com.priverel.coremark.R.id.lbl_subcategory;
            TextView lblSubcategory = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_subcategory);
            if (lblSubcategory != null) {
            id = com.priverel.coremark.R.id.lbl_unit_size;
            TextView lblUnitSize = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_unit_size);
            if (lblUnitSize != null) {
            id = com.priverel.coremark.R.id.lbl_upc;
            TextView lblUpc = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_upc);
            if (lblUpc != null) {
            id = com.priverel.coremark.R.id.lbl_upc_2;
            TextView lblUpc2 = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.lbl_upc_2);
            if (lblUpc2 != null) {
            Guideline previewsGuideline = (Guideline) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.previews_guideline);
            ConstraintLayout rlPriceInfoContainer = (ConstraintLayout) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.rl_price_info_container);
            id = com.priverel.coremark.R.id.rl_pricebook_item_badges;
            View pricebookItemBadgesView = UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.rl_pricebook_item_badges);
            if (pricebookItemBadgesView != null) {
            // The badges row is a nested layout, bound as its own ProductDetailBinding from the
            // found view.
            ProductDetailBinding pricebookItemBadges = ProductDetailBinding.bind(pricebookItemBadgesView);
            id = com.priverel.coremark.R.id.scroll_view;
            ScrollView scrollView = (ScrollView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.scroll_view);
            if (scrollView != null) {
            id = com.priverel.coremark.R.id.sep_about;
            View sepAbout = UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.sep_about);
            if (sepAbout != null) {
            UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.sep_description);
            id = com.priverel.coremark.R.id.sep_item_info;
            View sepItemInfo = UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.sep_item_info);
            if (sepItemInfo != null) {
            UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.sep_pricing);
            FragmentContainerView spinnerContainer = (FragmentContainerView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.spinner_container);
            id = com.priverel.coremark.R.id.srp_group;
            Group srpGroup = (Group) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.srp_group);
            if (srpGroup != null) {
            View toolbarDetailViewRaw = UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.toolbar_detail_view);
            StickyHeaderBinding toolbarDetailView;
            // The phone toolbar is wrapped in a StickyHeaderBinding holding the Toolbar as both of
            // its views; onStart reads it through secondView. Either toolbar may be absent, and
            // onStart falls back to the tablet one when the phone one is null.
            if (toolbarDetailViewRaw != null) {
                Toolbar toolbarDetailViewToolbar = (Toolbar) toolbarDetailViewRaw;
                toolbarDetailView = new StickyHeaderBinding(toolbarDetailViewToolbar, toolbarDetailViewToolbar);
            } else {
                toolbarDetailView = null;
            }
            View toolbarDetailViewTabletRaw = UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.toolbar_detail_view_tablet);
            OrdersListBinding toolbarDetailViewTablet = toolbarDetailViewTabletRaw != null ? OrdersListBinding.bind(toolbarDetailViewTabletRaw) : null;
            ViewStub vsTooltip = (ViewStub) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tooltip_properties);
            id = com.priverel.coremark.R.id.tv_average_daily_sales;
            TextView tvAverageDailySales = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_average_daily_sales);
            if (tvAverageDailySales != null) {
            id = com.priverel.coremark.R.id.tv_case_inventory_level;
            TextView tvCaseInventoryLevel = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_case_inventory_level);
            if (tvCaseInventoryLevel != null) {
            id = com.priverel.coremark.R.id.tv_category;
            TextView tvCategory = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_category);
            if (tvCategory != null) {
            id = com.priverel.coremark.R.id.tv_description;
            TextView tvDescription = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_description);
            if (tvDescription != null) {
            id = com.priverel.coremark.R.id.tv_each_inventory_level;
            TextView tvEachInventoryLevel = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_each_inventory_level);
            if (tvEachInventoryLevel != null) {
            id = com.priverel.coremark.R.id.tv_gp;
            TextView tvGp = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_gp);
            if (tvGp != null) {
            id = com.priverel.coremark.R.id.tv_item_cost;
            TextView tvItemCost = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_cost);
            if (tvItemCost != null) {
            id = com.priverel.coremark.R.id.tv_item_old_cost;
            TextView tvItemOldCost = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_old_cost);
            if (tvItemOldCost != null) {
            id = com.priverel.coremark.R.id.tv_item_property_critical;
            TextView tvItemPropertyCritical = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_critical);
            if (tvItemPropertyCritical != null) {
            id = com.priverel.coremark.R.id.tv_item_property_diary;
            TextView tvItemPropertyDiary = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_diary);
            if (tvItemPropertyDiary != null) {
            id = com.priverel.coremark.R.id.tv_item_property_discontinued;
            TextView tvItemPropertyDiscontinued = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_discontinued);
            if (tvItemPropertyDiscontinued != null) {
            id = com.priverel.coremark.R.id.tv_item_property_discontinued_with_replacement;
            TextView tvItemPropertyDiscontinuedWithReplacement = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_discontinued_with_replacement);
            if (tvItemPropertyDiscontinuedWithReplacement != null) {
            id = com.priverel.coremark.R.id.tv_item_property_favourite;
            TextView tvItemPropertyFavourite = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_favourite);
            if (tvItemPropertyFavourite != null) {
            id = com.priverel.coremark.R.id.tv_item_property_illegal;
            TextView tvItemPropertyIllegal = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_illegal);
            if (tvItemPropertyIllegal != null) {
            id = com.priverel.coremark.R.id.tv_item_property_perishable;
            TextView tvItemPropertyPerishable = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_perishable);
            if (tvItemPropertyPerishable != null) {
            id = com.priverel.coremark.R.id.tv_item_property_restricted;
            TextView tvItemPropertyRestricted = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_restricted);
            if (tvItemPropertyRestricted != null) {
            id = com.priverel.coremark.R.id.tv_item_property_returnable;
            TextView tvItemPropertyReturnable = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_returnable);
            if (tvItemPropertyReturnable != null) {
            id = com.priverel.coremark.R.id.tv_item_property_shelf_tag;
            TextView tvItemPropertyShelfTag = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_item_property_shelf_tag);
            if (tvItemPropertyShelfTag != null) {
            id = com.priverel.coremark.R.id.tv_new_item_about;
            TextView tvNewItemAbout = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_new_item_about);
            if (tvNewItemAbout != null) {
            id = com.priverel.coremark.R.id.tv_replenishment_date;
            TextView tvReplenishmentDate = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_replenishment_date);
            if (tvReplenishmentDate != null) {
            id = com.priverel.coremark.R.id.tv_retail;
            TextView tvRetail = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_retail);
            if (tvRetail != null) {
            id = com.priverel.coremark.R.id.tv_sell_size;
            TextView tvSellSize = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_sell_size);
            if (tvSellSize != null) {
            id = com.priverel.coremark.R.id.tv_sku;
            TextView tvSku = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_sku);
            if (tvSku != null) {
            id = com.priverel.coremark.R.id.tv_srp;
            TextView tvSrp = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_srp);
            if (tvSrp != null) {
            id = com.priverel.coremark.R.id.tv_subcategory;
            TextView tvSubcategory = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_subcategory);
            if (tvSubcategory != null) {
            id = com.priverel.coremark.R.id.tv_unit_size;
            TextView tvUnitSize = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_unit_size);
            if (tvUnitSize != null) {
            id = com.priverel.coremark.R.id.tv_upc;
            TextView tvUpc = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_upc);
            if (tvUpc != null) {
            id = com.priverel.coremark.R.id.tv_upc_2;
            TextView tvUpc2 = (TextView) UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.tv_upc_2);
            if (tvUpc2 != null) {
            View vHintClickArea = UiHelpers.findChildViewById(rootView, com.priverel.coremark.R.id.v_hint_click_area);
            // All required views are passed in. Optional ones may be null and their readers check
            // for that, for example vHintClickArea in setupBadge and groupAbout in onStart.
            this.binding = new PricebookItemDetailsBinding(rootView, barrierImagePreview, bdInventoryHighStock,
                    bdInventoryLowStock, bdInventoryOutOfStock, clContent, fabScan, fblInventoryBadgeContainer,
                    flPropertiesContainer, flYoutubeFragmentContainer, groupAbout, imagesCarousel, ivItemLogo,
                    lblAverageDailySales, lblCaseInventoryLevel, lblCategory, lblEachInventoryLevel, lblNewItemAbout,
                    lblOnSpecial, lblReplenishmentDate, lblRetail, lblSellSize, lblSubcategory, lblUnitSize, lblUpc,
                    lblUpc2, pricebookItemBadges, scrollView, sepAbout, sepItemInfo, srpGroup, toolbarDetailView,
                    toolbarDetailViewTablet, vsTooltip, tvAverageDailySales, tvCaseInventoryLevel, tvCategory,
                    tvDescription, tvEachInventoryLevel, tvGp, tvItemCost, tvItemOldCost, tvItemPropertyCritical,
                    tvItemPropertyDiary, tvItemPropertyDiscontinued, tvItemPropertyDiscontinuedWithReplacement,
                    tvItemPropertyFavourite, tvItemPropertyIllegal, tvItemPropertyPerishable,
                    tvItemPropertyRestricted, tvItemPropertyReturnable, tvItemPropertyShelfTag, tvNewItemAbout,
                    tvReplenishmentDate, tvRetail, tvSellSize, tvSku, tvSrp, tvSubcategory, tvUnitSize, tvUpc,
                    tvUpc2, vHintClickArea);
            setContentView(binding.root);
            // Registration happens once the content view is set; onDestroy unregisters, and
            // onEvent is the subscriber this enables.
            EventBus.getDefault().register(this);
            // Either a null entityHolder or ready false skips everything below and reaches the
            // finish() at the end of this block.
            EntityHolder appServices = getViewModel().entityHolder;
            if (appServices != null) {
                boolean ready = appServices.ready.get();
                boolean success = true;
                if (ready) {
                    OrderItemViewModel viewModel = getViewModel();
                    // OPEN_WITH_BC seeds isEditing, which chooses between editedItem and
                    // currentItem in the pricing methods. A missing EXTRA_ITEM_ID reads as -1.
                    boolean openWithBc = getIntent().getBooleanExtra("OPEN_WITH_BC", false);
                    long itemId = getIntent().getLongExtra("EXTRA_ITEM_ID", -1L);
                    viewModel.isEditing = openWithBc;
                    EntityHolder appServices2 = viewModel.entityHolder;
                    InventoryRepository repository;
                    PricebookItemEntity foundItem;
                    // A null result, or a missing inventory repository, means the item cannot be
                    // shown, which leads to the toast-and-finish below.
                    if (appServices2 != null && (repository = appServices2.inventory) != null) {
                        foundItem = repository.findByItemId(itemId);
                    } else {
                        foundItem = null;
                    }
                    if (foundItem == null) {
                        success = false;
                    } else {
                        viewModel.pricebookItem = foundItem;
                        app.cache.UserHolder components;
                        ItemTypeInfo info;
                        boolean shouldLoadStock;
                        // Stock status is loaded only when the components holder has an
                        // ItemTypeInfo that is not a special type. Otherwise itemSource is set to
                        // null and onStart skips the whole stock section.
                        if (appServices2 != null && (components = appServices2.components) != null
                                && (info = (ItemTypeInfo) components.value) != null) {
                            shouldLoadStock = !info.isSpecialType();
                        } else {
                            shouldLoadStock = false;
                        }
                        viewModel.itemSource = shouldLoadStock
                                ? appServices2.itemRepository.findInventoryStatus(viewModel.getPricebookItem().id)
                                : null;
                    }
                    if (!success) {
                        Toast.makeText(this, com.priverel.coremark.R.string.d_msg_item_was_removed_from_pb, 0).show();
                        finish();
                        return;
                    }
                    // Launches with the action OPEN_CHANGE_PAR_DIALOG start an InitAction workflow
                    // for the item at once when canStart() allows it.
                    if ("OPEN_CHANGE_PAR_DIALOG".equals(getIntent().getAction())) {
                        PricebookItemEntity pricebookItem = getViewModel().getPricebookItem();
                        (WorkflowManager.canStart()
                                ? WorkflowManager.setCurrent(new InitAction(this, pricebookItem))
                                : WorkflowManager.idle).proceed();
                    }
                    // Clears the translucent-status flag, lets content lay out under the status
                    // bar and colours the bar gray.
                    Window window = getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    window.setAttributes(attributes);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.setStatusBarColor(ContextCompat.getColor(this, com.priverel.coremark.R.color.gray_status_bar_color));
                    // New items get the window background colour defined by
                    // NewItemsListFragment.backgroundColorRes.
                    if (getViewModel().getPricebookItem().isNewItem()) {
                        Window newItemWindow = getWindow();
                        int color = ContextCompat.getColor(this, NewItemsListFragment.backgroundColorRes);
                        newItemWindow.setBackgroundDrawable(new ColorDrawable(color));
                    }
                    // After recreation, the FragmentManager has restored the pricing fragment and
                    // the orders dropdown from saved state; both are removed here by tag.
                    if (savedInstanceState != null) {
                        Fragment oldPricingFragment = getSupportFragmentManager().findFragmentByTag("PRICING_FRAGMENT_TAG");
                        if (oldPricingFragment != null) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction removePricing = fragmentManager.beginTransaction();
                            removePricing.remove(oldPricingFragment);
                            removePricing.commit();
                        }
                        Fragment orderSelector = getSupportFragmentManager().findFragmentByTag("OrdersDropdownFragment");
                        if (orderSelector != null) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction removeSelector = fragmentManager.beginTransaction();
                            removeSelector.remove(orderSelector);
                            removeSelector.commit();
                        }
                    }
                    // Retail and margin are tappable only when the retail price may be edited, the
                    // same condition that gives them the theme colour in updatePricingViews.
                    if (getViewModel().canEditRetailPrice()) {
                        PricebookVisibilityListener gpListener = new PricebookVisibilityListener(this, 2);
                        binding.tvGp.setOnClickListener(gpListener);
                        PricebookVisibilityListener retailListener = new PricebookVisibilityListener(this, 3);
                        binding.tvRetail.setOnClickListener(retailListener);
                    }
                    // The inflate listener is attached before either branch, so it is in place
                    // whenever the carousel stub inflates.
                    DetailViewStubListener stubListener = new DetailViewStubListener(this, 0);
                    binding.imagesCarousel.setOnInflateListener(stubListener);
                    // Tablets below API 26 do not inflate the carousel stub here. They get a touch
                    // listener on the content view (when present) and call updateItemLogo
                    // directly. Every other device inflates the stub, which fires stubListener.
                    if (AppUtils.tablet && Build.VERSION.SDK_INT < 26) {
                        View contentView = binding.clContent;
                        if (contentView != null) {
                            contentView.setOnTouchListener(new PricebookDetailTouchListener(this, 0));
                        }
                        updateItemLogo();
                    } else {
                        binding.imagesCarousel.inflate();
                    }
                    // The three observers below are tied to this activity's lifecycle and wrap
                    // PricebookItemDetailsLambda 0, 1 and 2. The first reads a LiveData from the
                    // sync state in entityHolder, which is known to be non-null on this path.
                    LiveData liveData = (MutableLiveData) getViewModel().entityHolder.syncState.f;
                    PricebookItemDetailsLambda itemDescriptionLambda = new PricebookItemDetailsLambda(this, 0);
                    liveData.observe(this, new CallbackObserver(24, itemDescriptionLambda));
                    LiveData itemUpdates = getViewModel().itemUpdates;
                    PricebookItemDetailsLambda itemUpdatesLambda = new PricebookItemDetailsLambda(this, 1);
                    itemUpdates.observe(this, new CallbackObserver(24, itemUpdatesLambda));
                    OrderItemViewModel nViewModel = getViewModel();
                    // The view model's syncTimestamps flow becomes LiveData collected with the
                    // view model scope's coroutine context. It delivers only while this activity
                    // observes it in an active state.
                    LiveData timestamps = FlowLiveDataConversions.asLiveData(nViewModel.syncTimestamps.flow, ViewModelKt.getViewModelScope(nViewModel).getCoroutineContext());
                    PricebookItemDetailsLambda timestampsLambda = new PricebookItemDetailsLambda(this, 2);
                    timestamps.observe(this, new CallbackObserver(24, timestampsLambda));
                    // Both launchers are registered during onCreate because the Activity Result
                    // API requires registration before the activity reaches STARTED.
                    printLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler());
                    scanLauncher = (ActivityResultLauncher) registerForActivityResult(new ImagePreviewContract(), new ResultHandler(4, this));
                    return;
                }
            }
            finish();
            return;
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
        }
        // Reached only when a required lookup returned null, and id then names that view. For
        // instance, if tv_sku were absent, id was set to its ID just before the lookup, so the
        // message reports tv_sku's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The detail_view menu is inflated here; onPrepareOptionsMenu then sets titles and
        // visibility each time the menu is prepared.
        getMenuInflater().inflate(com.priverel.coremark.R.menu.detail_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Unregisters from EventBus, pairing the registration in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DialogRequest event) {
        if (event == null) {
            return;
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // ClickDebounce.disableMenuItemBriefly is applied to every selected item before dispatch.
        ClickDebounce.disableMenuItemBriefly(item);
        switch (item.getItemId()) {
            case com.priverel.coremark.R.id.action_change_retail_price: {
                // The bottom sheet is keyed by the item's itemId field, while the critical set
                // below is checked with its id field.
                long theId = getViewModel().getPricebookItem().itemId;
                launchers.EditRetailPriceLauncher.newInstance(theId).show(getSupportFragmentManager(), "EditRetailPriceBottomSh");
                return true;
            }

            case com.priverel.coremark.R.id.action_critical: {
                OrderItemViewModel viewModel = getViewModel();
                // The dialog offered depends on whether criticalItems already holds the item's id:
                // present gives the unmark dialog, absent gives the mark dialog. Both put the
                // item's description in the message and have a cancel button with no listener.
                if (viewModel.entityHolder.criticalItems.contains(viewModel.getPricebookItem().id)) {
                    String itemTitle = getViewModel().getPricebookItem().description;
                    // The confirm listener is created with 0 here and with 1 in the mark branch;
                    // it runs only from the positive button.
                    DialogConfirmListener unmarkListener = new DialogConfirmListener(this, 0);
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(this);
                    builder.setTitle(com.priverel.coremark.R.string.d_title_unmark_as_critical);
                    String message = getString(com.priverel.coremark.R.string.d_msg_unmark_as_critical, itemTitle);
                    builder.setMessage(message);
                    builder.setPositiveButton(com.priverel.coremark.R.string.d_btn_unmark, unmarkListener);
                    builder.setNegativeButton(com.priverel.coremark.R.string.d_btn_cancel, null);
                    builder.create().show();
                } else {
                    String itemTitle = getViewModel().getPricebookItem().description;
                    DialogConfirmListener markListener = new DialogConfirmListener(this, 1);
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(this);
                    builder.setTitle(com.priverel.coremark.R.string.d_title_mark_as_critical);
                    String message = getString(com.priverel.coremark.R.string.d_msg_mark_as_critical, itemTitle);
                    builder.setMessage(message);
                    builder.setPositiveButton(com.priverel.coremark.R.string.d_btn_mark, markListener);
                    builder.setNegativeButton(com.priverel.coremark.R.string.d_btn_cancel, null);
                    builder.create().show();
                }
                return true;
            }

            case com.priverel.coremark.R.id.action_edit_par: {
                PricebookItemEntity pricebookItem = getViewModel().getPricebookItem();
                Workflow task;
                if (WorkflowManager.canStart()) {
                    // Builds a PriceAction with three steps for the current item and, like the
                    // other workflows, falls back to idle when one cannot start. The break leads
                    // to return false, unlike the cases that return true.
                    PriceAction action = new PriceAction();
                    action.cartModel = pricebookItem;
                    action.activity = this;
                    action.addStep(new WorkflowStep(action, 15));
                    action.addStep(new NavigateToDetailsStep(action));
                    action.addStep(new SyncTaskController(action));
                    task = WorkflowManager.setCurrent(action);
                } else {
                    task = WorkflowManager.idle;
                }
                task.proceed();
                break;
            }

            case com.priverel.coremark.R.id.action_print: {
                // Prints tags for the current order item as a one-element list. appCache is
                // required: without it the action throws IllegalStateException instead of
                // launching.
                OrderItem printPayload = getViewModel().getOrderItem();
                if (getViewModel().appCache == null) {
                    throw new IllegalStateException("PrintManager is required");
                }
                BluetoothPrintManager.launchPrintTags(this, kotlin.collections.CollectionsKt.listOf(printPayload), printLauncher, -1L);
                return true;
            }

            case com.priverel.coremark.R.id.action_tutorial: {
                // Hides the scan button and returns false, leaving the item unconsumed for any
                // other handler.
                binding.fabScan.hide();
                return false;
            }

            default:
                break;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        TivaApp.instance.getDataManager().flush();
        BluetoothPrintManager printManager = getViewModel().appCache;
        if (printManager != null) {
            printManager.reset();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The critical item's title follows current membership in criticalItems, and the item is
        // hidden for special items. Change retail price needs canEditRetailPrice(); edit par needs
        // a non-special item and the EnableSmartOrdering feature.
        MenuItem menuItem = menu.findItem(com.priverel.coremark.R.id.action_critical);
        OrderItemViewModel viewModel = getViewModel();
        menuItem.setTitle(viewModel.entityHolder.criticalItems.contains(viewModel.getPricebookItem().id)
                ? getResources().getString(com.priverel.coremark.R.string.action_unmark_as_critical)
                : getResources().getString(com.priverel.coremark.R.string.action_mark_as_critical));
        menu.findItem(com.priverel.coremark.R.id.action_critical).setVisible(!getViewModel().getPricebookItem().isSpecialItem());
        menu.findItem(com.priverel.coremark.R.id.action_change_retail_price).setVisible(getViewModel().canEditRetailPrice());
        MenuItem editParItem = menu.findItem(com.priverel.coremark.R.id.action_edit_par);
        OrderItemViewModel parViewModel = getViewModel();
        editParItem.setVisible(!parViewModel.getPricebookItem().isSpecialItem()
                && parViewModel.isFeatureEnabled("EnableSmartOrdering"));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Binds this activity to the data manager on every resume; onPause flushes it.
        TivaApp.instance.getDataManager().bindActivity(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        StickyHeaderBinding toolbarDetailView = binding.toolbarDetailView;
        Toolbar toolbar;
        // Phone layouts supply toolbarDetailView; otherwise the tablet toolbar's root is used, so
        // at least one of the two toolbars must be present in the layout.
        if (toolbarDetailView == null || (toolbar = (Toolbar) toolbarDetailView.secondView) == null) {
            OrdersListBinding tabletToolbar = binding.toolbarDetailViewTablet;
            toolbar = (Toolbar) tabletToolbar.root;
        }
        setSupportActionBar(toolbar);
        ViewUtils.styleToolbar(toolbar, this);
        boolean landscape = AppUtils.landscape;
        int visible = 0;
        // In landscape, the orders spinner container inside the tablet toolbar is made visible,
        // which requires the tablet toolbar binding to exist.
        if (landscape) {
            OrdersListBinding tabletToolbar = binding.toolbarDetailViewTablet;
            View ordersSpinnerContainer = (FragmentContainerView) tabletToolbar.noDataText;
            ordersSpinnerContainer.setVisibility(0);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(com.priverel.coremark.R.string.title_activity_detail_view);
            // New items get a wider title margin and their own home indicator drawable.
            if (getViewModel().getPricebookItem().isNewItem()) {
                toolbar.setTitleMarginStart(getResources().getDimensionPixelOffset(com.priverel.coremark.R.dimen.margin_standard));
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(),
                        com.priverel.coremark.R.drawable.ic_new_item_white_vector, null));
            }
        }
        // On tablets the scroll view, when present, gets PricebookDetailTouchListener 1; onCreate
        // uses 0 for the content view on older tablets.
        if (AppUtils.tablet) {
            View scrollView = binding.scrollView;
            if (scrollView != null) {
                scrollView.setOnTouchListener(new PricebookDetailTouchListener(this, 1));
            }
        }
        String itemDescription = getViewModel().getPricebookItem().description;
        // The description is set from the loaded item on every start.
        binding.tvDescription.setText(itemDescription);
        OrderItemViewModel viewModel = getViewModel();
        int newItemInfoId = getViewModel().getPricebookItem().newItemId;
        EntityHolder appServices = viewModel.entityHolder;
        // New-item info is looked up by the item's newItemId. When the entry is null, the about
        // section keeps its layout visibility.
        NewItemEntity newItemInfo = (NewItemEntity) appServices.newItemStore.entries.get(newItemInfoId);
        if (newItemInfo != null) {
            String videoUrl = newItemInfo.videoLink;
            // The link is matched case-insensitively (flag 2) against the whole string, and
            // capture group 1 becomes the video id. A link that does not match gives null, which
            // leaves the video part hidden.
            Matcher matcher = Pattern.compile("^(?:(?:\\w*.?://)?\\w*.?\\w*-?.?\\w*/(?:embed|e|v|watch|.*/)?\\??(?:feature=\\w*\\.?\\w*)?&?(?:v=)?/?)([\\w\\d_-]+).*",
                    2).matcher(videoUrl);
            String videoId;
            if (matcher.matches()) {
                videoId = matcher.group(1);
            } else {
                videoId = null;
            }
            // The about group and its separator appear when there is either an about text or a
            // video id; each part is then shown only if its own value is non-empty.
            if (!TextUtils.isEmpty(newItemInfo.itemInfo) || !TextUtils.isEmpty(videoId)) {
                Group groupAbout = binding.groupAbout;
                if (groupAbout != null) {
                    groupAbout.setVisibility(0);
                }
                View sepAbout = binding.sepAbout;
                sepAbout.setVisibility(0);
                if (!TextUtils.isEmpty(newItemInfo.itemInfo)) {
                    String itemInfo = newItemInfo.itemInfo;
                    View newItemAbout = binding.lblNewItemAbout;
                    newItemAbout.setVisibility(0);
                    TextView tvNewItemAbout = binding.tvNewItemAbout;
                    tvNewItemAbout.setVisibility(0);
                    tvNewItemAbout.setText(itemInfo);
                }
                if (!TextUtils.isEmpty(videoId)) {
                    View videoContainer = binding.flYoutubeFragmentContainer;
                    videoContainer.setVisibility(0);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    String description = getViewModel().getPricebookItem().description;
                    // The thumbnail fragment receives the item description and the extracted video
                    // id as its arguments.
                    Bundle arguments = new Bundle();
                    arguments.putString("EXTRA_ITEM_DESCRIPTION", description);
                    arguments.putString("EXTRA_VIDEO_ID", videoId);
                    Fragment youtubeFragment = new YoutubeThumbnailFragment();
                    youtubeFragment.setArguments(arguments);
                    transaction.replace(com.priverel.coremark.R.id.fl_youtube_fragment_container, youtubeFragment, null);
                    transaction.commit();
                }
            }
        }
        PricebookItemEntity model1 = getViewModel().getPricebookItem();
        String skuText = model1.sku;
        // SKU is always set. The UPC, second UPC, unit size and sell size rows are each hidden
        // together with their labels when the value is empty or, for unit size, not positive.
        binding.tvSku.setText(skuText);
        String upcText = model1.upc;
        TextView upcView = binding.tvUpc;
        upcView.setText(upcText);
        upcView.setVisibility(!TextUtils.isEmpty(model1.upc) ? 0 : 8);
        View upcLabelView = binding.lblUpc;
        upcLabelView.setVisibility(!TextUtils.isEmpty(model1.upc) ? 0 : 8);
        String upc2Text = model1.upc2;
        TextView upc2View = binding.tvUpc2;
        upc2View.setText(upc2Text);
        upc2View.setVisibility(!TextUtils.isEmpty(model1.upc2) ? 0 : 8);
        View upc2LabelView = binding.lblUpc2;
        upc2LabelView.setVisibility(!TextUtils.isEmpty(model1.upc2) ? 0 : 8);
        String unitSizeText = NumberTexts.formatUnitSize(model1.getUnitSize());
        TextView unitSizeView = binding.tvUnitSize;
        unitSizeView.setText(unitSizeText);
        // Unit size is shown only when unitSize is positive.
        unitSizeView.setVisibility(model1.unitSize > 0 ? 0 : 8);
        View unitSizeLabelView = binding.lblUnitSize;
        unitSizeLabelView.setVisibility(model1.unitSize > 0 ? 0 : 8);
        String sellSizeText = model1.getSellSizeText();
        TextView sellSizeView = binding.tvSellSize;
        sellSizeView.setText(sellSizeText);
        sellSizeView.setVisibility(!TextUtils.isEmpty(model1.sellSize) ? 0 : 8);
        View sellSizeLabelView = binding.lblSellSize;
        sellSizeLabelView.setVisibility(!TextUtils.isEmpty(model1.sellSize) ? 0 : 8);
        OrderItemViewModel categoryViewModel = getViewModel();
        int categoryExtra = model1.nacsCategoryId;
        EntityHolder categoryServices = categoryViewModel.entityHolder;
        app.cache.CategoryCache categories;
        String categoryName;
        if (categoryServices != null && (categories = categoryServices.categories) != null) {
            categoryName = categories.categoryName(categoryExtra);
        } else {
            categoryName = null;
        }
        String emptyText = "";
        String categoryText = categoryName == null ? "" : categoryName;
        TextView categoryView = binding.tvCategory;
        categoryView.setText(categoryText);
        // A category id of -1 hides the row. A real id whose name is not cached still shows the
        // row with empty text; for example, id 7 with no name gives a visible label over a blank
        // value. Subcategory follows the same rule.
        categoryView.setVisibility(model1.nacsCategoryId != -1 ? 0 : 8);
        View categoryLabelView = binding.lblCategory;
        categoryLabelView.setVisibility(model1.nacsCategoryId != -1 ? 0 : 8);
        OrderItemViewModel subcategoryViewModel = getViewModel();
        int subcategoryExtra = model1.nacsSubcategoryId;
        EntityHolder subcategoryServices = subcategoryViewModel.entityHolder;
        app.cache.CategoryCache subcategories;
        String subcategoryName;
        if (subcategoryServices != null && (subcategories = subcategoryServices.categories) != null) {
            subcategoryName = subcategories.subcategoryName(subcategoryExtra);
        } else {
            subcategoryName = null;
        }
        String subcategoryText = subcategoryName != null ? subcategoryName : emptyText;
        TextView subcategoryView = binding.tvSubcategory;
        subcategoryView.setText(subcategoryText);
        subcategoryView.setVisibility(model1.nacsSubcategoryId != -1 ? 0 : 8);
        View subcategoryLabelView = binding.lblSubcategory;
        subcategoryLabelView.setVisibility(model1.nacsSubcategoryId != -1 ? 0 : 8);
        StockStatus stockStatus = getViewModel().itemSource;
        // The stock section runs only when itemSource exists and has a snapshot; otherwise these
        // views keep their layout state.
        if ((stockStatus != null ? stockStatus.getSnapshot() : null) != null) {
            OrderItemViewModel inventoryViewModel = getViewModel();
            StockStatus caseStatus;
            Long caseInventoryLevel;
            // Case inventory is left out when the view model hides it. The plural label uses the
            // level as its count, or 0 when absent; for example, 3 selects the plural form for 3.
            if (!inventoryViewModel.isCaseInventoryHidden() && (caseStatus = inventoryViewModel.itemSource) != null) {
                caseInventoryLevel = caseStatus.caseInventory;
            } else {
                caseInventoryLevel = null;
            }
            String caseInventoryText = caseInventoryLevel != null ? caseInventoryLevel.toString() : null;
            TextView caseInventoryLevelView = binding.tvCaseInventoryLevel;
            caseInventoryLevelView.setText(caseInventoryText);
            caseInventoryLevelView.setVisibility(caseInventoryLevel != null ? 0 : 8);
            TextView caseInventoryLabelView = binding.lblCaseInventoryLevel;
            caseInventoryLabelView.setText(AppHelpers.getPluralString(caseInventoryLabelView.getResources(),
                    com.priverel.coremark.R.plurals.case_inventory_level, caseInventoryLevel != null ? caseInventoryLevel.intValue() : 0));
            caseInventoryLabelView.setVisibility(caseInventoryLevel != null ? 0 : 8);
            StockStatus eachStatus = getViewModel().itemSource;
            Long eachInventoryLevel;
            // Each inventory follows the same pattern, but with no hiding setting.
            if (eachStatus != null) {
                eachInventoryLevel = eachStatus.eachInventory;
            } else {
                eachInventoryLevel = null;
            }
            String eachInventoryText = eachInventoryLevel != null ? eachInventoryLevel.toString() : null;
            TextView eachInventoryLevelView = binding.tvEachInventoryLevel;
            eachInventoryLevelView.setText(eachInventoryText);
            eachInventoryLevelView.setVisibility(eachInventoryLevel != null ? 0 : 8);
            TextView eachInventoryLabelView = binding.lblEachInventoryLevel;
            eachInventoryLabelView.setVisibility(eachInventoryLevel != null ? 0 : 8);
            eachInventoryLabelView.setText(AppHelpers.getPluralString(eachInventoryLabelView.getResources(),
                    com.priverel.coremark.R.plurals.each_inventory_level, eachInventoryLevel != null ? eachInventoryLevel.intValue() : 0));
            StockStatus salesStatus = getViewModel().itemSource;
            Long averageDailySales;
            if (salesStatus != null) {
                averageDailySales = salesStatus.averageDailySales;
            } else {
                averageDailySales = null;
            }
            String averageDailySalesText = averageDailySales != null ? averageDailySales.toString() : null;
            TextView averageDailySalesView = binding.tvAverageDailySales;
            averageDailySalesView.setText(averageDailySalesText);
            PricebookItemEntity unitItem = getViewModel().getPricebookItem();
            Resources resources = getResources();
            // The unit type from pack type and the broken-case flag picks the label: ordinal 1
            // uses the each-movement plural, 0 and 2 use the case-movement plural, and any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = app.db.helpers.AppUtils.selectUnitType(unitItem.getPackType(), unitItem.isBrokenCase).ordinal();
            int pluralRes;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    pluralRes = com.priverel.coremark.R.plurals.each_average_daily_movement;
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pluralRes = com.priverel.coremark.R.plurals.case_average_daily_movement;
                }
            } else {
                pluralRes = com.priverel.coremark.R.plurals.case_average_daily_movement;
            }
            String averageDailySalesLabel = AppHelpers.getPluralString(resources, pluralRes, unitItem.nacsCategoryId);
            TextView averageDailySalesLabelView = binding.lblAverageDailySales;
            averageDailySalesLabelView.setText(averageDailySalesLabel);
            averageDailySalesView.setVisibility(averageDailySales != null ? 0 : 8);
            averageDailySalesLabelView.setVisibility(averageDailySales != null ? 0 : 8);
            StockStatus replenishmentStatus = getViewModel().itemSource;
            String replenishmentDate;
            if (replenishmentStatus != null) {
                replenishmentDate = replenishmentStatus.getReplenishmentDate();
            } else {
                replenishmentDate = null;
            }
            // A null or empty replenishment date hides both views. A present date is parsed with
            // the server format and shown in the display format.
            boolean hasReplenishmentDate = replenishmentDate != null && replenishmentDate.length() != 0;
            TextView replenishmentDateView = binding.tvReplenishmentDate;
            replenishmentDateView.setVisibility(hasReplenishmentDate ? 0 : 8);
            View replenishmentDateLabel = binding.lblReplenishmentDate;
            replenishmentDateLabel.setVisibility(!hasReplenishmentDate ? 8 : visible);
            if (hasReplenishmentDate) {
                replenishmentDateView.setText(DateFormats.displayFormat.format(
                        DateFormats.parse(replenishmentDate, DateFormats.serverFormat)));
            }
        }
        OrderItemViewModel hashTagViewModel = getViewModel();
        EntityHolder hashTagServices = hashTagViewModel.entityHolder;
        HashTagCache hashTagCache;
        List hashTags;
        // The hash-tag fragment is added whenever the cache returns a list, including an empty
        // one; a missing cache or a null list adds nothing.
        if (hashTagServices != null && (hashTagCache = hashTagServices.hashTags) != null) {
            hashTags = hashTagCache.getHashTagsForItem(hashTagViewModel.getPricebookItem().id);
        } else {
            hashTags = null;
        }
        if (hashTags != null) {
            FragmentManager hashTagFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = hashTagFragmentManager.beginTransaction();
            fragmentTransaction.replace(com.priverel.coremark.R.id.fl_fragment_item_hash_tags_container,
                    new PricebookItemHashTagFragment(), null);
            fragmentTransaction.commit();
        }
        FloatingActionButton scanFab = binding.fabScan;
        // The scan button gets an ActionClickListener with 8 and a new FabScrollTouchListener on
        // each start.
        scanFab.setOnClickListener(new ActionClickListener(8));
        scanFabHelper = new FabScrollTouchListener(scanFab);
        // In portrait the button starts INVISIBLE, and an EnableMenuItemTask with 9 is posted to a
        // Handler on the current thread 800 ms later. Landscape leaves its visibility unchanged.
        if (!AppUtils.landscape) {
            scanFab.setVisibility(4);
            new Handler().postDelayed(new EnableMenuItemTask(9, scanFab), 800L);
        }
    }
}
