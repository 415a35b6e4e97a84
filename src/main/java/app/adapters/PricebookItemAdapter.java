/*
 * Feeds a RecyclerView with rows for the entries of the public items list, choosing for each
 * position between a full row with quantity picker, prices and stock chips and a reduced row that
 * shows only description, SKU and badges. getItemViewType picks type 1 or 2 from the order
 * returned by orders.d() and the entry's illegal and discontinued state. onCreateViewHolder
 * inflates the matching layout, checks its required views and wraps them in a binding and a
 * holder. onBindViewHolder then fills that holder from the entry and from the orders.m lookups on
 * the holder's EntityHolder. Both holder types get the EntityHolder and listener fetched once in
 * the constructor, so every row reads the same order state, and stable ids come from each entry's
 * id field.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.utils.ui.HashTagViewGroup;

import app.coroutine.EntityHolder;
import app.settings.AppPreferences;
import app.factory.ObjectLocator;
import app.entity.ItemImagesEntity;
import app.entity.PricebookItemEntity;
import app.image.ItemImage;
import app.splash.DelegatingHandler;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.money.NumberTexts;
import app.menu.CurrencyFormat;
import app.util.ResourceTextsKt;
import app.util.CommonUtils;
import app.ui.util.ViewUtils;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.PriceBookItemBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.listeners.ViewClickListener;
import app.badge.InvisibleImage;
import app.badge.ItemImageResolver;
import app.badge.NewItemImage;
import app.badge.PlaceHolderImage;
import app.badge.PriceBookImage;
import app.device.AppUtils;
import app.util2.AppHelpers;
import app.view.finder.UiHelpers;
import model.OrderType;
import model.Pricing;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Callers replace or mutate items directly; no method in this class issues change notifications,
 * so whoever changes the list must notify the adapter before the RecyclerView asks for positions
 * again.
 */
public final class PricebookItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with every holder created by onCreateViewHolder; its flags, orders and parCalculator
     * drive visibility, totals and chip values during binding, and getItemViewType reads its
     * orders as well.
     */
    public final EntityHolder pricebookViewModel;
    /**
     * Passed unchanged to both holder types; the adapter itself never calls it.
     */
    public final PricebookItemListener listener;
    /**
     * Fetched without a null check in the constructor and checked only when a full row holder is
     * created, so a missing preferences object fails at the first type 1 row rather than at
     * construction.
     */
    public final AppPreferences sessionManager;

    /**
     * Indexed directly by position in getItemCount, getItemId, getItemViewType and
     * onBindViewHolder, so its size and order must match what the RecyclerView was last told; it
     * starts empty, giving zero rows.
     */
    public List<PricebookItemEntity> items;

    /**
     * Resolves both collaborators from ObjectLocator while the adapter is being built, so both
     * must already be registered there.
     */
    public PricebookItemAdapter(PricebookItemListener pricebookItemListener) {
        listener = pricebookItemListener;

        Object viewModel = ObjectLocator.getInstance(EntityHolder.class);
        // Throws a NullPointerException mentioning get(...) if the locator yields no EntityHolder,
        // which stops construction before any row exists.
        Intrinsics.checkNotNullExpressionValue(viewModel, "get(...)");

        pricebookViewModel = (EntityHolder) viewModel;
        sessionManager = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        items = new ArrayList<>();
        // With stable ids, RecyclerView matches rows across data changes by getItemId, which
        // returns the entity's id field, so each entry's id should stay the same while it is in
        // the list and differ from the other entries' ids.
        setHasStableIds(true);
    }

    /**
     * Builds one holder per view type: type 1 gets the full layout and a PriceBookViewHolder, type
     * 2 the reduced layout and a PriceBookViewHolder2, and any other type throws
     * IllegalStateException. Required views are looked up with UiHelpers.findChildViewById in a
     * fixed nested order. The first lookup that returns null stops the chain, its id is recorded,
     * and the method throws a NullPointerException naming that resource instead of returning a
     * holder with a null view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Kotlin's parameter check throws if the parent is null, before any inflation happens.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        PricebookItemListener pricebookItemListener = listener;
        EntityHolder entityHolder = pricebookViewModel;
        // Type 1 skips this block and falls through to the full-row code further down; only type 2
        // is handled inside, and any other value reaches the unknown-type throw.
        if (i != 1) {
            if (i == 2) {
                View reducedView = CommonUtils.inflate(recyclerView, R.layout.list_item_pricebook_reduced, recyclerView, false);

                // Every failing check below overwrites this id, so it stays hash_tags only when
                // the hash tag group itself is missing; the message therefore names the first
                // missing view in lookup order.
                int missingViewId = R.id.hash_tags;
                // Required for the reduced row: if this view is absent, the chain ends in the
                // NullPointerException below.
                HashTagViewGroup hashTagViewGroup = (HashTagViewGroup) UiHelpers.findChildViewById(reducedView, R.id.hash_tags);
                if (hashTagViewGroup != null) {
                    TextView text = (TextView) UiHelpers.findChildViewById(reducedView, R.id.lbl_sku);

                    if (text != null) {
                        // The badge container is wrapped with ProductDetailBinding.bind, the same
                        // binding type the full row uses, so PriceBookRows.bindBadges can fill
                        // either row.
                        View pricebookItemBadges = UiHelpers.findChildViewById(reducedView, R.id.rl_pricebook_item_badges);

                        if (pricebookItemBadges != null) {
                            ProductDetailBinding badges = ProductDetailBinding.bind(pricebookItemBadges);

                            TextView description = (TextView) UiHelpers.findChildViewById(reducedView, R.id.tv_description);

                            if (description != null) {
                                TextView skuView = (TextView) UiHelpers.findChildViewById(reducedView, R.id.tv_sku);
                                if (skuView != null) {
                                    // The cast requires the reduced layout's root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException.
                                    ConstraintLayout reducedRoot = (ConstraintLayout) reducedView;
                                    // onBindViewHolder later writes the description text through
                                    // the binding's pager field, the SKU through tabLayout, and
                                    // reads switchRight as the badge binding, casting each one.
                                    FlyerViewBindings reducedBinding = new FlyerViewBindings(reducedRoot, badges, description, skuView);
                                    // The reduced holder gets the view model and listener but not
                                    // the preferences.
                                    return new PriceBookViewHolder2(reducedBinding, entityHolder, pricebookItemListener);
                                } else {
                                    missingViewId = R.id.tv_sku;
                                }
                            } else {
                                missingViewId = R.id.tv_description;
                            }
                        } else {
                            missingViewId = R.id.rl_pricebook_item_badges;
                        }
                    } else {
                        missingViewId = R.id.lbl_sku;
                    }
                }

                // getResourceName returns the full package:type/entry form, so the message reads
                // like "Missing required view with ID: <package>:id/tv_sku".
                String missingId = "Missing required view with ID: ".concat(reducedView.getResources().getResourceName(missingViewId));

                throw new NullPointerException(missingId);
            }
            // Reached for any view type other than 1 or 2; getItemViewType only returns those two
            // values.
            throw new IllegalStateException("Unknown view type");
        }
        // View type 1: the full row layout.
        View itemLayout = CommonUtils.inflate(recyclerView, R.layout.list_item_pricebook_item, recyclerView, false);
        // Every else branch below overwrites this id, so the message always names the first
        // required view that failed in lookup order; for example, a layout that has chip_aoq and
        // chip_item_each_qoh but no chip_item_par reports chip_item_par.
        int missingItemViewId = R.id.tv_sku;
        // Lookups without a following null test (the barriers, guideline_second, guideline_third,
        // hash_tags, lbl_case, lbl_each, lbl_total_amount, main_info_barrier, tv_bc_cost,
        // tv_case_cost) do not stop creation when their view is absent.
        Barrier badges_barrier = (Barrier) UiHelpers.findChildViewById(itemLayout, R.id.badges_barrier);
        Barrier barrier_item_info = (Barrier) UiHelpers.findChildViewById(itemLayout, R.id.barrier_item_info);
        TextView chip_aoq = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_aoq);
        if (chip_aoq != null) {
            TextView chip_item_each_qoh = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_item_each_qoh);
            if (chip_item_each_qoh != null) {
                TextView chip_item_par = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_item_par);
                if (chip_item_par != null) {
                    TextView chip_item_qoh = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_item_qoh);
                    if (chip_item_qoh != null) {
                        TextView chip_item_rp = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_item_rp);
                        if (chip_item_rp != null) {
                            TextView chip_loq = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_loq);
                            if (chip_loq != null) {
                                TextView chip_min_qty = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.chip_min_qty);
                                if (chip_min_qty != null) {
                                    Guideline guideline_first = (Guideline) UiHelpers.findChildViewById(itemLayout, R.id.guideline_first);
                                    if (guideline_first != null) {
                                        Guideline guideline_second = (Guideline) UiHelpers.findChildViewById(itemLayout, R.id.guideline_second);
                                        Guideline guideline_third = (Guideline) UiHelpers.findChildViewById(itemLayout, R.id.guideline_third);
                                        HashTagViewGroup hash_tags = (HashTagViewGroup) UiHelpers.findChildViewById(itemLayout, R.id.hash_tags);
                                        FlexboxLayout item_quantities_container = (FlexboxLayout) UiHelpers.findChildViewById(itemLayout, R.id.item_quantities_container);
                                        if (item_quantities_container != null) {
                                            AppCompatImageView iv_item_image = (AppCompatImageView) UiHelpers.findChildViewById(itemLayout, R.id.iv_item_image);
                                            if (iv_item_image != null) {
                                                // lbl_case and lbl_each can be null and are still
                                                // handed to the binding; the tablet branch of
                                                // onBindViewHolder null-checks lblCase, tvCaseCost,
                                                // lblEach, tvBcCost and lblTotalAmount before using
                                                // them.
                                                TextView lbl_case = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_case);
                                                TextView lbl_each = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_each);
                                                TextView lbl_last_order_date = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_last_order_date);
                                                if (lbl_last_order_date != null) {
                                                    TextView lbl_sell_size = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_sell_size);
                                                    if (lbl_sell_size != null) {
                                                        TextView lbl_sku = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_sku);
                                                        if (lbl_sku != null) {
                                                            TextView lbl_srp = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_srp);
                                                            if (lbl_srp != null) {
                                                                TextView lbl_total_amount = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_total_amount);
                                                                // lbl_unit_size must exist, but this step only tests
                                                                // that it is there.
                                                                if (((TextView) UiHelpers.findChildViewById(itemLayout, R.id.lbl_unit_size)) != null) {
                                                                    Barrier main_info_barrier = (Barrier) UiHelpers.findChildViewById(itemLayout, R.id.main_info_barrier);
                                                                    RadioButton rb_case = (RadioButton) UiHelpers.findChildViewById(itemLayout, R.id.rb_case);
                                                                    if (rb_case != null) {
                                                                        RadioButton rb_each = (RadioButton) UiHelpers.findChildViewById(itemLayout, R.id.rb_each);
                                                                        if (rb_each != null) {
                                                                            RadioGroup rg_each_case_switch = (RadioGroup) UiHelpers.findChildViewById(itemLayout, R.id.rg_each_case_switch);
                                                                            if (rg_each_case_switch != null) {
                                                                                View rl_pricebook_item_badges = UiHelpers.findChildViewById(itemLayout, R.id.rl_pricebook_item_badges);
                                                                                if (rl_pricebook_item_badges != null) {
                                                                                    // The badge binding is created once per holder, and
                                                                                    // PriceBookRows.bindBadges refills it on every bind.
                                                                                    ProductDetailBinding badgesBinding = ProductDetailBinding.bind(rl_pricebook_item_badges);
                                                                                    SwipeNumberPicker snp_item_quantity = (SwipeNumberPicker) UiHelpers.findChildViewById(itemLayout, R.id.snp_item_quantity);
                                                                                    if (snp_item_quantity != null) {
                                                                                        TextView tv_bc_cost = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_bc_cost);
                                                                                        TextView tv_case_cost = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_case_cost);
                                                                                        TextView tv_description = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_description);
                                                                                        if (tv_description != null) {
                                                                                            TextView tv_item_cost = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_item_cost);
                                                                                            if (tv_item_cost != null) {
                                                                                                TextView tv_item_old_cost = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_item_old_cost);
                                                                                                if (tv_item_old_cost != null) {
                                                                                                    TextView tv_item_type = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_item_type);
                                                                                                    if (tv_item_type != null) {
                                                                                                        TextView tv_last_order_date = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_last_order_date);
                                                                                                        if (tv_last_order_date != null) {
                                                                                                            TextView tv_sell_size = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_sell_size);
                                                                                                            if (tv_sell_size != null) {
                                                                                                                TextView tv_sku = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_sku);
                                                                                                                if (tv_sku != null) {
                                                                                                                    TextView tv_srp = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_srp);
                                                                                                                    if (tv_srp != null) {
                                                                                                                        TextView tv_total_amount = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_total_amount);
                                                                                                                        if (tv_total_amount != null) {
                                                                                                                            TextView tv_unit_size = (TextView) UiHelpers.findChildViewById(itemLayout, R.id.tv_unit_size);
                                                                                                                            if (tv_unit_size != null) {
                                                                                                                                // The cast requires the full layout's root to be a
                                                                                                                                // ConstraintLayout; any other root type throws
                                                                                                                                // ClassCastException.
                                                                                                                                ConstraintLayout itemRoot = (ConstraintLayout) itemLayout;
                                                                                                                                // Argument order must match the PriceBookItemBinding
                                                                                                                                // constructor exactly: many arguments share the
                                                                                                                                // TextView type, so swapping two of them would still
                                                                                                                                // compile but bind the wrong view.
                                                                                                                                PriceBookItemBinding itemBinding = new PriceBookItemBinding(itemRoot, chip_aoq, chip_item_each_qoh, chip_item_par, chip_item_qoh, chip_item_rp,
                                                                                                                                        chip_loq, chip_min_qty, item_quantities_container, iv_item_image, lbl_case, lbl_each, lbl_last_order_date, lbl_srp, lbl_total_amount,
                                                                                                                                        rb_case, rb_each
                                                                                                                                        , rg_each_case_switch, badgesBinding, snp_item_quantity, tv_bc_cost, tv_case_cost, tv_description, tv_item_cost,
                                                                                                                                        tv_item_old_cost, tv_item_type, tv_last_order_date, tv_sell_size, tv_sku, tv_srp, tv_total_amount,
                                                                                                                                        tv_unit_size);
                                                                                                                                AppPreferences appPreferences = this.sessionManager;
                                                                                                                                // This is the first and only null check on
                                                                                                                                // sessionManager; it throws here if the
                                                                                                                                // constructor's lookup returned null.
                                                                                                                                Intrinsics.checkNotNullExpressionValue(appPreferences, "sessionManager");
                                                                                                                                // The full holder also receives the preferences,
                                                                                                                                // unlike the reduced one.
                                                                                                                                return new PriceBookViewHolder(itemBinding, entityHolder, appPreferences, pricebookItemListener);
                                                                                                                            } else {
                                                                                                                                missingItemViewId = R.id.tv_unit_size;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingItemViewId = R.id.tv_total_amount;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingItemViewId = R.id.tv_srp;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingItemViewId = R.id.tv_sku;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingItemViewId = R.id.tv_sell_size;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingItemViewId = R.id.tv_last_order_date;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingItemViewId = R.id.tv_item_type;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingItemViewId = R.id.tv_item_old_cost;
                                                                                                }
                                                                                            } else {
                                                                                                missingItemViewId = R.id.tv_item_cost;
                                                                                            }
                                                                                        } else {
                                                                                            missingItemViewId = R.id.tv_description;
                                                                                        }
                                                                                    } else {
                                                                                        missingItemViewId = R.id.snp_item_quantity;
                                                                                    }
                                                                                } else {
                                                                                    missingItemViewId = R.id.rl_pricebook_item_badges;
                                                                                }
                                                                            } else {
                                                                                missingItemViewId = R.id.rg_each_case_switch;
                                                                            }
                                                                        } else {
                                                                            missingItemViewId = R.id.rb_each;
                                                                        }
                                                                    } else {
                                                                        missingItemViewId = R.id.rb_case;
                                                                    }
                                                                } else {
                                                                    missingItemViewId = R.id.lbl_unit_size;
                                                                }
                                                            } else {
                                                                missingItemViewId = R.id.lbl_srp;
                                                            }
                                                        } else {
                                                            missingItemViewId = R.id.lbl_sku;
                                                        }
                                                    } else {
                                                        missingItemViewId = R.id.lbl_sell_size;
                                                    }
                                                } else {
                                                    missingItemViewId = R.id.lbl_last_order_date;
                                                }
                                            } else {
                                                missingItemViewId = R.id.iv_item_image;
                                            }
                                        } else {
                                            missingItemViewId = R.id.item_quantities_container;
                                        }
                                    } else {
                                        missingItemViewId = R.id.guideline_first;
                                    }
                                } else {
                                    missingItemViewId = R.id.chip_min_qty;
                                }
                            } else {
                                missingItemViewId = R.id.chip_loq;
                            }
                        } else {
                            missingItemViewId = R.id.chip_item_rp;
                        }
                    } else {
                        missingItemViewId = R.id.chip_item_qoh;
                    }
                } else {
                    missingItemViewId = R.id.chip_item_par;
                }
            } else {
                missingItemViewId = R.id.chip_item_each_qoh;
            }
        } else {
            missingItemViewId = R.id.chip_aoq;
        }

        // Reached only after a required view of the full layout was missing; the resource name
        // comes from the id recorded in the failing branch.
        String missingId2 = "Missing required view with ID: ".concat(itemLayout.getResources().getResourceName(missingItemViewId));

        throw new NullPointerException(missingId2);
    }

    /**
     * Dispatches on the holder's class rather than on the view type, filling a PriceBookViewHolder
     * or a PriceBookViewHolder2 from items.get(i). Both paths first store the entry on the holder,
     * and later steps read it back from the holder's pricebookItem field. Each of those reads is
     * guarded by a Kotlin uninitialized-property check that throws if the field is null. A holder
     * of any other class throws IllegalStateException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PriceBookViewHolder) {
            PriceBookViewHolder priceBookViewHolder = (PriceBookViewHolder) viewHolder;
            // The position must lie within items; a list changed without notifying the adapter can
            // throw IndexOutOfBoundsException here.
            PricebookItemEntity pricebookItemEntity = this.items.get(i);
            // A null entry in items throws here, before any view is touched.
            Intrinsics.checkNotNullParameter(pricebookItemEntity, "pricebookItem");
            priceBookViewHolder.pricebookItem = pricebookItemEntity;
            EntityHolder entityHolder = priceBookViewHolder.entityHolder;
            // Each is chosen by default only when the entry is in each mode and both orders.m
            // lookups for its itemId, with true and with false, return null; for example, an
            // each-mode item with no order lines opens on each.
            boolean eachByDefault = PriceBookRows.isEachMode(pricebookItemEntity, entityHolder) && entityHolder.orders.m(pricebookItemEntity.itemId, true) == null
                    && entityHolder.orders.m(pricebookItemEntity.itemId, false) == null;
            PriceBookItemBinding binding = priceBookViewHolder.binding;
            boolean eachSelected = eachByDefault;
            // Outside the default case, the result depends on which orders.m lookups return
            // something, and in one case also on the radio state.
            if (!eachByDefault) {
                OrderItem itemBc = entityHolder.orders.m(pricebookItemEntity.itemId, true);
                // When the true lookup returns something and the false lookup returns nothing,
                // each wins no matter what the radio button shows.
                if (itemBc != null && entityHolder.orders.m(pricebookItemEntity.itemId, false) == null) {
                    eachSelected = true;
                } else {
                    RadioButton radioButton = binding.rbEach;
                    Intrinsics.checkNotNullExpressionValue(radioButton, "rbEach");
                    // When both lookups return something, rbEach's current checked state decides.
                    // That state is whatever this recycled view held from its previous bind or the
                    // user's last tap: for example, both lookups non-null with rbEach checked
                    // keeps each, and unchecked picks case.
                    if (radioButton.isChecked() && entityHolder.orders.m(pricebookItemEntity.itemId, true) != null) {
                        eachSelected = true;
                    } else {
                        // Also reached when the true lookup is null and the default case did not
                        // apply, so such rows always open on case.
                        eachSelected = false;
                    }
                }
            }

            // useRetailPrice is read again below by the radio check, the picker and the price
            // texts, so it must be set before those steps.
            priceBookViewHolder.useRetailPrice = eachSelected;
            TextView tvDescription = binding.tvDescription;
            Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
            TextView tvTotalAmount = binding.tvTotalAmount;
            Intrinsics.checkNotNullExpressionValue(tvTotalAmount, "tvTotalAmount");
            tvDescription.setText(pricebookItemEntity.description);
            // On tablets the total follows isPriceVisible and collapses (GONE, 8) when hidden. On
            // phones it is INVISIBLE (4), still holding its space, only when orders.d() returns a
            // SHELF_TAG order, and otherwise shows.
            if (AppUtils.tablet) {
                tvTotalAmount.setVisibility(PriceBookRows.isPriceVisible(pricebookItemEntity, entityHolder) ? 0 : 8);
            } else {
                OrderEntity currentOrder = entityHolder.orders.d();
                tvTotalAmount.setVisibility(currentOrder != null && currentOrder.orderType == OrderType.SHELF_TAG ? 4 : 0);
            }
            OrderItem orderItem = PriceBookRows.caseItem(pricebookItemEntity, entityHolder);
            long eachTotal = 0;
            // Cost is widened to long before multiplying so the product cannot overflow int, and
            // without a case item the case part is 0; for example, cost 1250 and quantity 2 give
            // 2500.
            long caseTotal = orderItem != null ? (long) orderItem.cost * orderItem.quantity : 0L;
            long itemId = pricebookItemEntity.itemId;
            // The each part uses the true lookup directly rather than a PriceBookRows helper.
            OrderItem eachOrderItem = entityHolder.orders.m(itemId, true);
            if (eachOrderItem != null) {
                long eachCost = eachOrderItem.cost;
                // eachCost is already long, so the product is computed in long; for example, cost
                // 300 times quantity 3 is 900, and with the 2500 case part the total text is
                // formatCents(3400).
                eachTotal = eachOrderItem.quantity * eachCost;
            }
            tvTotalAmount.setText(CurrencyFormat.formatCents(caseTotal + eachTotal));
            // An item whose unit size is one full case always shows each checked, even when
            // useRetailPrice is false.
            boolean eachChecked = pricebookItemEntity.isUnitSizeOneFullCase() || priceBookViewHolder.useRetailPrice;
            boolean isEachMode = PriceBookRows.isEachMode(pricebookItemEntity, entityHolder);
            // nacsCategoryId is the count passed to every plural lookup in this method.
            int unitCount = pricebookItemEntity.nacsCategoryId;
            RadioGroup radioGroup = binding.rgEachCaseSwitch;
            // The radio group is sized to dv_radio_group_width in each mode and to
            // numberpicker_width otherwise; the LayoutParams are changed and set back so the view
            // is laid out again with the new width.
            if (isEachMode) {
                ViewGroup.LayoutParams layoutParams = radioGroup.getLayoutParams();
                layoutParams.width = (int) radioGroup.getResources().getDimension(R.dimen.dv_radio_group_width);
                radioGroup.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams2 = radioGroup.getLayoutParams();
                layoutParams2.width = (int) radioGroup.getResources().getDimension(R.dimen.numberpicker_width);
                radioGroup.setLayoutParams(layoutParams2);
            }

            RadioButton rbCase = binding.rbCase;
            RadioButton rbEach = binding.rbEach;
            radioGroup.check(eachChecked ? rbEach.getId() : rbCase.getId());
            Intrinsics.checkNotNull(rbEach);
            // Outside each mode only the button matching eachChecked stays visible and both are
            // disabled, so the row shows a fixed unit label; in each mode both show and can be
            // tapped. For example, when the item is not in each mode and eachChecked is true,
            // rbCase is GONE and rbEach is visible but disabled.
            rbEach.setVisibility(!isEachMode && !eachChecked ? 8 : 0);
            rbEach.setEnabled(isEachMode);
            rbEach.setText(AppHelpers.getPluralString(rbEach.getResources(), R.plurals.lbl_each_main, unitCount));
            Intrinsics.checkNotNull(rbCase);
            rbCase.setVisibility(!isEachMode && eachChecked ? 8 : 0);
            rbCase.setEnabled(isEachMode);
            rbCase.setText(AppHelpers.getPluralString(rbCase.getResources(), R.plurals.lbl_case_main, unitCount));
            SwipeNumberPicker snpItemQuantity = binding.snpItemQuantity;
            Intrinsics.checkNotNullExpressionValue(snpItemQuantity, "snpItemQuantity");
            // The picker is bound only after useRetailPrice has its final value, using the
            // holder's resolver and the same EntityHolder.
            PriceBookRows.bindPicker(snpItemQuantity, priceBookViewHolder.useRetailPrice, pricebookItemEntity, priceBookViewHolder.resolver, entityHolder);
            boolean retailPrice = priceBookViewHolder.useRetailPrice;
            TextView tvItemCost = binding.tvItemCost;
            Intrinsics.checkNotNull(tvItemCost);
            TextView tvItemOldCost = binding.tvItemOldCost;
            Intrinsics.checkNotNull(tvItemOldCost);
            // tvItemType goes in without a null check; tv_item_type was required when the holder
            // was created.
            PriceBookViewHolder.bindPrices(tvItemCost, tvItemOldCost, pricebookItemEntity, binding.tvItemType, retailPrice);
            ProductDetailBinding rlPricebookItemBadges = binding.rlPricebookItemBadges;
            Intrinsics.checkNotNullExpressionValue(rlPricebookItemBadges, "rlPricebookItemBadges");
            // Badges are rebuilt on every bind from a new DelegatingHandler over the holder's
            // view model.
            PriceBookRows.bindBadges(rlPricebookItemBadges, new DelegatingHandler(entityHolder).listAvailability(pricebookItemEntity));
            // Image display is gated on the EnableItemImages flag of
            // ItemImageResolver.appServices, not of this holder's EntityHolder, and on the
            // is_display_item_image_enabled preference, which defaults to true.
            EntityHolder imageServices = ItemImageResolver.appServices;

            PricebookItemEntity imageItem = priceBookViewHolder.pricebookItem;
            if (imageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            ItemImage itemImageContent;
            // If either switch is off, the image is InvisibleImage. Otherwise it is
            // PlaceHolderImage, unless a new-item id has a non-null displayName (NewItemImage) or
            // a regular item has at least one image position (PriceBookImage).
            if (imageServices.flags.isFlagSet("EnableItemImages") && ItemImageResolver.preferences.prefs.getBoolean("is_display_item_image_enabled", true)) {
                itemImageContent = PlaceHolderImage.INSTANCE;
                // New-item ids take their image only from displayName; imagePositions is not
                // consulted on this path.
                if (imageItem.hasNewItemId()) {
                    ItemImagesEntity images = imageItem.itemImages;
                    if (images != null) {
                        String displayName = images.displayName;
                        if (displayName != null) {
                            itemImageContent = new NewItemImage(displayName);
                        }
                    }
                } else {
                    ItemImagesEntity images2 = imageItem.itemImages;
                    // An itemImages whose imagePositions list is empty keeps the placeholder.
                    if (images2 != null && !images2.imagePositions.isEmpty()) {
                        ItemImagesEntity images3 = imageItem.itemImages;
                        Intrinsics.checkNotNull(images3);
                        itemImageContent = new PriceBookImage(images3);
                    }
                }
            } else {
                itemImageContent = InvisibleImage.INSTANCE;
            }

            AppCompatImageView lblNewFeatureItem = binding.iv;
            Intrinsics.checkNotNull(lblNewFeatureItem);
            // Called on every bind with one of the four states, including InvisibleImage when
            // images are switched off.
            CommonUtils.bindImageState(lblNewFeatureItem, itemImageContent);
            // A new click listener carrying this holder is attached on each bind, replacing the
            // previous one.
            lblNewFeatureItem.setOnClickListener(new ViewClickListener(lblNewFeatureItem, 16, priceBookViewHolder));

            // These holder methods run only after pricebookItem, useRetailPrice, the picker and
            // the prices have been set for this bind.
            priceBookViewHolder.bindDetails();
            priceBookViewHolder.bindQuantities();
            priceBookViewHolder.bindRetailPrice();

            // The chip flag from PriceBookRows.showsStockChips controls the four stock chips;
            // full-case unit items (poe) additionally hide the case QOH chip.
            boolean isPriceBookChipsVisible = PriceBookRows.showsStockChips(entityHolder);
            PricebookItemEntity chipItem = priceBookViewHolder.pricebookItem;
            if (chipItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            boolean poe = chipItem.isUnitSizeOneFullCase();

            TextView chipItemQoh = binding.chipItemQoh;
            Intrinsics.checkNotNullExpressionValue(chipItemQoh, "chipItemQoh");
            // Par, reorder point and each QOH follow only the chip flag here, though the
            // reorder-point chip is narrowed again inside the block below.
            chipItemQoh.setVisibility(isPriceBookChipsVisible && !poe ? 0 : 8);
            TextView chipItemPar = binding.chipItemPar;
            Intrinsics.checkNotNullExpressionValue(chipItemPar, "chipItemPar");
            chipItemPar.setVisibility(isPriceBookChipsVisible ? 0 : 8);
            TextView chipItemRp = binding.chipItemRp;
            Intrinsics.checkNotNullExpressionValue(chipItemRp, "chipItemRp");
            chipItemRp.setVisibility(isPriceBookChipsVisible ? 0 : 8);
            TextView chipItemEachQoh = binding.chipItemEachQoh;
            Intrinsics.checkNotNullExpressionValue(chipItemEachQoh, "chipItemEachQoh");
            chipItemEachQoh.setVisibility(isPriceBookChipsVisible ? 0 : 8);
            if (isPriceBookChipsVisible) {
                PricebookItemEntity qohItem = priceBookViewHolder.pricebookItem;
                if (qohItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                // All chip values come from the false-lookup result; when it is null, each value
                // falls back separately.
                OrderItem caseOrderItem = entityHolder.orders.m(qohItem.itemId, false);
                Resources resources = chipItemQoh.getContext().getResources();
                PricebookItemEntity caseLabelItem = priceBookViewHolder.pricebookItem;
                if (caseLabelItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                int caseUnitCount = caseLabelItem.nacsCategoryId;
                String placeholder = "-";
                String caseQoh;
                // Case QOH shows the order line's qoh, or "-" when there is no order line.
                if (caseOrderItem == null || (caseQoh = Integer.valueOf(caseOrderItem.qoh).toString()) == null) {
                    caseQoh = "-";
                }
                chipItemQoh.setText(AppHelpers.getPluralStringFormatted(resources, R.plurals.fmt_badge_case_colon, caseUnitCount, caseQoh));
                Resources resources2 = chipItemEachQoh.getContext().getResources();
                PricebookItemEntity eachLabelItem = priceBookViewHolder.pricebookItem;
                if (eachLabelItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                int eachUnitCount = eachLabelItem.nacsCategoryId;
                String eachQoh;
                // Each QOH reads bcQoh for normal items but qoh for full-case unit items, with "-"
                // when there is no order line; for example, qoh 4 and bcQoh 48 show 48 normally
                // and 4 when the unit size is one full case.
                if (!poe) {
                    if (caseOrderItem != null) {
                        eachQoh = Integer.valueOf(caseOrderItem.bcQoh).toString();
                        if (eachQoh == null) {
                            eachQoh = "-";
                        }
                    } else {
                        eachQoh = "-";
                    }
                } else if (caseOrderItem != null) {
                    eachQoh = Integer.valueOf(caseOrderItem.qoh).toString();
                    if (eachQoh == null) {
                        eachQoh = "-";
                    }
                } else {
                    eachQoh = "-";
                }
                chipItemEachQoh.setText(AppHelpers.getPluralStringFormatted(resources2, R.plurals.fmt_badge_each_colon, eachUnitCount, eachQoh));
                int reorderPoint;
                // The reorder point comes from the order line when there is one, otherwise from
                // the entity.
                if (caseOrderItem != null) {
                    reorderPoint = caseOrderItem.reorderPoint;
                } else {
                    PricebookItemEntity reorderItem = priceBookViewHolder.pricebookItem;
                    if (reorderItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    reorderPoint = reorderItem.reorderPoint;
                }
                // The reorder chip is hidden again for full-case unit items, overriding the
                // visibility set before this block.
                chipItemRp.setVisibility(!poe ? 0 : 8);
                // Shows "-" when the value is zero or NullableInts.isNone holds for it; for
                // example, 12 shows 12 and 0 shows "-".
                chipItemRp.setText(chipItemRp.getContext()
                        .getString(R.string.fmt_rp, !app.data.NullableInts.isNone(reorderPoint) && reorderPoint != 0 ? String.valueOf(reorderPoint) : "-"));
                int parLevel;
                // Without an order line, the par is computed by parCalculator from the entity's
                // unit size and itemId instead of read from a stored field.
                if (caseOrderItem != null) {
                    parLevel = caseOrderItem.parLevelQuantity;
                } else {
                    PricebookItemEntity parItem = priceBookViewHolder.pricebookItem;
                    if (parItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    long parItemId = parItem.itemId;
                    int unitSize = parItem.getUnitSize();
                    parLevel = entityHolder.parCalculator.computePar(unitSize, parItemId);
                }
                // Par follows the same display rule as the reorder point: zero, or a value for
                // which NullableInts.isNone holds, shows the "-" placeholder.
                chipItemPar.setText(chipItemPar.getContext()
                        .getString(R.string.fmt_par, !app.data.NullableInts.isNone(parLevel) && parLevel != 0 ? String.valueOf(parLevel) : placeholder));
            }
            // Tooltips are attached on every bind, whether or not the chips are visible.
            ViewUtils.setLongClickTooltipRes(binding.chipLoq, R.string.lbl_last_order_quantity);
            ViewUtils.setLongClickTooltipRes(binding.chipAoq, R.string.t_msg_average_order_quantity);
            ViewUtils.setLongClickTooltipRes(binding.chipMinQty, R.string.lbl_min_order_qty);
            ViewUtils.setLongClickTooltipRes(chipItemRp, R.string.lbl_reorder_point);
            Resources parResources = chipItemPar.getResources();
            Resources parPluralResources = chipItemPar.getResources();
            PricebookItemEntity parTitleItem = priceBookViewHolder.pricebookItem;
            if (parTitleItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            // The par tooltip title uses the each plural for full-case unit items and the case
            // plural otherwise, both counted by nacsCategoryId.
            int parPlural = parTitleItem.isUnitSizeOneFullCase() ? R.plurals.lbl_each_main : R.plurals.lbl_case_main;
            PricebookItemEntity parCountItem = priceBookViewHolder.pricebookItem;
            if (parCountItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            String string = parResources.getString(R.string.fmt_title_par, AppHelpers.getPluralString(parPluralResources, parPlural, parCountItem.nacsCategoryId));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ViewUtils.setTextLongClickTooltip(chipItemPar, string);

            Resources qohResources = chipItemQoh.getResources();
            PricebookItemEntity qohTooltipItem = priceBookViewHolder.pricebookItem;
            if (qohTooltipItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            String pluralString = AppHelpers.getPluralString(qohResources, R.plurals.lbl_case_ordering_qty_on_hand, qohTooltipItem.nacsCategoryId);
            String empty = "";
            // A null plural string becomes an empty tooltip text; the each-QOH tooltip below uses
            // the same fallback.
            ViewUtils.setTextLongClickTooltip(chipItemQoh, pluralString == null ? "" : pluralString);

            Resources eachQohResources = chipItemEachQoh.getResources();
            PricebookItemEntity eachQohTooltipItem = priceBookViewHolder.pricebookItem;
            if (eachQohTooltipItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            String pluralString2 = AppHelpers.getPluralString(eachQohResources, R.plurals.lbl_each_ordering_qty_on_hand, eachQohTooltipItem.nacsCategoryId);
            ViewUtils.setTextLongClickTooltip(chipItemEachQoh, pluralString2 != null ? pluralString2 : empty);
            TextView lblSrp = binding.lblSrp;
            Resources srpResources = lblSrp.getResources();
            boolean retailPriceEnabled = entityHolder.flags.isFlagSet("EnableRetailPrice");
            // The label picks between lbl_retail_ and lbl_srp_ according to the EnableRetailPrice
            // flag; if the view returns no Resources, the text is set to null.
            lblSrp.setText(srpResources != null ? ResourceTextsKt.getStringByFlag(srpResources, retailPriceEnabled, R.string.lbl_retail_, R.string.lbl_srp_) : null);
            // The case, each and total labels and cost texts are updated only on tablets; on
            // phones this block never runs and those views keep their layout state.
            if (AppUtils.tablet) {
                PricebookItemEntity priceVisibleItem = priceBookViewHolder.pricebookItem;
                if (priceVisibleItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                boolean isPriceBookPriceVisible = PriceBookRows.isPriceVisible(priceVisibleItem, entityHolder);
                PricebookItemEntity eachModeItem = priceBookViewHolder.pricebookItem;
                if (eachModeItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                boolean eachMode = PriceBookRows.isEachMode(eachModeItem, entityHolder);
                TextView lblCase = binding.lblCase;
                if (lblCase != null) {
                    // The case label and cost follow price visibility alone, while the each label
                    // and cost further down also require each mode.
                    lblCase.setVisibility(isPriceBookPriceVisible ? 0 : 8);
                    Resources caseResources = lblCase.getResources();
                    PricebookItemEntity caseItem = priceBookViewHolder.pricebookItem;
                    if (caseItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    // The case label uses the each plural for full-case unit items, so such items
                    // read as each in both columns.
                    int casePlural = caseItem.isUnitSizeOneFullCase() ? R.plurals.lbl_each_main_plural : R.plurals.lbl_case_main_plural;
                    PricebookItemEntity caseCountItem = priceBookViewHolder.pricebookItem;
                    if (caseCountItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    lblCase.setText(AppHelpers.getPluralString(caseResources, casePlural, caseCountItem.nacsCategoryId));
                }
                TextView tvCaseCost = binding.tvCaseCost;
                if (tvCaseCost != null) {
                    tvCaseCost.setVisibility(isPriceBookPriceVisible ? 0 : 8);
                }
                PricebookItemEntity caseCostItem = priceBookViewHolder.pricebookItem;
                if (caseCostItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
                OrderItem caseItemOrder = entityHolder.orders.m(caseCostItem.itemId, false);
                // A missing case order line counts as quantity 0, so the text still shows, e.g. a
                // formatted 0 times the item cost, rather than disappearing.
                int caseQuantity = caseItemOrder != null ? caseItemOrder.quantity : 0;
                View itemView = priceBookViewHolder.itemView;
                if (tvCaseCost != null) {
                    Context context = itemView.getContext();
                    String formatQuantity = NumberTexts.formatQuantity(caseQuantity);
                    PricebookItemEntity casePriceItem = priceBookViewHolder.pricebookItem;
                    if (casePriceItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    RoundingMode roundingMode = Pricing.ROUNDING_MODE;
                    // The case cost uses the entity's cost field, while the each cost below goes
                    // through Pricing.effectiveCost.
                    tvCaseCost.setText(context.getString(R.string.fmt_multiplied_price, formatQuantity, CurrencyFormat.formatCents(casePriceItem.cost)));
                }
                TextView lblEach = binding.lblEach;
                if (lblEach != null) {
                    lblEach.setVisibility(eachMode && isPriceBookPriceVisible ? 0 : 8);
                    Resources eachResources = lblEach.getResources();
                    PricebookItemEntity eachCountItem = priceBookViewHolder.pricebookItem;
                    if (eachCountItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    lblEach.setText(AppHelpers.getPluralString(eachResources, R.plurals.lbl_each_main_plural, eachCountItem.nacsCategoryId));
                }
                TextView tvBcCost = binding.tvBcCost;
                if (tvBcCost != null) {
                    tvBcCost.setVisibility(eachMode && isPriceBookPriceVisible ? 0 : 8);
                }

                View lblTotalAmount = binding.lblTotalAmount;
                if (lblTotalAmount != null) {
                    lblTotalAmount.setVisibility(isPriceBookPriceVisible ? 0 : 8);
                }

                // Each cost text is set only in each mode; outside it tvBcCost was just made GONE,
                // so any old text there is not shown.
                if (eachMode) {
                    PricebookItemEntity eachCostItem = priceBookViewHolder.pricebookItem;
                    if (eachCostItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                        throw null;
                    }
                    OrderItem eachItemOrder = entityHolder.orders.m(eachCostItem.itemId, true);
                    // A missing each order line counts as quantity 0, as for the case column.
                    int eachQuantity = eachItemOrder != null ? eachItemOrder.quantity : 0;
                    if (tvBcCost != null) {
                        Context context = itemView.getContext();
                        String formatQuantity2 = NumberTexts.formatQuantity(eachQuantity);
                        PricebookItemEntity eachPriceItem = priceBookViewHolder.pricebookItem;
                        if (eachPriceItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                            throw null;
                        }
                        tvBcCost.setText(context.getString(R.string.fmt_multiplied_price, formatQuantity2, CurrencyFormat.formatCents(Pricing.effectiveCost(eachPriceItem))));
                    }
                }
            }
        } else if (viewHolder instanceof PriceBookViewHolder2) {
            // Reduced rows bind only selection, description, SKU and badges; no picker, prices or
            // chips are involved.
            PriceBookViewHolder2 priceBookViewHolder2 = (PriceBookViewHolder2) viewHolder;
            PricebookItemEntity reducedItem = this.items.get(i);
            Intrinsics.checkNotNullParameter(reducedItem, "item");
            priceBookViewHolder2.pricebookItem = reducedItem;
            EntityHolder entityHolder = priceBookViewHolder2.entityHolder;
            // True in each mode when neither lookup returns anything; otherwise true only when the
            // true lookup returns something and the false lookup returns nothing, so both present
            // gives false. Unlike the full row, no radio state is consulted.
            boolean selected = PriceBookRows.isEachMode(reducedItem, entityHolder) && entityHolder.orders.m(reducedItem.itemId, true) == null && entityHolder.orders.m(reducedItem.itemId, false) == null;
            if (!selected) {
                PricebookItemEntity boundItem = priceBookViewHolder2.pricebookItem;
                if (boundItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }

                if (entityHolder.orders.m(boundItem.itemId, true) != null) {
                    selected = entityHolder.orders.m(boundItem.itemId, false) == null;
                }
            }
            // selectedFlag is stored on the holder; nothing else in this method reads it.
            priceBookViewHolder2.selectedFlag = selected;

            // The description goes to the binding's pager field and the SKU to its tabLayout
            // field, matching the description and SKU TextViews passed to FlyerViewBindings in
            // onCreateViewHolder.
            PricebookItemEntity descriptionItem = priceBookViewHolder2.pricebookItem;
            if (descriptionItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            ((TextView) priceBookViewHolder2.binding.pager).setText(descriptionItem.description);
            PricebookItemEntity skuItem = priceBookViewHolder2.pricebookItem;
            if (skuItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            String text = skuItem.sku;
            ((TextView) priceBookViewHolder2.binding.tabLayout).setText(text);
            // switchRight is cast to the badge ProductDetailBinding created from
            // rl_pricebook_item_badges.
            ProductDetailBinding productDetailBinding = (ProductDetailBinding) priceBookViewHolder2.binding.switchRight;
            Intrinsics.checkNotNullExpressionValue(productDetailBinding, "rlPricebookItemBadges");
            DelegatingHandler badgeMarkerDelegator2 = new DelegatingHandler(entityHolder);
            PricebookItemEntity badgeItem = priceBookViewHolder2.pricebookItem;
            if (badgeItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                throw null;
            }
            // Reduced rows use the same availability badges as full rows, built from a new
            // DelegatingHandler over the holder's view model.
            PriceBookRows.bindBadges(productDetailBinding, badgeMarkerDelegator2.listAvailability(badgeItem));
        } else {
            // Reached only for a holder class that onCreateViewHolder never creates.
            throw new IllegalStateException("Unknown view type");
        }
    }

    /**
     * Row count is the live size of items, so it changes as soon as the list is mutated, even
     * before a notify.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the entity id rather than the position, backing the stable ids switched on in the
     * constructor.
     */
    @Override
    public final long getItemId(int i) {
        return this.items.get(i).id;
    }

    // Type 2 is the reduced layout, used for illegal items and discontinued items with a replacement.
    @Override
    public final int getItemViewType(int i) {
        // The order from orders.d() is read anew on every call, so a change there affects only
        // rows whose type is requested again, for example after a notify.
        OrderEntity currentOrder = this.pricebookViewModel.orders.d();
        PricebookItemEntity pricebookItemEntity = this.items.get(i);
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "pricebookItem");

        int viewType = 1;
        // A row can become type 2 only when there is no order, or when the order is neither credit
        // nor shelf tag and isRegularOrPrebook holds. For example, under a credit order even an
        // illegal item is type 1, while with no order at all an illegal item is type 2.
        if ((currentOrder == null || !currentOrder.isCredit()) && (currentOrder == null || !currentOrder.isShelfTag()) && (currentOrder == null || currentOrder.isRegularOrPrebook())) {
            if (!pricebookItemEntity.isIllegal) {
                if (!pricebookItemEntity.isDiscontinued) {
                    return viewType;
                }
                String str = pricebookItemEntity.replacementSku;
                // A discontinued item with a null or empty replacementSku stays a full row.
                if (str == null || str.length() == 0) {
                    return viewType;
                }
            }
            viewType = 2;
        }
        // Returns 1 whenever the order conditions above fail, whatever the item's flags.
        return viewType;
    }
}
