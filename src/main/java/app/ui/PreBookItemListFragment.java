/*
 * Shows pre-book items from the repository LiveData of FeatureHolderViewModel. onCreate fetches
 * the view model, and onViewCreated reads the arguments to choose what to observe. Without
 * arguments the full list is observed. With arguments, EXTRA_IS_RELEASED chooses between the
 * discounted and the not-discounted filter, and each choice has its own StatusObserver mode.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;

import app.adapters.FlyerOrderAdapter;
import app.badge.DividerDecoration;
import app.badge.BadgeUtils;
import app.inventory4.FeatureHolderViewModel;
import app.inventory4.ItemFilterFunction;

public class PreBookItemListFragment extends Fragment {

    public final FlyerOrderAdapter adapter;
    /**
     * Remains false when the fragment has no arguments or lacks the key.
     */
    public boolean released;
    public FeatureHolderViewModel viewModel;

    public PreBookItemListFragment() {
        adapter = new FlyerOrderAdapter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        // Built by hand from the fragment's own store, default factory and creation extras, so the
        // view model lives as long as this fragment.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FeatureHolderViewModel.class);
        String className = viewModelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they cannot form the key.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }

        // The key follows the library's default-key format, so any other default lookup of
        // FeatureHolderViewModel in the same store gets this instance.
        viewModel = (FeatureHolderViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), FeatureHolderViewModel.class);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_pre_book_item_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            released = getArguments().getBoolean("EXTRA_IS_RELEASED", false);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        requireActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new DividerDecoration(requireActivity()));

        // No arguments means the whole unfiltered list. Otherwise Transformations.map derives a
        // filtered list from the same source, and it is observed only while the view exists.
        if (getArguments() == null) {
            androidx.lifecycle.MutableLiveData itemsLiveData = (androidx.lifecycle.MutableLiveData) viewModel.repository.holder.liveData;

            itemsLiveData.observe(getViewLifecycleOwner(), new StatusObserver(this, 0));
        } else if (released) {
            androidx.lifecycle.Transformations.map((androidx.lifecycle.MutableLiveData) viewModel.repository.holder.liveData, ItemFilterFunction.FILTER_DISCOUNTED)
                    .observe(getViewLifecycleOwner(), new StatusObserver(this, 1));
        } else {
            androidx.lifecycle.Transformations.map((androidx.lifecycle.MutableLiveData) viewModel.repository.holder.liveData, ItemFilterFunction.FILTER_NOT_DISCOUNTED)
                    .observe(getViewLifecycleOwner(), new StatusObserver(this, 2));
        }

        recyclerView.setAdapter(adapter);
        // Links the adapter to the no-data label so the label reflects whether the adapter has
        // rows.
        BadgeUtils.bindEmptyView(adapter, view.findViewById(R.id.tv_no_data));
    }
}
