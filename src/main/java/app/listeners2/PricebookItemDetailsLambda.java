/*
 * Reacts to values emitted for the pricebook item details screen, with the index given at
 * construction choosing what each value means. Index 0 runs the full refresh: it updates the view
 * model's items, swaps in the ordering or pricing fragment, refreshes the pricing and cost views,
 * rebuilds the product and inventory badge rows and the item property icons, and then refreshes
 * the shelf-tag view. Index 1 refreshes the pricing, cost and shelf-tag views and the options
 * menu. Index 2 closes the screen when a non-empty list arrives, 3 launches the scan flow, and any
 * other index finishes with the given id. Each branch that completes returns Unit.
 */
package app.listeners2;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.home.menu.BadgeItem;
import app.home.menu.ListSectionType;
import app.home.menu.OutOfStockItem;
import app.home.menu.ReplacementItem;
import app.home.menu.SubstituteItem;
import app.inventory4.OrderItemViewModel;
import app.model.PreviewModel;
import app.order3.OrderEntity;
import app.pricebook.PricebookItemPricingFragment;
import app.pricebook.SmartOrderFragment;
import app.ui.binding.PricebookItemDetailsBinding;
import app.ui.binding.ProductDetailBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.coremark.R;
import kotlin.jvm.internal.Intrinsics;
import model.OrderType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PricebookItemDetailsLambda extends Lambda implements Function1 {
    /**
     * Branch selector; 0 to 3 have their own cases, and any other value falls to the
     * finish-with-result case.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ PricebookItemDetailsActivity activity;

    public /* synthetic */ PricebookItemDetailsLambda(PricebookItemDetailsActivity pricebookItemDetailsActivity, int i) {
        // Arity 1: invoke takes exactly one argument, whose type depends on the branch.
        super(1);
        this.index = i;
        this.activity = pricebookItemDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final PricebookItemDetailsActivity activity = this.activity;
        switch (this.index) {
            case 0:
                LinkedList linkedList = (LinkedList) obj;
                int i = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                // Runs first, so the fragment choice and the view refreshes below read the view
                // model after its items are updated.
                activity.getViewModel().updateItems();
                // An open order gets SmartOrderFragment, otherwise PricebookItemPricingFragment;
                // replace() under PRICING_FRAGMENT_TAG removes whatever fragment is already in the
                // container, so repeated refreshes leave one pricing fragment there.
                androidx.fragment.app.Fragment instantiate = activity.getViewModel().isOrderOpen() ? new SmartOrderFragment() : new PricebookItemPricingFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fl_fragment_item_pricing_container, instantiate, "PRICING_FRAGMENT_TAG");
                // commit() schedules the transaction, so the new fragment is not yet attached when
                // the view updates below run.
                transaction.commit();
                activity.updatePricingViews();
                activity.updateCostViews();
                PricebookItemDetailsBinding pricebookItemDetailsBinding = activity.binding;
                // Every read of activity.binding is null-checked. A null binding reaches
                // Intrinsics.throwUninitializedPropertyAccessException("binding") and then throw null, so this branch throws rather than silently
                // skipping the UI update.
                if (pricebookItemDetailsBinding != null) {
                    OrderItemViewModel viewModel = activity.getViewModel();
                    PricebookItemEntity pricebookItem = viewModel.getPricebookItem();
                    // The badge list drives both badge rows. The two containers are first shown or
                    // hidden on whether the list is empty, then narrowed below to whether any
                    // badge was actually matched.
                    ArrayList badges = viewModel.itemAdapter.getBadges(pricebookItem);
                    ProductDetailBinding productDetailBinding = pricebookItemDetailsBinding.productDetail;
                    FlexboxLayout flexboxLayout = (FlexboxLayout) productDetailBinding.cancelButton;
                    Intrinsics.checkNotNullExpressionValue(flexboxLayout, "fblBadgeContainer");
                    // 0 is View.VISIBLE and 8 is View.GONE, as in every setVisibility call in this
                    // class.
                    flexboxLayout.setVisibility(!badges.isEmpty() ? 0 : 8);
                    PricebookItemDetailsBinding pricebookItemDetailsBinding2 = activity.binding;
                    if (pricebookItemDetailsBinding2 != null) {
                        FlexboxLayout flexboxLayout2 = pricebookItemDetailsBinding2.inventoryBadgeContainer;
                        Intrinsics.checkNotNullExpressionValue(flexboxLayout2, "fblInventoryBadgeContainer");
                        flexboxLayout2.setVisibility(!badges.isEmpty() ? 0 : 8);
                        if (!badges.isEmpty()) {
                            Boolean bool = Boolean.FALSE;
                            TextView materialTextView = (TextView) productDetailBinding.bottomContainer;
                            TextView materialTextView2 = productDetailBinding.primaryLabel;
                            TextView materialTextView3 = (TextView) productDetailBinding.shadowTop;
                            TextView textView = (TextView) productDetailBinding.action;
                            View textView2 = (MaterialTextView) productDetailBinding.scrollContent;
                            View materialTextView4 = (MaterialTextView) productDetailBinding.optionGroup;
                            // Each of the six product badge views starts mapped to false, and the
                            // loop below flips an entry to true when a matching badge is found;
                            // the LinkedHashMap keeps insertion order for the apply pass.
                            final LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(new Pair(materialTextView, bool), new Pair(materialTextView2, bool), new Pair(materialTextView3, bool), new Pair(textView, bool), new Pair(textView2, bool), new Pair(materialTextView4, bool));
                            PricebookItemDetailsBinding pricebookItemDetailsBinding3 = activity.binding;
                            if (pricebookItemDetailsBinding3 != null) {
                                // The three inventory badges get their own map, so the inventory
                                // container can be judged apart from the product badge container.
                                final LinkedHashMap linkedHashMap2 = MapsKt.linkedMapOf(new Pair(pricebookItemDetailsBinding3.inventorySecondBadge, bool), new Pair(pricebookItemDetailsBinding3.inventoryFourthBadge, bool), new Pair(pricebookItemDetailsBinding3.outOfStockBadge, bool));
                                Iterator it = badges.iterator();
                                while (it.hasNext()) {
                                    BadgeItem badgeItem = (BadgeItem) it.next();
                                    // Badges are compared with ListSectionType constants by
                                    // equality and with item classes by type; a badge that matches
                                    // none of these branches changes no entry and shows nothing.
                                    if (Intrinsics.areEqual(badgeItem, ListSectionType.FIFTH)) {
                                        linkedHashMap.put(materialTextView, Boolean.TRUE);
                                    } else if (Intrinsics.areEqual(badgeItem, ListSectionType.FIRST)) {
                                        linkedHashMap.put(materialTextView2, Boolean.TRUE);
                                    } else if (Intrinsics.areEqual(badgeItem, ListSectionType.THIRD)) {
                                        linkedHashMap.put(materialTextView3, Boolean.TRUE);
                                    } else if (Intrinsics.areEqual(badgeItem, ListSectionType.SIXTH)) {
                                        linkedHashMap.put(textView, Boolean.TRUE);
                                    } else if (Intrinsics.areEqual(badgeItem, ListSectionType.SECOND)) {
                                        PricebookItemDetailsBinding pricebookItemDetailsBinding4 = activity.binding;
                                        if (pricebookItemDetailsBinding4 != null) {
                                            linkedHashMap2.put(pricebookItemDetailsBinding4.inventorySecondBadge, Boolean.TRUE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else if (Intrinsics.areEqual(badgeItem, ListSectionType.FOURTH)) {
                                        PricebookItemDetailsBinding pricebookItemDetailsBinding5 = activity.binding;
                                        if (pricebookItemDetailsBinding5 != null) {
                                            linkedHashMap2.put(pricebookItemDetailsBinding5.inventoryFourthBadge, Boolean.TRUE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else if (badgeItem instanceof ReplacementItem) {
                                        // Replacement and substitute badges also get a click
                                        // listener that carries the badge item, with index 0 for a
                                        // replacement and 1 for a substitute.
                                        linkedHashMap.put(textView2, Boolean.TRUE);
                                        textView2.setOnClickListener(new PricebookItemClickListener(activity, (ReplacementItem) badgeItem, 0));
                                    } else if (badgeItem instanceof SubstituteItem) {
                                        linkedHashMap.put(materialTextView4, Boolean.TRUE);
                                        materialTextView4.setOnClickListener(new PricebookItemClickListener(activity, (SubstituteItem) badgeItem, 1));
                                    } else if (badgeItem instanceof OutOfStockItem) {
                                        PricebookItemDetailsBinding pricebookItemDetailsBinding6 = activity.binding;
                                        if (pricebookItemDetailsBinding6 != null) {
                                            linkedHashMap2.put(pricebookItemDetailsBinding6.outOfStockBadge, true);
                                            OutOfStockItem outOfStockItem = (OutOfStockItem) badgeItem;
                                            String str = outOfStockItem.date;
                                            // This view is used only for its Context, to resolve
                                            // the label strings.
                                            TextView textView3 = (TextView) productDetailBinding.imageView;
                                            // Without a date the plain out-of-stock label is used;
                                            // with one, the date string is passed as the format
                                            // argument of the dated label.
                                            if (str == null) {
                                                PricebookItemDetailsBinding pricebookItemDetailsBinding7 = activity.binding;
                                                if (pricebookItemDetailsBinding7 != null) {
                                                    pricebookItemDetailsBinding7.outOfStockBadge.setText(textView3.getContext().getString(R.string.lbl_out_of_stock));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                PricebookItemDetailsBinding pricebookItemDetailsBinding8 = activity.binding;
                                                if (pricebookItemDetailsBinding8 != null) {
                                                    pricebookItemDetailsBinding8.outOfStockBadge.setText(textView3.getContext().getString(R.string.lbl_out_of_stock_, outOfStockItem.date));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                                // Every view in both maps is set, so a badge not found this time
                                // is hidden even if an earlier refresh showed it. Example: a badge
                                // list holding only ListSectionType.FIRST shows primaryLabel and
                                // hides the other five product views and all three inventory
                                // views.
                                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                    View view = (View) entry.getKey();
                                    Intrinsics.checkNotNullExpressionValue(view, "<get-key>(...)");
                                    view.setVisibility(((Boolean) entry.getValue()).booleanValue() ? 0 : 8);
                                }
                                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                                    View view2 = (View) entry2.getKey();
                                    Intrinsics.checkNotNullExpressionValue(view2, "<get-key>(...)");
                                    view2.setVisibility(((Boolean) entry2.getValue()).booleanValue() ? 0 : 8);
                                }
                                PricebookItemDetailsBinding pricebookItemDetailsBinding9 = activity.binding;
                                if (pricebookItemDetailsBinding9 != null) {
                                    FlexboxLayout flexboxLayout3 = (FlexboxLayout) pricebookItemDetailsBinding9.productDetail.cancelButton;
                                    Intrinsics.checkNotNullExpressionValue(flexboxLayout3, "fblBadgeContainer");
                                    // The containers are recomputed from the maps, so a non-empty
                                    // badge list whose items all went unmatched still ends with
                                    // both containers hidden; in the example above the product
                                    // container shows and the inventory container is hidden.
                                    flexboxLayout3.setVisibility(linkedHashMap.values().contains(Boolean.TRUE) ? 0 : 8);
                                    FlexboxLayout flexboxLayout4 = pricebookItemDetailsBinding9.inventoryBadgeContainer;
                                    Intrinsics.checkNotNullExpressionValue(flexboxLayout4, "fblInventoryBadgeContainer");
                                    flexboxLayout4.setVisibility(linkedHashMap2.values().contains(Boolean.TRUE) ? 0 : 8);
                                    linkedHashMap.clear();
                                    linkedHashMap2.clear();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        PricebookItemDetailsBinding pricebookItemDetailsBinding10 = activity.binding;
                        if (pricebookItemDetailsBinding10 != null) {
                            FlexboxLayout flexboxLayout5 = pricebookItemDetailsBinding10.propertiesContainer;
                            Intrinsics.checkNotNullExpressionValue(flexboxLayout5, "flPropertiesContainer");
                            // Every property icon is hidden first, so only icons whose conditions
                            // hold below can end up shown; the loop stays inside the child range,
                            // where getChildAt returns a view.
                            for (int i2 = 0; i2 < flexboxLayout5.getChildCount(); i2++) {
                                View childAt = flexboxLayout5.getChildAt(i2);
                                if (childAt == null) {
                                    throw new IndexOutOfBoundsException();
                                }
                                childAt.setVisibility(8);
                            }
                            OrderItemViewModel viewModel2 = activity.getViewModel();
                            boolean isReady;
                            // isReady is true for a ready current order (ViewUtils.isReady). Otherwise it
                            // is true only for a non-null order of type SHELF_TAG. It gates only
                            // the illegal and discontinued icons.
                            if (!app.ui.util.ViewUtils.isReady(((EntityHolder) viewModel2.itemAdapter.holder).orderSource.getCurrentOrder())) {
                                OrderEntity order = viewModel2.getOrder();
                                isReady = order != null && order.orderType == OrderType.SHELF_TAG;
                            } else {
                                isReady = true;
                            }
                            // Property icons are set up only for a saved item; for an unsaved item
                            // every icon stays hidden and the properties container keeps its
                            // current visibility, because the check at the end sits inside this
                            // block.
                            if (!activity.getViewModel().getPricebookItem().isUnsaved()) {
                                OrderItemViewModel viewModel3 = activity.getViewModel();
                                // The critical icon depends on the item id being in the critical
                                // items list, not on a field of the item itself.
                                if (viewModel3.entityHolder.criticalItems.isCritical(viewModel3.getPricebookItem().itemId)) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding11 = activity.binding;
                                    if (pricebookItemDetailsBinding11 != null) {
                                        TextView textView4 = pricebookItemDetailsBinding11.itemPropertyCritical;
                                        Intrinsics.checkNotNullExpressionValue(textView4, "tvItemPropertyCritical");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView4, R.drawable.ic_property_critical_vector, R.string.lbl_critical);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // A recent order on the item selects the favourite icon.
                                if (activity.getViewModel().getPricebookItem().hasRecentOrder()) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding12 = activity.binding;
                                    if (pricebookItemDetailsBinding12 != null) {
                                        TextView textView5 = pricebookItemDetailsBinding12.itemPropertyFavourite;
                                        Intrinsics.checkNotNullExpressionValue(textView5, "tvItemPropertyFavourite");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView5, R.drawable.ic_property_favorite_vector, R.string.lbl_favorite_);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                if (isReady && activity.getViewModel().getPricebookItem().isIllegal) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding13 = activity.binding;
                                    if (pricebookItemDetailsBinding13 != null) {
                                        TextView textView6 = pricebookItemDetailsBinding13.itemPropertyIllegal;
                                        Intrinsics.checkNotNullExpressionValue(textView6, "tvItemPropertyIllegal");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView6, R.drawable.ic_property_illegal_vector, R.string.lbl_illegal);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                String str2;
                                // A discontinued item with a non-null, non-empty replacement SKU
                                // gets the with-replacement icon; otherwise, still needing
                                // isReady, it gets the plain discontinued icon, so at most one of
                                // the two is set up.
                                if (isReady && activity.getViewModel().getPricebookItem().isDiscontinued && (str2 = activity.getViewModel().getPricebookItem().replacementSku) != null && !str2.isEmpty()) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding14 = activity.binding;
                                    if (pricebookItemDetailsBinding14 != null) {
                                        TextView textView7 = pricebookItemDetailsBinding14.itemPropertyDiscontinuedWithReplacement;
                                        Intrinsics.checkNotNullExpressionValue(textView7, "tvItemPropertyDiscontinuedWithReplacement");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView7, R.drawable.ic_property_discontinued_with_replacement_vector, R.string.lbl_discontinued_with_replacement);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (isReady && activity.getViewModel().getPricebookItem().isDiscontinued) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding15 = activity.binding;
                                    if (pricebookItemDetailsBinding15 != null) {
                                        TextView textView8 = pricebookItemDetailsBinding15.itemPropertyDiscontinued;
                                        Intrinsics.checkNotNullExpressionValue(textView8, "tvItemPropertyDiscontinued");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView8, R.drawable.ic_property_discontinued_vector, R.string.lbl_discontinued);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Returnable items get the returnable icon, and non-returnable
                                // items get the non-returnable icon only outside a credit order,
                                // so in a credit order a non-returnable item shows neither. Both
                                // cases use the same text view with a different drawable and
                                // label.
                                if (activity.getViewModel().getPricebookItem().isReturnable) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding16 = activity.binding;
                                    if (pricebookItemDetailsBinding16 != null) {
                                        TextView textView9 = pricebookItemDetailsBinding16.itemPropertyReturnable;
                                        Intrinsics.checkNotNullExpressionValue(textView9, "tvItemPropertyReturnable");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView9, R.drawable.ic_property_returnable_vector, R.string.lbl_returnable);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (!activity.getViewModel().isCreditOrder()) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding17 = activity.binding;
                                    if (pricebookItemDetailsBinding17 != null) {
                                        TextView textView10 = pricebookItemDetailsBinding17.itemPropertyReturnable;
                                        Intrinsics.checkNotNullExpressionValue(textView10, "tvItemPropertyReturnable");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView10, R.drawable.ic_property_non_returnable_vector, R.string.lbl_not_returnable);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                if (activity.getViewModel().getPricebookItem().isRestricted) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding18 = activity.binding;
                                    if (pricebookItemDetailsBinding18 != null) {
                                        TextView textView11 = pricebookItemDetailsBinding18.itemPropertyRestricted;
                                        Intrinsics.checkNotNullExpressionValue(textView11, "tvItemPropertyRestricted");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView11, R.drawable.ic_property_restricted_vector, R.string.lbl_restricted);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                OrderItemViewModel viewModel4 = activity.getViewModel();
                                PricebookItemEntity pricebookItem2 = viewModel4.getPricebookItem();
                                // The dairy and perishable icons both need the
                                // EnableDairyAndPerishableItems feature flag, which is read
                                // separately for each icon.
                                boolean isEnabled = viewModel4.entityHolder.featureFlags.isEnabled("EnableDairyAndPerishableItems");
                                if (pricebookItem2.isDairy && isEnabled) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding19 = activity.binding;
                                    if (pricebookItemDetailsBinding19 != null) {
                                        TextView textView12 = pricebookItemDetailsBinding19.itemPropertyDairy;
                                        Intrinsics.checkNotNullExpressionValue(textView12, "tvItemPropertyDiary");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView12, R.drawable.ic_property_dairy_vector, R.string.lbl_dairy);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                OrderItemViewModel viewModel5 = activity.getViewModel();
                                PricebookItemEntity pricebookItem3 = viewModel5.getPricebookItem();
                                boolean isEnabled2 = viewModel5.entityHolder.featureFlags.isEnabled("EnableDairyAndPerishableItems");
                                if (pricebookItem3.isPerishable && isEnabled2) {
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding20 = activity.binding;
                                    if (pricebookItemDetailsBinding20 != null) {
                                        TextView textView13 = pricebookItemDetailsBinding20.itemPropertyPerishable;
                                        Intrinsics.checkNotNullExpressionValue(textView13, "tvItemPropertyPerishable");
                                        PricebookItemDetailsActivity.setupBadge(activity, textView13, R.drawable.ic_property_perishable_vector, R.string.lbl_perishable);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                PricebookItemDetailsBinding pricebookItemDetailsBinding21 = activity.binding;
                                if (pricebookItemDetailsBinding21 != null) {
                                    FlexboxLayout flexboxLayout6 = pricebookItemDetailsBinding21.propertiesContainer;
                                    Intrinsics.checkNotNullExpressionValue(flexboxLayout6, "flPropertiesContainer");
                                    // The container is shown if at least one child is visible
                                    // after the setup calls, and the scan stops at the first
                                    // visible child. If every child is hidden, for example for an
                                    // item with no qualifying properties, the whole container is
                                    // gone.
                                    boolean hasVisibleChild = false;
                                    for (int i2 = 0; i2 < flexboxLayout6.getChildCount(); i2++) {
                                        View childAt = flexboxLayout6.getChildAt(i2);
                                        if (childAt == null) {
                                            throw new IndexOutOfBoundsException();
                                        }
                                        if (childAt.getVisibility() == 0) {
                                            hasVisibleChild = true;
                                            break;
                                        }
                                    }
                                    PricebookItemDetailsBinding pricebookItemDetailsBinding22 = activity.binding;
                                    if (pricebookItemDetailsBinding22 != null) {
                                        FlexboxLayout flexboxLayout7 = pricebookItemDetailsBinding22.propertiesContainer;
                                        Intrinsics.checkNotNullExpressionValue(flexboxLayout7, "flPropertiesContainer");
                                        flexboxLayout7.setVisibility(hasVisibleChild ? 0 : 8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // The shelf-tag view is refreshed last on every path through this
                            // branch that does not throw.
                            activity.updateShelfTagView();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            case 1:
                // Whatever Boolean arrives, the pricing, cost and shelf-tag views are refreshed,
                // and invalidateOptionsMenu has the menu rebuilt.
                Boolean bool2 = (Boolean) obj;
                int i3 = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                activity.updatePricingViews();
                activity.updateCostViews();
                activity.updateShelfTagView();
                activity.invalidateOptionsMenu();
                return unit;
            case 2:
                // An empty list keeps the screen open; a list with any element finishes the
                // activity.
                if (!((List) obj).isEmpty()) {
                    activity.finish();
                }
                return unit;
            case 3:
                // The emitted number goes into a PreviewModel together with the current item's id;
                // if scanLauncher is unset, nothing is launched.
                int intValue = ((Number) obj).intValue();
                int i4 = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                androidx.activity.result.ActivityResultLauncher launcher = activity.scanLauncher;
                if (launcher != null) {
                    launcher.launch(new PreviewModel(intValue, activity.getViewModel().getPricebookItem().itemId));
                }
                return unit;
            default:
                Long l = (Long) obj;
                // The Long must be non-null; Intrinsics.checkNotNull is called on it before it is unboxed.
                Intrinsics.checkNotNull(l);
                long longValue = l.longValue();
                int i5 = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                activity.finishWithResult(longValue, false);
                return unit;
        }
    }
}
