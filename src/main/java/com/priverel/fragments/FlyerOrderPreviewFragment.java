/*
 * Previews one flyer set for ordering. The set is found in the shared FlyerViewModel by the
 * selectedSetId navigation argument. onViewCreated fills the header, ship-after row, item list and
 * summary. updateSummary recomputes item count, total and changed quantity, and reset (the
 * Resettable entry point) reruns it and re-decides the submit button. saveAndExit records whether
 * the set has ordered items, republishes the sections and leaves. The fragment is on EventBus from
 * onCreate to onDestroy: a TimestampHolder event whose current order belongs to the shown flyer
 * hands that order to print settings and finishes the activity.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import app.adapters.FlyerOrderAdapter;
import app.adapters.Resettable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BackPressCallback;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.ShadowView;

import androidx.lifecycle.ViewModelLazy;

import androidx.core.content.ContextCompat;

import app.ui.binding.FlyerListItemBinding;
import app.ui.binding.StickyHeaderBinding;

import app.badge.SpacingItemDecoration;

import app.clock.TimestampHolder;

import app.menu.CurrencyFormat;
import app.menu.DateFormats;

import app.inventory4.FlyerSet;
import app.inventory4.FlyerViewModel;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import model.PrintFormat;
import model.PrintSettings;

import androidx.navigation.NavArgsLazy;

import app.order3.OrderEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.text.StringsKt;

import app.ui.FlyerOrderClickListener;
import app.ui.FlyerOrderPreviewFragmentArgs;
import app.ui.FragmentViewModelProvider;
import app.ui.FragmentViewModelSupplier;

import app.util.CommonUtils;

public final class FlyerOrderPreviewFragment extends Fragment implements Resettable {

    /**
     * The view model is created on first getViewModel call from the store, factory and extras
     * producers given in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * NavArgsLazy parses FlyerOrderPreviewFragmentArgs from the Bundle its provider returns, on
     * first getPreviewViewModel call, then reuses the result.
     */
    public final NavArgsLazy previewViewModel$delegate;

    /**
     * Non-null only between onCreateView and onDestroyView; updateSummary and reset dereference
     * it, so they may run only while the view exists.
     */
    public FlyerListItemBinding binding;
    /**
     * Created once per fragment and kept across view recreation; onViewCreated hands it the set's
     * item list each time.
     */
    public final FlyerOrderAdapter adapter;

    public FlyerOrderPreviewFragment() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FlyerViewModel.class), new FragmentViewModelSupplier(this, 28), new FragmentViewModelProvider(this, 0), new FragmentViewModelSupplier(this, 29));
        this.previewViewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FlyerOrderPreviewFragmentArgs.class), new FragmentViewModelProvider(this, 1));
        this.adapter = new FlyerOrderAdapter(this);
    }

    public final FlyerOrderPreviewFragmentArgs getPreviewViewModel() {
        return (FlyerOrderPreviewFragmentArgs) this.previewViewModel$delegate.getValue();
    }

    public final FlyerViewModel getViewModel() {
        return (FlyerViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * isChecked becomes true exactly when the set has at least one ordered item, so a set whose
     * items were all removed ends unchecked.
     */
    public final void saveAndExit() {
        FlyerViewModel viewModel = getViewModel();
        FlyerSet findSectionById = viewModel.findSectionById(getPreviewViewModel().selectedSetId);
        findSectionById.isChecked = !findSectionById.getOrderedItems().isEmpty();
        // LiveData.setValue notifies active observers even when filteredSections is the same list
        // object as before, so they recompute the checked state.
        viewModel.selectedLiveData.setValue(viewModel.filteredSections);
        // Pops only after the view model is updated, so the previous screen sees the new values.
        CommonUtils.findNavController(this).popBackStack();
    }

    /**
     * Reads the set fresh from the view model on each call, so it reflects any quantities changed
     * since the view was built.
     */
    public final void updateSummary() {
        FlyerSet findSectionById = getViewModel().findSectionById(getPreviewViewModel().selectedSetId);
        FlyerListItemBinding flyerListItemBinding = this.binding;
        // The plural form is picked by the count and the count is also the format argument; 3
        // ordered items give the fmt_items form for 3 with 3 inserted.
        String quantityString = getResources().getQuantityString(R.plurals.fmt_items, findSectionById.getOrderedItems().size(), Integer.valueOf(findSectionById.getOrderedItems().size()));
        flyerListItemBinding.categoryLabel.setText(quantityString);
        String format = CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(findSectionById.getTotalQuantity()));
        flyerListItemBinding.dateText.setText(format);
        int totalChangedQuantity = findSectionById.getTotalChangedQuantity();
        // Zero or negative changed quantity hides the newLabelChip group; 5, for example, sets the
        // text to the formatted toDecimal(5) and shows the group.
        if (totalChangedQuantity <= 0) {
            Group group = (Group) flyerListItemBinding.newLabelChip;
            group.setVisibility(8);
        } else {
            String format2 = CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(totalChangedQuantity));
            ((TextView) flyerListItemBinding.videoIcon).setText(format2);
            Group group2 = (Group) flyerListItemBinding.newLabelChip;
            group2.setVisibility(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the unregister in onDestroy, so events arrive across the whole fragment
        // lifetime, including while no view exists; onEvent does not touch the binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_order_preview, viewGroup, false);
        // Updated before each lookup so the exception names the first required view found absent;
        // several views are only checked for presence and are not kept.
        int missingId = R.id.barrier;
        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier)) != null) {
            missingId = R.id.cl_main_view;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_main_view)) != null) {
                missingId = R.id.fab_action;
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_action);
                if (extendedFloatingActionButton != null) {
                    missingId = R.id.iv_open_details;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_open_details)) != null) {
                        missingId = R.id.rv_set_items;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.rv_set_items);
                        if (findChildViewById != null) {
                            // The item list container gets its own nested binding; onViewCreated
                            // uses its secondView as the RecyclerView and its firstView as the
                            // progress bar.
                            StickyHeaderBinding bindFlyerItems = StickyHeaderBinding.bindFlyerItems(findChildViewById);
                            missingId = R.id.saving_group;
                            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.saving_group);
                            if (group != null) {
                                missingId = R.id.shadow_recycler;
                                if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.shadow_recycler)) != null) {
                                    missingId = R.id.shadow_top;
                                    if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.shadow_top)) != null) {
                                        missingId = R.id.ships_after_group;
                                        Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.ships_after_group);
                                        if (group2 != null) {
                                            missingId = R.id.toolbar_set_details;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar_set_details);
                                            if (toolbar != null) {
                                                missingId = R.id.tv_lbl_ships_after;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_lbl_ships_after)) != null) {
                                                    missingId = R.id.tv_lbl_total_savings;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_lbl_total_savings)) != null) {
                                                        missingId = R.id.tv_selected_items;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_selected_items);
                                                        if (textView != null) {
                                                            missingId = R.id.tv_set_description;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_set_description);
                                                            if (textView2 != null) {
                                                                missingId = R.id.tv_set_total_cost;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_set_total_cost);
                                                                if (textView3 != null) {
                                                                    missingId = R.id.tv_ships_after;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ships_after);
                                                                    if (textView4 != null) {
                                                                        missingId = R.id.tv_total_savings;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_total_savings);
                                                                        if (textView5 != null) {
                                                                            // The layout's root must be a FrameLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            FrameLayout root = (FrameLayout) inflate;
                                                                            this.binding = new FlyerListItemBinding(root, extendedFloatingActionButton, bindFlyerItems, group, group2, toolbar, textView, textView2, textView3, textView4, textView5);
                                                                            return root;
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
        // Reached from whichever lookup first returned null, with missingId naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not referenced while the fragment itself
        // lives on.
        this.binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(TimestampHolder timestampHolder) {
        if (timestampHolder == null) {
            return;
        }
        // The view model's current order is compared by marketingId with the flyer's id, so events
        // about orders of other flyers are ignored.
        OrderEntity value = getViewModel().orderPreview.orders.getCurrentOrder();
        // Only an order belonging to the shown flyer is handed on before the screen closes
        if (value != null && value.marketingId == getViewModel().getFlyer().id) {
            FlyerViewModel viewModel = getViewModel();
            // Print settings take a list, so the single matching order is wrapped in one.
            List list = CollectionsKt.arrayListOf(value);
            PrintSettings printSettings = viewModel.printSettings;
            printSettings.stateFlow.setValue(list);
            // The orders and FLYER format are both set before the activity finishes.
            printSettings.format = PrintFormat.FLYER;
            requireActivity().finish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FlyerListItemBinding flyerListItemBinding = this.binding;
        // The RecyclerView comes from the nested item-list binding rather than the top-level
        // binding.
        RecyclerView recyclerView = (RecyclerView) ((StickyHeaderBinding) flyerListItemBinding.setsOrItemsChip).secondView;
        recyclerView.setAdapter(this.adapter);
        int dimensionPixelOffset = recyclerView.getResources().getDimensionPixelOffset(R.dimen.color_button_height);
        // Spacing of one button height plus four standard margins
        int spacing = recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard) * 4 + dimensionPixelOffset;
        // With a 48 px button and a 16 px margin, for instance, the spacing is 48 + 4 × 16 = 112
        // px.
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, 1));
        FlyerListItemBinding flyerListItemBinding3 = this.binding;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) flyerListItemBinding3.fabAction;
        extendedFloatingActionButton.setText(extendedFloatingActionButton.getResources().getString(R.string.d_btn_submit));
        extendedFloatingActionButton.setIcon(CommonUtils.getDrawable(R.drawable.ic_action_submit_vector));
        // The submit button is visible only when exactly one entry is selected; with 0 or 2 or
        // more it is gone.
        extendedFloatingActionButton.setVisibility((getViewModel().selectedList.size() == 1) ? 0 : 8);
        FlyerSet findSectionById = getViewModel().findSectionById(getPreviewViewModel().selectedSetId);
        FlyerListItemBinding flyerListItemBinding4 = this.binding;
        TextView textView = flyerListItemBinding4.categoryText;
        // XOR with true negates the test, so the description shows exactly when the FAB is hidden:
        // a selection of 1 shows the FAB only, a selection of 2 shows the description only.
        textView.setVisibility((getViewModel().selectedList.size() == 1) ^ true ? 0 : 8);
        textView.setText(findSectionById.description);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_gray_dark));
        String shipDate = findSectionById.shipDate;
        Group group = (Group) flyerListItemBinding4.itemImage;
        // The ship-after row needs a non-null, non-blank date on a prebook set; a whitespace-only
        // date counts as blank and hides the row.
        if (shipDate != null && !StringsKt.isBlank(shipDate) && findSectionById.preBookFlyer) {
            String formatIsoAsUs = DateFormats.formatIsoAsUs(shipDate);
            flyerListItemBinding4.descriptionText.setText(formatIsoAsUs);
            group.setVisibility(0);
        } else {
            group.setVisibility(8);
        }
        // Runs after the header is filled and the binding is known non-null.
        updateSummary();
        // The toolbar's navigation tap and the FAB tap share FlyerOrderClickListener, told apart
        // by the first constructor argument.
        FlyerListItemBinding flyerListItemBinding5 = this.binding;
        ((Toolbar) flyerListItemBinding5.signatureIcon).setNavigationOnClickListener(new FlyerOrderClickListener(this, 0));
        FlyerListItemBinding flyerListItemBinding6 = this.binding;
        ((ExtendedFloatingActionButton) flyerListItemBinding6.fabAction).setOnClickListener(new FlyerOrderClickListener(this, 1));
        // Bound to the view lifecycle owner, so the dispatcher removes this callback with the
        // view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(6, this));
        FlyerSet findSectionById2 = getViewModel().findSectionById(getPreviewViewModel().selectedSetId);
        FlyerOrderAdapter flyerOrderAdapter = this.adapter;
        List items = findSectionById2.items;
        // The adapter holds the set's own list reference, and notifyDataSetChanged redraws every
        // row.
        flyerOrderAdapter.items = items;
        flyerOrderAdapter.notifyDataSetChanged();
        FlyerListItemBinding flyerListItemBinding7 = this.binding;
        DotProgressBar dotProgressBar = (DotProgressBar) ((StickyHeaderBinding) flyerListItemBinding7.setsOrItemsChip).firstView;
        // The progress indicator is hidden once the items have been handed to the adapter.
        dotProgressBar.setVisibility(8);
    }

    @Override
    public final void reset() {
        updateSummary();
        FlyerListItemBinding flyerListItemBinding = this.binding;
        View extendedFloatingActionButton = (ExtendedFloatingActionButton) flyerListItemBinding.fabAction;
        extendedFloatingActionButton.setVisibility(getViewModel().selectedList.size() == 1 && getViewModel().findSectionById(getPreviewViewModel().selectedSetId).hasOrderedItems() ? 0 : 8);
    }
}
