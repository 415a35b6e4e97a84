package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * List screens must implement setupViews. startSync defaults to setupListeners and observeData to
 * setupObservers, which do nothing unless a screen overrides them.
 */
public abstract class BaseListFragment extends Fragment {
    
    public BaseListFragment(int layoutId) {
        super(layoutId);
    }
    
    public abstract void setupViews();
    
    public void startSync() {
        setupListeners();
    }

    /** startSync under the name the flyers list overrides: the views' listeners. */
    public void setupListeners() {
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
