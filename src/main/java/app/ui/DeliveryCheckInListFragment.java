/*
 * Lists delivery check-ins in sections, showing either the submitted ones or the open ones. The
 * choice comes from the EXTRA_IS_SUBMITTED_ITEMS argument, which onCreate reads before any view is
 * built. onCreateView binds the layout, wires the add and submit buttons and sets the empty-state
 * text. onViewCreated observes itemsView or rowsView of ShortageViewModel. Each list update is
 * routed to onDeliveryCheckInItemsChanged2, which toggles the empty text and the submit group and
 * refills the adapter. openCheckInDetails starts the details screen, switching the store location
 * first when the entry belongs to another location.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.activity.DeliveryCheckInDetailsActivity;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapters.DeliveryCheckInAdapter;
import app.adapters.InventoryData;
import app.adapters.InventoryStatus;
import app.adapters.SectionItem;
import app.badge.FabScrollTouchListener;
import app.settings.AppPreferences;
import app.inventory4.ShortageViewModel;
import app.inventory5.InventoryEntity;
import app.lambdas.FlyerLazyFactory;
import app.listeners2.DetailLauncher;
import app.livedata.FunctionObserver;
import app.menu.ViewUtils;
import app.session.StoreLocationManager;
import app.ui.binding.FabHintBinding;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.layout.LazyInitializer;

public final class DeliveryCheckInListFragment extends Fragment {

    /**
     * The name is misleading: this lazily provides the ShortageViewModel, and getViewModel reads
     * it.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelStore;

    public final DeliveryCheckInAdapter adapter;

    public FlyerDetailsBinding binding;

    /**
     * true selects the submitted list and false selects the open list. It is set in onCreate and
     * read by onCreateView and onViewCreated.
     */
    public boolean submittedItems;

    public DeliveryCheckInListFragment() {
        super(R.layout.fragment_delivery_check_in_list);

        FlyerLazyFactory ownerLambda = new FlyerLazyFactory(17, this);
        Lazy ownerProducer = LazyKt.lazy(new LazyInitializer(ownerLambda, 12));
        KClass kClass = Reflection.getOrCreateKotlinClass(ShortageViewModel.class);

        this.viewModelStore = new androidx.lifecycle.ViewModelLazy(
            kClass,
                new ViewModelStoreLambda2(ownerProducer, 18),
                new DefaultFactoryProvider(this, ownerProducer, 9),
                new ViewModelStoreLambda2(ownerProducer, 19)
        );

        adapter = new DeliveryCheckInAdapter(this);
    }

    /**
     * Receives every list emitted by the observed LiveData. A null list changes nothing, and a
     * non-null list requires the binding from onCreateView, otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    public static final void onDeliveryCheckInItemsChanged2(DeliveryCheckInListFragment fragment, List items) {
        if (items != null) {
            FlyerDetailsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The view held in binding.toolbar is used as the no-data label.
            View tvNoData = (TextView) binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(tvNoData, "tvNoData");
            boolean empty = items.isEmpty();
            // The submit group stays hidden unless the loop below finds a qualifying item, so an
            // empty list keeps it GONE.
            int visibility = View.GONE;
            tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
            FlyerDetailsBinding view = fragment.binding;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group groupSubmit = (Group) view.flyerDetailsBar;
            Intrinsics.checkNotNullExpressionValue(groupSubmit, "groupSubmit");

            // The submit group is shown once a finished item is found that is not submitted yet
            for (SectionItem item : (List<SectionItem>) items) {
                // Items that are not InventoryData get a null status and are skipped. For example,
                // the list [SUBMITTED, FINISHED] skips the first entry and makes the group visible
                // on the second.
                InventoryData data = item instanceof InventoryData ? (InventoryData) item : null;
                InventoryStatus status = data != null ? data.state : null;
                if (status != InventoryStatus.FINISHED) continue;
                Intrinsics.checkNotNullParameter(item, "item");
                InventoryData data2 = item instanceof InventoryData ? (InventoryData) item : null;
                InventoryStatus status2 = data2 != null ? data2.state : null;
                if (status2 != InventoryStatus.SUBMITTED && status2 != InventoryStatus.SUBMITTED_WITH_EXCEPTION) {
                    visibility = View.VISIBLE;
                    break;
                }
            }

            groupSubmit.setVisibility(visibility);

            // The adapter keeps its own ArrayList. Clearing it and adding the new elements
            // replaces its contents, and notifyDataSetChanged then rebinds every row.
            DeliveryCheckInAdapter adapterRef = fragment.adapter;
            adapterRef.getClass();
            ArrayList list = adapterRef.items;
            list.clear();
            list.addAll(items);
            adapterRef.notifyDataSetChanged();
        } else {
            // A null emission leaves the empty text, the submit group and the adapter contents as
            // they were.
            fragment.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment cannot choose a list without arguments, so a missing bundle throws
        // IllegalArgumentException. A missing key falls back to false, which means the open list.
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("Argument is not provided");
        }
        submittedItems = arguments.getBoolean("EXTRA_IS_SUBMITTED_ITEMS", false);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_delivery_check_in_list, container, false);
        // id always holds the view being checked, so the thrown message names the first missing
        // child.
        int id = R.id.bg_submit_group;
        if (ViewBindings.findChildViewById(view, R.id.bg_submit_group) != null) {
            id = R.id.btn_submit;
            MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_submit);
            if (btnSubmit != null) {
                id = R.id.fab_add_delivery_check_in;
                FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_add_delivery_check_in);
                if (fabAdd != null) {
                    id = R.id.group_submit;
                    Group groupSubmit = (Group) ViewBindings.findChildViewById(view, R.id.group_submit);
                    if (groupSubmit != null) {
                        id = R.id.guideline_end;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end) != null) {
                            id = R.id.guideline_start;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start) != null) {
                                id = R.id.ll_create_check_in_hint;
                                View llCreateCheckInHint = ViewBindings.findChildViewById(view, R.id.ll_create_check_in_hint);
                                if (llCreateCheckInHint != null) {
                                    // The included hint layout gets its own binding, which is
                                    // later reached through binding.flyerMediaContainer.
                                    FabHintBinding hintBinding = FabHintBinding.bind(llCreateCheckInHint);
                                    id = R.id.rv_inventories_list;
                                    RecyclerView rvInventories = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_inventories_list);
                                    if (rvInventories != null) {
                                        id = R.id.tv_no_data;
                                        TextView tvNoData = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                        if (tvNoData != null) {
                                            id = R.id.tv_submission_prompt;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_submission_prompt) != null) {
                                                this.binding = new FlyerDetailsBinding(
                                                        (ConstraintLayout) view,
                                                        btnSubmit,
                                                        fabAdd,
                                                        groupSubmit,
                                                        hintBinding,
                                                        rvInventories,
                                                        tvNoData
                                                );

                                                // The same listener class serves both buttons. The
                                                // integer picks the action: 0 for the add button
                                                // here and 1 for the submit button below.
                                                fabAdd.setOnClickListener(new ActionClickListener3(this, 0));
                                                FlyerDetailsBinding binding = this.binding;
                                                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                FabScrollTouchListener touchListener = new FabScrollTouchListener((FloatingActionButton) binding.fabOrder);
                                                ((RecyclerView) binding.dataContainer).setOnTouchListener(touchListener);

                                                FlyerDetailsBinding binding3 = this.binding;
                                                if (binding3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                ActionClickListener3 submitListener = new ActionClickListener3(this, 1);
                                                ((MaterialButton) binding3.appBarLayout).setOnClickListener(submitListener);

                                                // Called only for its effect, so the view model is
                                                // created now rather than on the first list
                                                // emission.
                                                getViewModel();

                                                FlyerDetailsBinding binding4 = this.binding;
                                                if (binding4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                // The empty-state text differs between the submitted
                                                // list and the open list.
                                                String message = getString(
                                                        submittedItems
                                                                ? R.string.lbl_no_data_submitted_delivery_check_in
                                                                : R.string.lbl_your_deliveries_will_appear_here
                                                );
                                                ((TextView) binding4.toolbar).setText(message);

                                                // Only the open list shows the add button and its
                                                // hint. The hint is passed to ViewUtils.showOnce
                                                // under the binding class's simple name as a tag.
                                                if (!submittedItems) {
                                                    FlyerDetailsBinding binding5 = this.binding;
                                                    if (binding5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }

                                                    FabHintBinding binding6 = (FabHintBinding) binding5.flyerMediaContainer;
                                                    binding6.hintText.setText(getString(R.string.hint_fab_start_delivery));

                                                    ((FloatingActionButton) binding5.fabOrder).show();

                                                    String tag = FlyerDetailsBinding.class.getSimpleName();
                                                    ViewUtils.showOnce(binding6.container, tag);
                                                }

                                                FlyerDetailsBinding binding7 = this.binding;
                                                if (binding7 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }

                                                // The superslim LayoutManager lays out the sectioned
                                                // rows produced by the adapter.
                                                LayoutManager layoutManager = new LayoutManager(requireActivity());
                                                RecyclerView rvInventoriesList = (RecyclerView) binding7.dataContainer;
                                                rvInventoriesList.setLayoutManager(layoutManager);

                                                rvInventoriesList.setAdapter(adapter);

                                                FlyerDetailsBinding binding8 = this.binding;
                                                if (binding8 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }

                                                ConstraintLayout root = (ConstraintLayout) binding8.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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

        // Reached only when a required child is absent from the inflated layout.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The submitted list observes itemsView and the open list observes rowsView. Both
        // feed onDeliveryCheckInItemsChanged.
        if (submittedItems) {
            // Submitted list.
            androidx.lifecycle.LiveData liveData = getViewModel().itemsView;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new FunctionObserver(
                    11,
                    new ObserverCallback(1, this, DeliveryCheckInListFragment.class, "onDeliveryCheckInItemsChanged", "onDeliveryCheckInItemsChanged(Ljava/util/List;)V", 0, 8)
            ));
        } else {
            // Open list.
            androidx.lifecycle.LiveData liveData = getViewModel().rowsView;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new FunctionObserver(
                    11,
                    new ObserverCallback(1, this, DeliveryCheckInListFragment.class, "onDeliveryCheckInItemsChanged", "onDeliveryCheckInItemsChanged(Ljava/util/List;)V", 0, 9)
            ));
        }
    }

    /**
     * The first call creates the ShortageViewModel through ViewModelLazy, and later calls return
     * the same instance.
     */
    public final ShortageViewModel getViewModel() {
        return (ShortageViewModel) viewModelStore.getValue();
    }

    /**
     * Compares the session's location with the entry's location. When they differ, the inventory
     * id is stored in DeliveryCheckInDetailsActivity.currentInventoryId and
     * StoreLocationManager.selectLocation is asked to switch to the entry's location with the
     * details launcher.
     */
    public final void openCheckInDetails(InventoryEntity entity) {
        AppPreferences session = getViewModel().scanner;
        Intrinsics.checkNotNullExpressionValue(session, "session");
        int sessionLocationId = session.getLocationId();
        int entityLocationId = entity.locationId;

        if (sessionLocationId != entityLocationId) {
            int inventoryId = entity.inventoryId;
            StoreLocationManager locationsManager = getViewModel().printer;
            Intrinsics.checkNotNullExpressionValue(locationsManager, "locationsManager");
            DetailLauncher launcher = DeliveryCheckInDetailsActivity.navItem;
            DeliveryCheckInDetailsActivity.currentInventoryId = inventoryId;
            StoreLocationManager.selectLocation(
                    locationsManager,
                    entityLocationId,
                    launcher,
                    12
            );
            return;
        }
        // Same location: the inventory id is stored the same way and the details launcher runs
        // directly through the view model's syncService.
        ShortageViewModel viewModel = getViewModel();
        long inventoryId = entity.inventoryId;
        DetailLauncher launcher = DeliveryCheckInDetailsActivity.navItem;
        DeliveryCheckInDetailsActivity.currentInventoryId = inventoryId;
        viewModel.syncService.launch(launcher);
    }
}
