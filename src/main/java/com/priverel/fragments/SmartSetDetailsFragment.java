/*
 * Shows one smart set: it inflates and binds the layout by hand, sets up the item list, toolbar
 * and click handlers, and opens the set's PDF or starts downloading it. onCreateView fills binding
 * and toolbarBinding, and every later method reads them, so none of them may run before the view
 * exists. The view model is shared by all methods and is created on first use. errorState is
 * observed for the whole fragment lifetime, while smartSetState is observed only for the current
 * view. scrollHelper is attached to each new view and detached when the view is destroyed, and it
 * calls back onShown and onHidden to shrink or extend the floating button.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.SwitchingCallback;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.ShadowView;
import com.tonicartos.superslim.LayoutManager;

import app.util.CommonUtils;

import common.BadgeUtils;

import app.ui.listeners.ViewClickListener;

import app.device.AppUtils;

import app.ui.ActionClickListener;
import app.ui.UiEventCollector;
import app.ui.TabTypeSwitchMap;
import app.ui.ForwardingObserver;
import app.ui.FragmentViewModelProviderLambda;
import app.ui.SmartSetDetailsClickListener;

import app.badge.SpacingItemDecoration;
import app.badge.ActionHandler;
import app.badge.VisibilityListener;
import app.badge.MotionScrollListener;

import app.ui.binding.ToolbarTitleBinding;
import app.ui.binding.SettingsFormBinding;

import app.inventory4.SmartSetViewModel2;

import app.backend.calls.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.util.ViewUtils;

import app.adapters.ItemsAdapter;

import catalog.FileEntry;

import androidx.core.content.ContextCompat;

import enums.EnumCodes;

import app.filecache.FileDownloader;

import java.util.Collections;

public final class SmartSetDetailsFragment extends Fragment implements VisibilityListener {

    /**
     * Resolved on the first getValue call in getViewModel, then reused; the three provider lambdas
     * supply what ViewModelLazy needs to find or create the SmartSetViewModel2.
     */
    public final ViewModelLazy viewModel;

    /**
     * Null until onCreateView binds the tb_smart_set_description include; updateToolbar and
     * onViewCreated dereference it.
     */
    public ToolbarTitleBinding toolbarBinding;

    /**
     * Assigned in onCreateView; onShown, onHidden, onViewCreated and bindSmartSet all dereference
     * it without a null check.
     */
    public SettingsFormBinding binding;

    /**
     * Created once per fragment instance and set on each newly created RecyclerView in
     * onViewCreated, so it outlives individual views.
     */
    public final ItemsAdapter adapter;

    /**
     * Given this fragment as its VisibilityListener; attach in onViewCreated and detach in
     * onDestroyView must stay paired.
     */
    public final MotionScrollListener scrollHelper;

    public SmartSetDetailsFragment() {
        super(R.layout.fragment_smart_set_details);

        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmartSetViewModel2.class), new FragmentViewModelProviderLambda(this, 17), new FragmentViewModelProviderLambda(this, 19), new FragmentViewModelProviderLambda(this, 18));
        this.adapter = new ItemsAdapter();
        this.scrollHelper = new MotionScrollListener(this);
    }

    /**
     * Resolves the smart set's stored PDF path to an absolute path and hands it to any app that
     * can view PDFs; a null pdfFilePath makes the Kotlin null check throw NullPointerException.
     */
    public final void openPdf() {
        Context context = requireContext();
        String filePath = this.getViewModel().getSmartSet().pdfFilePath;
        Intrinsics.checkNotNullExpressionValue(filePath, "getPdfFilePath(...)");
        filePath = BadgeUtils.getFileStorage().getAbsolutePath(filePath);
        Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
        Intent pdf = new Intent("android.intent.action.VIEW");
        pdf.setDataAndType(AppUtils.getFileUri(filePath), "application/pdf");
        // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the file URI.
        pdf.addFlags(1);
        AppUtils.startActivitySafely(context, pdf);
    }

    @Override
    public final void onShown() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) binding.fab_order_options;
        // The extended-state check skips a redundant shrink when the button is already shrunk.
        if (fab.isExtended()) {
            fab.shrink();
        }
    }

    @Override
    public final void onHidden() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) binding.fab_order_options;
        // Mirror of onShown: extends only when currently shrunk.
        if (!fab.isExtended()) {
            fab.extend();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        var viewModel = getViewModel();
        // Uses the fragment itself as lifecycle owner, so this observer survives view destruction
        // and recreation and is registered once per fragment.
        viewModel.errorState.observe(this, new ForwardingObserver(4, new UiEventCollector(1, this, SmartSetDetailsFragment.class, "onPdfStateChanged", "onPdfStateChanged(Ljava/lang/Boolean;)V", 0, 10)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_smart_set_details, container, false);
        // i10 always holds the id of the last view looked up, so the exception below names the one
        // that was missing; it starts at the button id to cover that first lookup.
        int i10 = R.id.fab_order_options;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab_order_options);
        if (extendedFloatingActionButton != null) {
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl_center);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image_preview);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.lbl_smart_set_item_count);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_smart_set_details);
                    if (linearLayout != null) {
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.ml_smart_set_details);
                        if (findChildViewById != null) {
                            DotProgressBar dotProgressBar = (DotProgressBar) ViewBindings.findChildViewById(inflate, R.id.pb_smart_set_details);
                            if (dotProgressBar != null) {
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_smart_set_items);
                                if (recyclerView != null) {
                                    ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(inflate, R.id.shadow_vertical);
                                    i10 = R.id.sw_smart_set_description;
                                    // These three shadow views are only checked for presence and
                                    // are not kept in the binding.
                                    if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.sw_smart_set_description)) != null) {
                                        i10 = R.id.sw_smart_set_description_top;
                                        if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.sw_smart_set_description_top)) != null) {
                                            i10 = R.id.sw_smart_set_toolbar;
                                            if (((ShadowView) ViewBindings.findChildViewById(inflate, R.id.sw_smart_set_toolbar)) != null) {
                                                i10 = R.id.tb_smart_set_description;
                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.tb_smart_set_description);
                                                if (findChildViewById2 != null) {
                                                    var toolbarTitleBinding = ToolbarTitleBinding.bind(findChildViewById2);
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_smart_set_category);
                                                    if (textView2 != null) {
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_smart_set_description);
                                                        if (textView3 != null) {
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_smart_set_item_count);
                                                            if (textView4 != null) {
                                                                // The root is cast to FrameLayout, so the layout
                                                                // root must be a FrameLayout or this throws
                                                                // ClassCastException.
                                                                binding = new SettingsFormBinding((FrameLayout) inflate, extendedFloatingActionButton, imageView, linearLayout, findChildViewById, dotProgressBar, recyclerView, toolbarTitleBinding, textView2, textView3, textView4);
                                                                this.toolbarBinding = toolbarTitleBinding;
                                                                Intrinsics.checkNotNullExpressionValue((FrameLayout) inflate, "getRoot(...)");
                                                                return (FrameLayout) inflate;
                                                            }
                                                            i10 = R.id.tv_smart_set_item_count;
                                                        } else {
                                                            i10 = R.id.tv_smart_set_description;
                                                        }
                                                    } else {
                                                        i10 = R.id.tv_smart_set_category;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    i10 = R.id.rv_smart_set_items;
                                }
                            } else {
                                i10 = R.id.pb_smart_set_details;
                            }
                        } else {
                            i10 = R.id.ml_smart_set_details;
                        }
                    } else {
                        i10 = R.id.ll_smart_set_details;
                    }
                } else {
                    i10 = R.id.lbl_smart_set_item_count;
                }
            } else {
                i10 = R.id.iv_image_preview;
            }
        }
        // Every failed lookup reaches here; getResourceName yields "package:type/entry", e.g. a
        // missing list gives "…:id/rv_smart_set_items".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onDestroyView() {
        // Detaches before the views go away, so no listener remains on the old RecyclerView or
        // MotionLayout once a new view is created.
        this.scrollHelper.detach();

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // 0 is View.VISIBLE.
        this.binding.pb_smart_set_details.setVisibility(0);
        SettingsFormBinding sfbBinding2 = binding;
        var context = requireContext();
        LayoutManager layoutManager = new LayoutManager(context);
        var recyclerView = ((RecyclerView) sfbBinding2.rv_smart_set_items);
        recyclerView.setLayoutManager(layoutManager);
        var smallMargin = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half);
        recyclerView.addItemDecoration(new SpacingItemDecoration(smallMargin, 3));

        // Button height plus four standard margins; with 48 px and 16 px that is 48 + 4 × 16 = 112
        // px.
        int fabBottomMargin = recyclerView.getResources().getDimensionPixelOffset(R.dimen.color_button_height) + 4 * recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_standard);

        recyclerView.addItemDecoration(new SpacingItemDecoration(fabBottomMargin, 1));

        recyclerView.setAdapter(this.adapter);

        // Needs toolbarBinding, which onCreateView has already set.
        this.updateToolbar();

        SettingsFormBinding sfbBinding3 = this.binding;

        sfbBinding3.fab_order_options.setOnClickListener(new SmartSetDetailsClickListener(this, 0));

        final String fileUrl = this.getViewModel().getSmartSet().getAvailableImageUrl();
        // With a null or empty image URL the preview gets no click listener at all.
        if (fileUrl != null && fileUrl.length() != 0) {
            final SettingsFormBinding sfbBinding4 = this.binding;
            sfbBinding4.iv_image_preview.setOnClickListener(new ViewClickListener(this, 2, fileUrl));
        }
        var toolbar = this.toolbarBinding.toolbar;
        toolbar.setNavigationOnClickListener(new SmartSetDetailsClickListener(this, 1));

        toolbar = this.toolbarBinding.toolbar;
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(20, this));

        final SettingsFormBinding sfbBinding5 = this.binding;
        sfbBinding5.ll_smart_set_details.setOnClickListener(new ActionClickListener(4));

        final SettingsFormBinding sfbBinding6 = this.binding;
        MotionLayout motionLayout;
        var view2 = sfbBinding6.ml_smart_set_details;
        // The binding holds this view only as View; when it is not a MotionLayout, attach receives
        // null instead.
        if (view2 instanceof MotionLayout) {
            motionLayout = (MotionLayout) view2;
        } else {
            motionLayout = null;
        }

        this.scrollHelper.attach((RecyclerView) sfbBinding6.rv_smart_set_items, motionLayout);

        // The view lifecycle owner drops this observer when the view is destroyed, so each
        // onViewCreated adds one fresh observer without stacking duplicates.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        this.getViewModel().smartSetState.observe(viewLifecycleOwner, new ForwardingObserver(4, new UiEventCollector(1, this, SmartSetDetailsFragment.class, "onSmartSetStateChanged", "onSmartSetStateChanged(Lcom/priverel/viewmodels/SmartSetDetailsViewModel$SmartSetState;)V", 0, 11)));
    }

    public final SmartSetViewModel2 getViewModel() {
        // First call triggers the lazy lookup, which needs the fragment attached.
        return (SmartSetViewModel2) this.viewModel.getValue();
    }

    public final void openOrDownloadFile() {
        var storage = BadgeUtils.getFileStorage();
        String pdfPath = this.getViewModel().getSmartSet().pdfFilePath;
        // Status is 1 for an empty path, 3 when storage already has the file and 2 when a path
        // exists but the file is not stored; the code goes through EnumCodes and TabTypeSwitchMap
        // to reach a switch case.
        int status = TextUtils.isEmpty(pdfPath) ? 1 : storage.isAvailable(pdfPath) ? 3 : 2;
        switch (TabTypeSwitchMap.fileStatusMapping[EnumCodes.ordinalOf(status)]) {
            case 1:
                this.openPdf();
                break;
            // Every status that does not map to case 1 starts a download instead of opening.
            default: {
                var context = this.requireContext();
                var url = this.getViewModel().getSmartSet().pdfFilePath;
                var requireActivity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ErrorDialogs dialogs = new ErrorDialogs(requireActivity);

                // The stored path serves both as the download URL and as the "fileName" parameter;
                // failures are shown through dialogs bound to the hosting activity.
                new FileDownloader(context, BadgeUtils.getFileStorage(), Collections.singletonMap("fileName", url), "SmartSetFile", url, true, dialogs).start();
                var vm = getViewModel();
                var tracker = vm.smartSetManager;
                // Without a smartSetManager the download still starts but no ActionHandler is
                // registered for this path.
                if (tracker != null) {
                    tracker.register(vm.getSmartSet().pdfFilePath, new ActionHandler(3, vm));
                }
                break;
            }
        }
    }

    /**
     * Rebuilds the toolbar from current storage state, so it can be called again after a download
     * changes what is stored.
     */
    public final void updateToolbar() {
        var fileUrl = getViewModel().getSmartSet().pdfFilePath;
        var binding = this.toolbarBinding;
        var toolbar = binding.toolbar;
        var menu = toolbar.getMenu();
        if (menu != null) {
            // Clearing first keeps repeated calls from stacking menu items from earlier
            // inflations.
            menu.clear();
        }

        var options = BadgeUtils.getFileStorage();
        // A stored file takes precedence; a non-empty path that is not stored gets the download
        // menu, and an empty path gets no menu.
        if (options.isAvailable(fileUrl)) {
            toolbar.inflateMenu(R.menu.pdf);
        } else if (fileUrl != null && fileUrl.length() != 0) {
            toolbar.inflateMenu(R.menu.download_file);
        }

        // findItem returns null when the inflated menu has no such item, and that result is passed
        // on unchanged.
        var found = toolbar.getMenu().findItem(R.id.action_open);
        ViewUtils.handleFragmentMenuClick(found, this, R.string.action_open_file, R.color.tooltip_smart_set_background);

        found = toolbar.getMenu().findItem(R.id.action_download);
        ViewUtils.handleFragmentMenuClick(found, this, R.string.action_download_file, R.color.tooltip_smart_set_background);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this.requireContext(), R.drawable.abc_ic_ab_back_material));

        var toolbarTitle = toolbarBinding.title;
        // The title view is set only when it really is a TextView; otherwise it is left untouched.
        var text = toolbarTitle instanceof TextView ? ((TextView) toolbarTitle) : null;
        if (text != null) {
            text.setAllCaps(false);
            text.setText(getString(R.string.title_activity_smart_set_details));
        }
    }

    /**
     * Text comes from the view model's smart set, but the preview image comes from the passed
     * fileEntry, so the two sources must describe the same set.
     */
    public final void bindSmartSet(FileEntry fileEntry) {
        var sfbBinding = this.binding;
        var title = getViewModel().getSmartSet().title;
        var tvDescription = (TextView) sfbBinding.tv_smart_set_description;
        tvDescription.setText(title);

        var vm = this.getViewModel();
        var categories = vm.repository.categories;
        var selected = vm.smartSet;
        // With no smart set loaded, -1 is looked up instead, and whatever name the repository
        // returns for it is shown.
        var categoryName = categories.getName(selected != null ? selected.nacsCategoryId : -1);
        var tvCategory = (TextView) sfbBinding.tv_smart_set_category;
        tvCategory.setText(categoryName);

        var current = this.getViewModel().smartSet;
        // An unloaded smart set shows "0"; an itemsCount of 12 shows "12".
        String itemCount = String.valueOf(current != null ? current.itemsCount : 0);
        var tvItemCount = (TextView) sfbBinding.tv_smart_set_item_count;
        tvItemCount.setText(itemCount);

        var ivImagePreview = (ImageView) sfbBinding.iv_image_preview;
        Intrinsics.checkNotNullExpressionValue(ivImagePreview, "ivImagePreview");
        var imageUrl = fileEntry.getAvailableImageUrl();
        // A null image URL throws NullPointerException here, before any image load starts.
        Intrinsics.checkNotNullExpressionValue(imageUrl, "getAvailableImageUrl(...)");
        CommonUtils.loadImageIfAttached(ivImagePreview, imageUrl);
    }
}
