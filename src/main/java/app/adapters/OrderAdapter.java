/*
 * Feeds a sectioned RecyclerView list of orders grouped under location headers. The items list
 * mixes LocationData headers and OrderData rows. getItemViewType maps them to 1 and 2,
 * onCreateViewHolder builds a TitleViewHolder or an OrderViewHolder for those codes, and
 * onBindViewHolder fills either the header title or the full order row. Selection lives in one
 * ItemSelection built with this adapter and shared with every OrderViewHolder, together with the
 * owning OrderListFragment, the click callback and the onSelectionChanged function. refresh puts a
 * selection count into the fragment's action mode title.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import shared.ComeFromCodes;
import app.compose.support.TaskRunnable;
import app.inventory4.LocationData;
import app.inventory4.OrderData;
import app.inventory4.SectionedEntry;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.OrderedByTooltip;
import app.menu.Refreshable;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.ui.OrderListFragment;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.OrdersListBinding;
import app.ui.binding.ToteNumberItemBinding;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;

import com.google.android.flexbox.FlexboxLayout;
import selection.ItemSelection;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import model.OrderType;
import model.SubmitStatus;
import model.OrderTypeTitles;

import java.util.ArrayList;
import java.util.Locale;

public final class OrderAdapter extends Adapter implements Refreshable {
    /**
     * Receives order clicks. It is handed unchanged to each OrderViewHolder this adapter creates.
     */
    public final LongValueCallback clickListener;
    /**
     * Backing list indexed by adapter position. Nothing in this class adds to it, and each entry
     * must be a LocationData or an OrderData, or getItemViewType throws.
     */
    public final ArrayList<SectionedEntry> items;
    /**
     * May be null. When it is, view holders get no fragment, refresh does nothing, selection taps
     * are ignored and bound rows skip the scroll check.
     */
    public OrderListFragment orderActions;
    /**
     * Read only when a view holder is created, so assigning it later affects only holders made
     * after that.
     */
    public Function1 onSelectionChanged;
    /**
     * Created once with this adapter and shared by every view holder, so a change made from any
     * row is seen by every later bind.
     */
    public final ItemSelection selectedItems;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Codes 1 and 2 must match the branches in onCreateViewHolder. Any other SectionedEntry
        // subtype fails here with NoWhenBranchMatchedException.
        SectionedEntry orderItem = this.items.get(position);
        if (orderItem instanceof LocationData) {
            return 1;
        }
        if (orderItem instanceof OrderData) {
            return 2;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void refresh() {
        // Without a fragment, or with no active action mode, there is no title to set and the call
        // has no effect. The number returned by selectedItems.b0 is formatted with the
        // fmt_all_order_selected plural, so a value of 3 picks that resource's plural form for
        // three.
        OrderListFragment orderListFragment = this.orderActions;
        if (orderListFragment != null) {
            ItemSelection selectedItemsList = this.selectedItems;
            int size = selectedItemsList.b0();
            androidx.appcompat.view.ActionMode actionMode = orderListFragment.actionMode;
            if (actionMode != null) {
                String quantityText = NumberTexts.quantityText(size, R.plurals.fmt_all_order_selected);
                actionMode.setTitle(quantityText);
            }
        }
    }

    /**
     * Type 1 inflates a header through ToteNumberItemBinding, and type 2 inflates list_item_order
     * and binds its child views by hand. Any other code throws IllegalStateException.
     */
    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            return new TitleViewHolder(ToteNumberItemBinding.inflateAndBindHeader(from, parent));
        } else if (viewType != 2) {
            throw new IllegalStateException("Unknown view type");
        } else {
            OrderListFragment orderListFragment = this.orderActions;
            View itemView = CommonUtils.inflate(parent, R.layout.list_item_order, parent, false);
            // missingId is set to each view's id just before that view is looked up. When a lookup
            // returns null, the chain falls through with missingId naming the absent view.
            // Example: if tv_total is absent, the last assignment made is R.id.tv_total and the
            // exception below names it.
            int missingId = R.id.barrier;
            // The three barriers, fl_item_info and shadow_view_bottom are only checked for
            // presence; they are not passed into the binding.
            if ((Barrier) UiHelpers.findChildViewById(itemView, R.id.barrier) != null) {
                missingId = R.id.barrier_icons;
                if ((Barrier) UiHelpers.findChildViewById(itemView, R.id.barrier_icons) != null) {
                    missingId = R.id.bottom_barrier;
                    if ((Barrier) UiHelpers.findChildViewById(itemView, R.id.bottom_barrier) != null) {
                        missingId = R.id.fl_item_info;
                        if ((FlexboxLayout) UiHelpers.findChildViewById(itemView, R.id.fl_item_info) != null) {
                            missingId = R.id.ib_order_menu;
                            AppCompatImageButton menuButton = (AppCompatImageButton) UiHelpers.findChildViewById(itemView, R.id.ib_order_menu);
                            if (menuButton != null) {
                                missingId = R.id.iv_order_icon;
                                ImageView orderIcon = (ImageView) UiHelpers.findChildViewById(itemView, R.id.iv_order_icon);
                                if (orderIcon != null) {
                                    missingId = R.id.shadow_view_bottom;
                                    if (UiHelpers.findChildViewById(itemView, R.id.shadow_view_bottom) != null) {
                                        missingId = R.id.tv_came_from;
                                        TextView cameFromText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_came_from);
                                        if (cameFromText != null) {
                                            missingId = R.id.tv_cartons_count;
                                            TextView cartonsText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_cartons_count);
                                            if (cartonsText != null) {
                                                missingId = R.id.tv_items_count;
                                                TextView itemsText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_items_count);
                                                if (itemsText != null) {
                                                    missingId = R.id.tv_marketing_feature;
                                                    TextView marketingText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_marketing_feature);
                                                    if (marketingText != null) {
                                                        missingId = R.id.tv_order_date;
                                                        TextView dateText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_order_date);
                                                        if (dateText != null) {
                                                            missingId = R.id.tv_order_type;
                                                            TextView orderTypeText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_order_type);
                                                            if (orderTypeText != null) {
                                                                missingId = R.id.tv_pack_count;
                                                                TextView packsText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_pack_count);
                                                                if (packsText != null) {
                                                                    missingId = R.id.tv_total;
                                                                    TextView totalText = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_total);
                                                                    if (totalText != null) {
                                                                        missingId = R.id.v_selection_overlay;
                                                                        View selectionOverlay = UiHelpers.findChildViewById(itemView, R.id.v_selection_overlay);
                                                                        if (selectionOverlay != null) {
                                                                            missingId = R.id.v_selector;
                                                                            View selectorView = UiHelpers.findChildViewById(itemView, R.id.v_selector);
                                                                            if (selectorView != null) {
                                                                                missingId = R.id.view_current_order;
                                                                                View currentOrderView = UiHelpers.findChildViewById(itemView, R.id.view_current_order);
                                                                                if (currentOrderView != null) {
                                                                                    missingId = R.id.view_divider;
                                                                                    View divider = UiHelpers.findChildViewById(itemView, R.id.view_divider);
                                                                                    if (divider != null) {
                                                                                        missingId = R.id.view_divider_packs;
                                                                                        View packsDivider = UiHelpers.findChildViewById(itemView, R.id.view_divider_packs);
                                                                                        if (packsDivider != null) {
                                                                                            // Built only when every lookup succeeded. The
                                                                                            // inflated item view itself is cast to
                                                                                            // ConstraintLayout and becomes the binding's root.
                                                                                            OrderItemBinding binding = new OrderItemBinding((ConstraintLayout) itemView, menuButton, orderIcon, cameFromText, cartonsText, itemsText, marketingText, dateText, orderTypeText, packsText, totalText, selectionOverlay, selectorView, currentOrderView, divider, packsDivider);
                                                                                            ItemSelection selectedItemsList = this.selectedItems;
                                                                                            Function1 selectionCallback = this.onSelectionChanged;
                                                                                            // The holder captures the fragment, click callback,
                                                                                            // shared selection and selection function as they
                                                                                            // stand at creation time.
                                                                                            return new OrderViewHolder(binding, orderListFragment, this.clickListener, selectedItemsList, selectionCallback);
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
            // Reached only when a lookup failed. getResourceName turns the numeric id into a
            // readable name for the crash message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Binds from getAdapterPosition rather than the position argument. A holder with no position
     * yet would give NO_POSITION (-1) and make get throw.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        SectionedEntry sectionedEntry = this.items.get(adapterPosition);
        View itemView = holder.itemView;
        // Each bind rebuilds the row's layout params as the section LayoutManager's params, using
        // the entry's sectionFirstPosition. It sets them back on the view, which is needed for the
        // changes to apply.
        LayoutManager.LayoutParams params = LayoutManager.LayoutParams.c(itemView.getLayoutParams());
        params.N = 1;
        params.h(sectionedEntry.sectionFirstPosition);
        itemView.setLayoutParams(params);
        if (holder instanceof TitleViewHolder) {
            // Type 1 holders are created only for LocationData positions, so the cast matches. The
            // title formats locationCode, then locationName, through fmt_location_no_name.
            LocationData locationData = (LocationData) sectionedEntry;
            TextView textView = ((TitleViewHolder) holder).binding.title;
            textView.setText(textView.getContext().getString(R.string.fmt_location_no_name, locationData.locationCode, locationData.locationName));
        } else if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            // The entry is stored on the holder before anything else, because toggleSelection and
            // the click handlers read orderData after this bind.
            OrderData orderData = orderViewHolder.orderData = (OrderData) sectionedEntry;
            Context context = TivaApp.instance;
            OrderEntity orderEntity = orderData.orderEntity;
            // The short type title is upper-cased in the default locale and combined with orderNo
            // through fmt_order_no to form the row title.
            String orderTypeTitleShort = OrderTypeTitles.getOrderTypeTitleShort(orderEntity.orderOrigin, orderEntity.orderType);
            Intrinsics.checkNotNullExpressionValue(orderTypeTitleShort, "getOrderTypeTitleShort(...)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String upperCase = orderTypeTitleShort.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String orderTitle = context.getString(R.string.fmt_order_no, upperCase, Integer.valueOf(orderEntity.orderNo));
            Intrinsics.checkNotNullExpressionValue(orderTitle, "getString(...)");
            // Shelf-tag orders hide cartons, packs and the total; otherwise cartons and packs show
            // only when their counts are nonzero. Example: a non-shelf-tag order with 0 cartons
            // and 4 packs hides the cartons text and its divider but shows packs and the packs
            // divider.
            boolean isShelfTag = orderEntity.isShelfTag();
            boolean hasCartons = (isShelfTag || orderEntity.cartonsCount == 0) ? false : true;
            boolean hasPacks = (isShelfTag || orderEntity.packCount == 0) ? false : true;
            OrderData boundOrder = orderViewHolder.orderData;
            if (boundOrder != null) {
                OrderItemBinding orderItemBinding = orderViewHolder.binding;
                TextView cartonsText = orderItemBinding.cartonsText;
                Intrinsics.checkNotNull(cartonsText);
                cartonsText.setVisibility(hasCartons ? 0 : 8);
                cartonsText.setText(NumberTexts.quantityText(orderEntity.cartonsCount, R.plurals.fmt_order_cartons_lower_case));
                TextView packsText = orderItemBinding.packsText;
                packsText.setText(NumberTexts.quantityText(orderEntity.packCount, R.plurals.fmt_order_packs_lower_case));
                TextView totalText = orderItemBinding.totalText;
                Intrinsics.checkNotNull(totalText);
                // 0 is View.VISIBLE and 8 is View.GONE, so for shelf-tag orders the total takes no
                // space in the layout.
                totalText.setVisibility(isShelfTag ? 8 : 0);
                totalText.setText(CurrencyFormat.formatCents(orderEntity.totalPrice));
                TextView marketingText = orderItemBinding.marketingText;
                Intrinsics.checkNotNull(marketingText);
                OrderData marketingOrder = orderViewHolder.orderData;
                if (marketingOrder != null) {
                    String marketingFeature = marketingOrder.marketingFeature;
                    // Shown only for a non-empty feature string; null and empty both hide it.
                    marketingText.setVisibility(((marketingFeature == null || marketingFeature.length() == 0) ^ true) ? 0 : 8);
                    OrderData textOrder = orderViewHolder.orderData;
                    if (textOrder != null) {
                        marketingText.setText(textOrder.marketingFeature);
                        orderItemBinding.orderTypeText.setText(orderTitle);
                        SubmitStatus submitStatus = SubmitStatus.SUBMITTED;
                        SubmitStatus orderState = orderEntity.orderState;
                        // Submitted orders show their submission date and all others their issue
                        // date, both through formatIsoAsUs.
                        orderItemBinding.dateText.setText(DateFormats.formatIsoAsUs(orderState == submitStatus ? orderEntity.dateSubmission : orderEntity.dateIssued));
                        orderItemBinding.itemsText.setText(NumberTexts.quantityText(orderEntity.itemsCount, R.plurals.fmt_items_lower_case));
                        // The selector's selected state and the current-order marker both follow
                        // isCurrentOrder, so a recycled row never keeps another order's marker.
                        orderItemBinding.selectorView.setSelected(boundOrder.isCurrentOrder);
                        View currentOrderView = orderItemBinding.currentOrderView;
                        Intrinsics.checkNotNullExpressionValue(currentOrderView, "viewCurrentOrder");
                        currentOrderView.setVisibility(boundOrder.isCurrentOrder ? 0 : 8);
                        packsText.setVisibility(hasPacks ? 0 : 8);
                        View packsDivider = orderItemBinding.packsDivider;
                        Intrinsics.checkNotNullExpressionValue(packsDivider, "viewDividerPacks");
                        packsDivider.setVisibility(hasPacks ? 0 : 8);
                        View divider = orderItemBinding.divider;
                        Intrinsics.checkNotNullExpressionValue(divider, "viewDivider");
                        divider.setVisibility(hasCartons ? 0 : 8);
                        OrderData iconOrder = orderViewHolder.orderData;
                        if (iconOrder != null) {
                            OrderEntity orderEntity2 = iconOrder.orderEntity;
                            OrderType orderType = orderEntity2.orderType;
                            android.graphics.drawable.Drawable typeIcon = OrderTypeTitles.getOrderTypeIcon(orderEntity2.orderOrigin, orderType);
                            // startIcon is what the row showed before, and typeIcon becomes the
                            // icon to end on. When selectedItems.I returns true, the row moves
                            // from the type icon to the check icon; when it returns false, it
                            // moves from the check icon back to the type icon.
                            android.graphics.drawable.Drawable checkIcon = CommonUtils.getDrawable(R.drawable.ic_check_circle_vector);
                            OrderData stateOrder = orderViewHolder.orderData;
                            if (stateOrder != null) {
                                // isSelectedState holds the value stored by the previous bind of
                                // this order, so comparing it with the fresh result detects a
                                // change since then.
                                boolean wasSelected = stateOrder.isSelectedState;
                                boolean isSelected = orderViewHolder.selectedItems.I(orderEntity2);
                                android.graphics.drawable.Drawable startIcon = isSelected ? typeIcon : checkIcon;
                                if (isSelected) {
                                    typeIcon = checkIcon;
                                }
                                OrderData updatedOrder = orderViewHolder.orderData;
                                if (updatedOrder != null) {
                                    // Written back before the icon is set, so the next bind of
                                    // this order compares against the value shown now.
                                    updatedOrder.isSelectedState = isSelected;
                                    ImageView imageView = orderItemBinding.orderIcon;
                                    // Only a change is animated. An unchanged value just sets the
                                    // final icon, which also covers a recycled holder that now
                                    // shows a different order.
                                    if (wasSelected != isSelected) {
                                        // while the list scrolls the icon is swapped without the animated transition
                                        boolean isScrolling = false;
                                        OrderListFragment orderListFragment = orderViewHolder.actions;
                                        if (orderListFragment != null) {
                                            OrdersListBinding ordersListBinding = orderListFragment.binding;
                                            Intrinsics.checkNotNull(ordersListBinding);
                                            // A scroll state other than 0 (SCROLL_STATE_IDLE)
                                            // means the list is being dragged or is settling.
                                            if (((RecyclerView) ordersListBinding.ordersRecyclerView).getScrollState() != 0) {
                                                isScrolling = true;
                                            }
                                        }
                                        if (isScrolling) {
                                            imageView.setImageDrawable(typeIcon);
                                        } else {
                                            Intrinsics.checkNotNullExpressionValue(imageView, "ivOrderIcon");
                                            // Any running animation is cleared and the old icon
                                            // set first. Then a TaskRunnable with code 26 and the
                                            // target icon is posted to the main looper, so it runs
                                            // after this bind returns.
                                            imageView.clearAnimation();
                                            imageView.setImageDrawable(startIcon);
                                            new Handler(Looper.getMainLooper()).post(new TaskRunnable(imageView, 26, typeIcon));
                                        }
                                    } else {
                                        imageView.setImageDrawable(typeIcon);
                                    }
                                    View selectionOverlay = orderItemBinding.selectionOverlay;
                                    Intrinsics.checkNotNullExpressionValue(selectionOverlay, "vSelectionOverlay");
                                    // 4 is View.INVISIBLE, so the overlay keeps its space in the
                                    // layout while hidden.
                                    selectionOverlay.setVisibility(isSelected ? 0 : 4);
                                    // Submitted orders show their came-from name with a long-click
                                    // listener built from userLogin, and hide the menu button.
                                    // Other orders hide that text, clear the listener and show the
                                    // menu. Both branches set every affected view because a holder
                                    // is reused across orders.
                                    if (orderEntity.orderState == submitStatus) {
                                        int cameFrom = orderEntity.cameFrom;
                                        TextView cameFromText = orderItemBinding.cameFromText;
                                        cameFromText.setText(ComeFromCodes.cameFromName(cameFrom));
                                        cameFromText.setVisibility(0);
                                        String userLogin = orderEntity.userLogin;
                                        Intrinsics.checkNotNullExpressionValue(userLogin, "getUserLogin(...)");
                                        // A new Ref.ObjectRef is created on each bind, so nothing
                                        // stored in it carries over to the next bind.
                                        cameFromText.setOnLongClickListener(new OrderedByTooltip(new Ref.ObjectRef(), cameFromText, userLogin));
                                        View menuButton = orderItemBinding.menuButton;
                                        Intrinsics.checkNotNullExpressionValue(menuButton, "ibOrderMenu");
                                        menuButton.setVisibility(8);
                                        return;
                                    }
                                    orderItemBinding.cameFromText.setVisibility(8);
                                    // Cleared because a reused holder may still carry the listener
                                    // set when it showed a submitted order.
                                    orderItemBinding.cameFromText.setOnLongClickListener(null);
                                    orderItemBinding.menuButton.setVisibility(0);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("orderData");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("orderData");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("orderData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("orderData");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("orderData");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("orderData");
            throw null;
        } else {
            // Thrown for a holder of any class other than the two created above.
            throw new IllegalStateException("Incorrect view type");
        }
    }

    /**
     * Redraws the row at the adapter position whose selection a tap on its icon toggled
     * (OrderListFragment's onSelectionChanged, DispatchLambda kind 8), so it shows the new state.
     */
    public final void update(int position) {
        notifyItemChanged(position);
    }

    /**
     * The selection is built with this adapter, so it exists before any holder. orderActions and
     * onSelectionChanged start null and must be assigned before rows are created, or holders never
     * receive them.
     */
    public OrderAdapter(LongValueCallback orderClickListener) {
        Intrinsics.checkNotNullParameter(orderClickListener, "clickListener");
        this.clickListener = orderClickListener;
        this.items = new ArrayList<>();
        this.selectedItems = new ItemSelection(this);
    }
}
