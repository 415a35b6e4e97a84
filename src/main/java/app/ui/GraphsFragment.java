/*
 * Shows the selected order's items through a ChartItemAdapter list. The constructor sets up two
 * lazily created view models: one holds the selected order and page state, the other the item
 * list. onCreate launches GroupSkusByFilter for the selected order on the IO dispatcher, or opens
 * the main activity when no order is selected. onCreateView builds the binding and list spacing by
 * hand. onViewCreated feeds the item list and page state into the onDataChanged and onStateChanged
 * references.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChartItemAdapter;
import app.badge.SpacingItemDecoration;
import app.db.helpers.AppUtils;
import app.inventory4.GroupSkusByFilter;
import app.inventory4.OrderDetailViewModel2;
import app.inventory4.OrderItemsViewModel;
import app.lambdas.FlyerLazyFactory;
import app.livedata.FunctionObserver;
import app.order3.OrderEntity;
import app.ui.binding.RecyclerContainerBinding;
import app.ui.layout.LazyInitializer;
import app.util2.AppHelpers;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

public final class GraphsFragment extends Fragment {
    public static final GraphTypeTab ADAPTER_FACTORY = new GraphTypeTab(3);
    /**
     * Built once per fragment instance, so it and its items outlive view recreation and are
     * reattached to each new list.
     */
    public final ChartItemAdapter adapter;
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public RecyclerContainerBinding binding;
    public final androidx.lifecycle.ViewModelLazy dataViewModel;
    public final androidx.lifecycle.ViewModelLazy pageViewModel;

    public GraphsFragment() {

        // Both view models resolve their store owner lazily in NONE mode, and onCreate is where
        // each is first read.
        final FlyerLazyFactory lambda = new FlyerLazyFactory(23, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(lambda, 20));
        KClass pageClass = Reflection.getOrCreateKotlinClass(OrderDetailViewModel2.class);
        ViewModelStoreSupplier pageStore = new ViewModelStoreSupplier(lazy, 4);
        ViewModelStoreSupplier pageStore1 = new ViewModelStoreSupplier(lazy, 5);
        DefaultFactoryProvider pageFactory = new DefaultFactoryProvider(this, lazy, 17);
        this.pageViewModel = new androidx.lifecycle.ViewModelLazy(pageClass, pageStore, pageFactory, pageStore1);

        FragmentViewModelProvider viewModelLazy = new FragmentViewModelProvider(this, 20);
        Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(viewModelLazy, 21));
        KClass itemsClass = Reflection.getOrCreateKotlinClass(OrderItemsViewModel.class);
        ViewModelStoreSupplier viewModelStore = new ViewModelStoreSupplier(lazy2, 6);
        ViewModelStoreSupplier itemsStore1 = new ViewModelStoreSupplier(lazy2, 7);
        DefaultFactoryProvider itemsFactory = new DefaultFactoryProvider(this, lazy2, 18);
        this.dataViewModel = new androidx.lifecycle.ViewModelLazy(itemsClass, viewModelStore, itemsFactory, itemsStore1);

        this.adapter = new ChartItemAdapter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OrderItemsViewModel itemsViewModel = (OrderItemsViewModel) this.dataViewModel.getValue();
        OrderDetailViewModel2 pageModel = (OrderDetailViewModel2) this.pageViewModel.getValue();
        OrderEntity orderEntity = pageModel.selected;
        // With no selected order, the main activity is opened and the grouping job is never
        // launched.
        if (orderEntity == null) {
            int i = MainActivity.ZERO_VALUE;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AppHelpers.openMainActivity(activity);
            return;
        }
        // Runs in the items view model's scope on the IO dispatcher, so the work continues across
        // configuration changes and is cancelled when that view model is cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GroupSkusByFilter(itemsViewModel, orderEntity, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_hash_tag_graph, viewGroup, false);
        RecyclerView findViewById = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_horizontal_chart);
        // A layout without rv_horizontal_chart fails fast with the missing view's resource name.
        if (findViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rv_horizontal_chart)));
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        this.binding = new RecyclerContainerBinding(frameLayout, findViewById);
        Resources resources = findViewById.getResources();
        int marginRes = R.dimen.margin_standard;
        int margin = resources.getDimensionPixelOffset(marginRes);
        findViewById.addItemDecoration(new SpacingItemDecoration(margin, 2));
        Resources resources2 = findViewById.getResources();
        int buttonHeightRes = R.dimen.color_button_height;
        // The second spacing is one button height plus a margin on each side. For example, a 48 px
        // button with 16 px margins gives 48 + 16 × 2 = 80 px.
        int offset = resources2.getDimensionPixelOffset(buttonHeightRes) + (findViewById.getResources().getDimensionPixelOffset(marginRes) * 2);
        findViewById.addItemDecoration(new SpacingItemDecoration(offset, 1));
        findViewById.setAdapter(this.adapter);
        RecyclerContainerBinding recyclerContainerBinding = this.binding;
        Intrinsics.checkNotNull(recyclerContainerBinding);
        FrameLayout frameLayout2 = recyclerContainerBinding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "getRoot(...)");
        return frameLayout2;
    }

    @Override
    public final void onDestroyView() {
        // Drops the view references, since the fragment and its adapter outlive the view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ObserverCallback dataCallback = new ObserverCallback(1, this, GraphsFragment.class, "onDataChanged", "onDataChanged(Ljava/util/List;)V", 0, 23);
        OrderItemsViewModel itemsViewModel = (OrderItemsViewModel) this.dataViewModel.getValue();
        // Observed with the view lifecycle owner, so each recreated view registers fresh observers
        // and the old ones are removed at onDestroyView.
        itemsViewModel.items.observe(getViewLifecycleOwner(), new FunctionObserver(21, dataCallback));

        OrderDetailViewModel2 pageModel = (OrderDetailViewModel2) this.pageViewModel.getValue();
        ObserverCallback stateCallback = new ObserverCallback(1, this, GraphsFragment.class, "onStateChanged", "onStateChanged(Lcom/priverel/adapters/GraphsFragmentsAdapter$GraphPage;)V", 0, 24);
        // Page-state updates from the page view model reach this fragment the same way, through
        // the onStateChanged reference.
        pageModel.item.observe(getViewLifecycleOwner(), new FunctionObserver(21, stateCallback));
    }
}
