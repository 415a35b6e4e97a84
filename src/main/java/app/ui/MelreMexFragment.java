package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import app.adapters.MelreMexAdapter2;
import app.dispatch2.SwitchingCallback;
import app.inventory4.PromoPowers2;
import app.inventory4.PromoPowersViewModel;
import app.sync2.SyncType;
import app.ui.binding.ListRefreshBinding;
import app.update.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import melremex.MelreMex;

import java.util.ArrayList;
import java.util.List;

/**
 * The promo powers (MelreMex) list of the current location, opened from the drawer
 * (ExpoFlyersFragmentSpec): the promotions with dates under "available for pre-book", the others
 * under "available promo power"; a tap opens the promo's details (ActionClickListener 20), a pull
 * syncs the promo powers.
 */
public final class MelreMexFragment extends Fragment {
    public static final String TAG = "MelreMexFragment";
    public static final int titleRes = R.string.lbl_promo_power;
    public static final int menuRes = R.menu.empty;
    public static final int colorRes = R.color.promo_power_primary;
    public static final boolean enabled = true;

    public ListRefreshBinding binding;
    public PromoPowersViewModel viewModel;
    /** The rows' click host: ActionClickListener 20 reads this fragment as its target. */
    public final MelreMexAdapter2 adapter = new MelreMexAdapter2(new SwitchingCallback(14, this));

    public MelreMexFragment() {
        super(R.layout.fragment_promo_powers);
    }

    public final ListRefreshBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(PromoPowersViewModel.class);
        // The view model reloads the location's promo powers on each repository change; it stops
        // observing in onCleared.
        this.viewModel.repository.melreMexRepository.promoPowersLiveData.observeForever(this.viewModel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.binding = (ListRefreshBinding) PromoPowersBinder.BIND.invoke(view);
        SwipeRefreshLayout refreshLayout = this.binding.refreshLayout;
        refreshLayout.setSaveEnabled(false);
        ErrorReporter.setupRefreshLayout(refreshLayout);
        ErrorReporter.bindSync(refreshLayout, SyncType.PROMO_POWER_PULL_SYNC);
        RecyclerView list = this.binding.list;
        list.setLayoutManager(new LayoutManager(requireActivity()));
        list.setAdapter(this.adapter);
        this.binding.progressBar.setVisibility(this.viewModel.promoPowers.getValue() == null ? View.VISIBLE : View.GONE);
        this.viewModel.promoPowers.observe(getViewLifecycleOwner(), value -> onPromoPowers((PromoPowers2) value));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ErrorReporter.resume(this.binding.refreshLayout);
    }

    /**
     * Rebuilds the sections (promotions with dates first, then the others, each in the given
     * order), stops the refresh and the progress bar, and shows the no-data text for an empty list.
     */
    public final void onPromoPowers(PromoPowers2 state) {
        MelreMexAdapter2 melreMexAdapter = this.adapter;
        List promoPowers = state.promoPowers;
        melreMexAdapter.sourceItems = promoPowers;
        melreMexAdapter.rows.clear();
        ArrayList withDates = new ArrayList();
        ArrayList withoutDates = new ArrayList();
        for (Object promoPower : promoPowers) {
            if (((MelreMex) promoPower).hasDates()) {
                withDates.add(promoPower);
            } else {
                withoutDates.add(promoPower);
            }
        }
        melreMexAdapter.addSection(withDates, R.string.lbl_available_for_prebook);
        melreMexAdapter.addSection(withoutDates, R.string.lbl_available_promo_power);
        melreMexAdapter.notifyDataSetChanged();
        this.binding.refreshLayout.setRefreshing(false);
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.text.setVisibility(promoPowers.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
