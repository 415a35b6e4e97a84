package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * List screens must implement setupViews. startSync defaults to a no-op, and observeData to
 * setupObservers, which does nothing unless a screen overrides it.
 */
public abstract class BaseListFragment extends Fragment {
    
    public BaseListFragment(int layoutId) {
        super(layoutId);
    }
    
    public abstract void setupViews();
    
    public void startSync() {
    }
    
    public void observeData() {
        setupObservers();
    }

    /** observeData under the name the inventories and flyers lists override: the data observers. */
    public void setupObservers() {
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The order is fixed: views and adapter first, then sync, then the data observers.
        this.setupViews();
        this.startSync();
        this.observeData();
    }
}
