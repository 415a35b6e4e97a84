/*
 * Click handler for the pricebook item details screen, chosen by kind. Kind 0 builds the status
 * badge card: it inflates the card's stub on first use, collects the ItemStatus values that apply
 * to the current item, then shows the Group for each of those badges and hides every other Group.
 * Kind 1 hides the tapped view and the card. Kinds 2 and above open the retail price editor for
 * the current item. Kind 0 depends on sortBinding being set once the stub has been inflated.
 */
package app.listeners2;

import android.view.View;
import android.view.ViewStub;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import badges.ItemBadge;
import badges.ItemStatus;

import app.ui.binding.FlyerItemBinding;
import app.ui.binding.PricebookItemDetailsBinding;

import app.badge.ClickDebounce;

import com.priverel.activity.PricebookItemDetailsActivity;

import app.coroutine.EntityHolder;

import app.dialog.EditRetailPriceFragment;

import app.entity.PricebookItemEntity;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import launchers.EditRetailPriceLauncher;

import app.order3.OrderEntity;

import predicates.ItemPredicate;

import app.cache.PreferenceStore;

import app.menu.ViewUtils;

import app.inventory4.OrderItemViewModel;

import visibility.VisibilityContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PricebookVisibilityListener implements View.OnClickListener {
    public final int kind;
    public final PricebookItemDetailsActivity activity;

    public PricebookVisibilityListener(PricebookItemDetailsActivity pricebookItemDetailsActivity, int i) {
        this.kind = i;
        this.activity = pricebookItemDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null in kind 1 when no card has been inflated yet, so nothing is hidden beyond the
        // tapped view.
        View cardView = null;
        PricebookItemDetailsActivity pricebookItemDetailsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                // Inflate the badge card on first use
                if (pricebookItemDetailsActivity.sortBinding == null) {
                    PricebookItemDetailsBinding pricebookItemDetailsBinding = pricebookItemDetailsActivity.binding;
                    // An unset binding throws UninitializedPropertyAccessException naming binding.
                    if (pricebookItemDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewStub viewStub = pricebookItemDetailsBinding.sortStub;
                    if (viewStub != null) {
                        // The inflate listener is set before inflate() so it is in place when the
                        // stub inflates.
                        viewStub.setOnInflateListener(new DetailViewStubListener(pricebookItemDetailsActivity, 2));
                    }
                    PricebookItemDetailsBinding currentBinding = pricebookItemDetailsActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewStub sortStub = currentBinding.sortStub;
                    if (sortStub != null) {
                        sortStub.inflate();
                    }
                }
                // sortBinding is read again after inflation; if it is still null the click ends
                // without changing anything.
                FlyerItemBinding flyerItemBinding = pricebookItemDetailsActivity.sortBinding;
                if (flyerItemBinding != null) {
                    OrderItemViewModel viewModel = pricebookItemDetailsActivity.getViewModel();
                    EntityHolder entityHolder = viewModel.entityHolder;
                    Intrinsics.checkNotNullExpressionValue(entityHolder, "entityHolder");
                    PricebookItemEntity pricebookItem = viewModel.getPricebookItem();
                    VisibilityContext visibilityContext = new VisibilityContext(entityHolder, pricebookItem);
                    // True when a retail price is required or the item is being edited; it goes
                    // into the predicate used for the shelf tag check.
                    boolean priceRequiredOrEditing = viewModel.isRetailPriceRequired() || viewModel.isEditing;
                    // Holds the badges that apply, in the order they are tested; that order does
                    // not affect the display, because each badge only switches its own Group.
                    ArrayList arrayList = new ArrayList();
                    long itemId = pricebookItem.itemId;
                    boolean inOrder = entityHolder.orderItems.containsItemId(itemId);
                    ItemStatus itemInOrder = ItemStatus.ITEM_IN_ORDER;
                    if (inOrder) {
                        arrayList.add(itemInOrder);
                    }
                    ItemStatus recentOrder = ItemStatus.RECENT_ORDER;
                    if (pricebookItem.hasRecentOrder()) {
                        arrayList.add(recentOrder);
                    }
                    ItemStatus restricted = ItemStatus.RESTRICTED;
                    if (pricebookItem.isRestricted) {
                        arrayList.add(restricted);
                    }
                    PreferenceStore preferenceStore = entityHolder.preferences;
                    // Dairy and perishable both read EnableDairyAndPerishableItems, so one setting
                    // gates both badges; with it off, an item flagged dairy shows neither.
                    boolean dairyEnabled = preferenceStore.getPreference("EnableDairyAndPerishableItems");
                    ItemStatus dairy = ItemStatus.DAIRY;
                    if (pricebookItem.isDairy && dairyEnabled) {
                        arrayList.add(dairy);
                    }
                    boolean perishableEnabled = preferenceStore.getPreference("EnableDairyAndPerishableItems");
                    ItemStatus perishable = ItemStatus.PERISHABLE;
                    if (pricebookItem.isPerishable && perishableEnabled) {
                        arrayList.add(perishable);
                    }
                    com.google.android.material.search.SearchOrdersController orderSource = entityHolder.orders;
                    OrderEntity currentOrder = orderSource.d();
                    boolean shelfTagAllowed = preferenceStore.getPreference("AllowShelfTagOrder");
                    // True when orderSource.d() returns null, or its order is regular or pre-book.
                    boolean regularOrNoOrder = currentOrder == null || currentOrder.isRegular() || currentOrder.isPreBook();
                    ItemStatus shelfTag = ItemStatus.SHELF_TAG;
                    // The shelf tag needs the AllowShelfTagOrder preference, the condition above,
                    // a non-null order from orderSource.n(), and at least one of that order's
                    // items matching the predicate.
                    if (shelfTagAllowed && regularOrNoOrder) {
                        OrderEntity shelfOrder = orderSource.n();
                        if (shelfOrder != null && shelfOrder.anyItemMatches(new ItemPredicate(priceRequiredOrEditing, visibilityContext))) {
                            arrayList.add(shelfTag);
                        }
                    }
                    ItemStatus illegal = ItemStatus.ILLEGAL;
                    // The illegal badge also requires visibilityContext.canAccess() to be true.
                    if (visibilityContext.canAccess() && pricebookItem.isIllegal) {
                        arrayList.add(illegal);
                    }
                    ItemStatus discontinued = ItemStatus.DISCONTINUED;
                    ItemStatus replacement = ItemStatus.REPLACEMENT;
                    String replacementSku;
                    // Replacement and discontinued exclude each other: a discontinued item with
                    // SKU "123" as replacement gets REPLACEMENT, while a null or empty replacement
                    // SKU gets DISCONTINUED; both need canAccess().
                    if (visibilityContext.canAccess() && pricebookItem.isDiscontinued && (replacementSku = pricebookItem.replacementSku) != null && !replacementSku.isEmpty()) {
                        arrayList.add(replacement);
                    } else if (visibilityContext.canAccess() && pricebookItem.isDiscontinued) {
                        arrayList.add(discontinued);
                    }
                    ItemStatus returnable = ItemStatus.RETURNABLE;
                    if (pricebookItem.isReturnable) {
                        arrayList.add(returnable);
                    }
                    // NOT_RETURNABLE is added only for a non-returnable item when orderSource.d()
                    // is null or not a credit order, so a non-returnable item on a credit order
                    // gets neither returnability badge.
                    ItemStatus notReturnable = ItemStatus.NOT_RETURNABLE;
                    if (!pricebookItem.isReturnable) {
                        OrderEntity order = orderSource.d();
                        if (order != null ? !order.isCredit() : true) {
                            arrayList.add(notReturnable);
                        }
                    }
                    // Every group starts hidden; groups whose badge applies get shown
                    Boolean hidden = Boolean.FALSE;
                    Group itemInOrderGroup = (Group) flyerItemBinding.itemInOrderGroup;
                    Pair itemInOrderPair = new Pair(itemInOrderGroup, hidden);
                    Group illegalGroup = (Group) flyerItemBinding.illegalGroup;
                    Pair illegalPair = new Pair(illegalGroup, hidden);
                    Group discontinuedGroup = (Group) flyerItemBinding.discontinuedGroup;
                    Pair discontinuedPair = new Pair(discontinuedGroup, hidden);
                    Group replacementGroup = (Group) flyerItemBinding.replacementGroup;
                    Pair replacementPair = new Pair(replacementGroup, hidden);
                    Group recentOrderGroup = (Group) flyerItemBinding.recentOrderGroup;
                    Pair recentOrderPair = new Pair(recentOrderGroup, hidden);
                    Group returnableGroup = (Group) flyerItemBinding.returnableGroup;
                    Pair returnablePair = new Pair(returnableGroup, hidden);
                    Group notReturnableGroup = (Group) flyerItemBinding.notReturnableGroup;
                    Pair notReturnablePair = new Pair(notReturnableGroup, hidden);
                    Group restrictedGroup = (Group) flyerItemBinding.restrictedGroup;
                    Pair restrictedPair = new Pair(restrictedGroup, hidden);
                    Group dairyGroup = (Group) flyerItemBinding.dairyGroup;
                    Pair dairyPair = new Pair(dairyGroup, hidden);
                    Group perishableGroup = (Group) flyerItemBinding.perishableGroup;
                    Pair perishablePair = new Pair(perishableGroup, hidden);
                    Group shelfTagGroup = (Group) flyerItemBinding.shelfTagGroup;
                    // linkedMapOf keeps insertion order and keys each of the eleven Groups to
                    // false, so every Group gets an entry before any badge is applied.
                    LinkedHashMap groupVisibility = MapsKt.linkedMapOf(itemInOrderPair, illegalPair, discontinuedPair, replacementPair, recentOrderPair, returnablePair, notReturnablePair, restrictedPair, dairyPair, perishablePair, new Pair(shelfTagGroup, hidden));
                    // Each collected badge is matched by equality against the local ItemStatus
                    // constants and flips only its own Group to true.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ItemBadge badge = (ItemBadge) it.next();
                        if (Intrinsics.areEqual(badge, itemInOrder)) {
                            groupVisibility.put(itemInOrderGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, illegal)) {
                            groupVisibility.put(illegalGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, discontinued)) {
                            groupVisibility.put(discontinuedGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, replacement)) {
                            groupVisibility.put(replacementGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, recentOrder)) {
                            groupVisibility.put(recentOrderGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, returnable)) {
                            groupVisibility.put(returnableGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, notReturnable)) {
                            groupVisibility.put(notReturnableGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, restricted)) {
                            groupVisibility.put(restrictedGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, dairy)) {
                            groupVisibility.put(dairyGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, perishable)) {
                            groupVisibility.put(perishableGroup, Boolean.TRUE);
                        } else if (Intrinsics.areEqual(badge, shelfTag)) {
                            groupVisibility.put(shelfTagGroup, Boolean.TRUE);
                        }
                    }
                    // Every Group is written on each run, VISIBLE (0) when true and GONE (8)
                    // otherwise, so badges from an earlier item are cleared.
                    Iterator entries = groupVisibility.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        Object key = entry.getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                        ((View) key).setVisibility(((Boolean) entry.getValue()).booleanValue() ? 0 : 8);
                    }
                    PricebookItemDetailsBinding detailsBinding = pricebookItemDetailsActivity.binding;
                    if (detailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View detailsContainer = detailsBinding.detailsContainer;
                    // The details container is made visible before the card root is passed to
                    // ViewUtils.showGroup.
                    if (detailsContainer != null) {
                        detailsContainer.setVisibility(0);
                    }
                    FlyerItemBinding shownBinding = pricebookItemDetailsActivity.sortBinding;
                    ViewUtils.showGroup(shownBinding != null ? (CardView) shownBinding.root : null);
                }
                return;
            }
            case 1: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                Intrinsics.checkNotNull(view);
                // The tapped view is set GONE along with the card root; sortBinding stays set, so
                // the next kind 0 click reuses the inflated card.
                view.setVisibility(8);
                FlyerItemBinding flyerItemBinding = pricebookItemDetailsActivity.sortBinding;
                if (flyerItemBinding != null) {
                    cardView = (CardView) flyerItemBinding.root;
                }
                if (cardView != null) {
                    cardView.setVisibility(8);
                }
                return;
            }
            case 2: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                ClickDebounce.disableViewBriefly(view);
                // Kinds 2 and above share these steps: briefly disable the view, then show the
                // editor for the current item id under the tag "EditRetailPriceBottomSh".
                EditRetailPriceLauncher launcher = EditRetailPriceFragment.Companion;
                long itemId = pricebookItemDetailsActivity.getViewModel().getPricebookItem().itemId;
                // getClass() dereferences the launcher, so a null one throws before the editor is
                // built.
                launcher.getClass();
                EditRetailPriceLauncher.newInstance(itemId).show(pricebookItemDetailsActivity.getSupportFragmentManager(), "EditRetailPriceBottomSh");
                return;
            }
            default: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                ClickDebounce.disableViewBriefly(view);
                EditRetailPriceLauncher launcher = EditRetailPriceFragment.Companion;
                long itemId = pricebookItemDetailsActivity.getViewModel().getPricebookItem().itemId;
                launcher.getClass();
                EditRetailPriceLauncher.newInstance(itemId).show(pricebookItemDetailsActivity.getSupportFragmentManager(), "EditRetailPriceBottomSh");
                return;
            }
        }
    }
}
