package app.dispatch;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * DispatchAdapter under the name the pre-book tabs (TabLayoutFragment) configure their tabs by: the
 * same strategy, chosen by the same kind (24 sets nothing; the tab counters set the texts).
 */
public final class DispatchStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final DispatchAdapter adapter;

    public DispatchStrategy(int kind) {
        this.adapter = new DispatchAdapter(kind);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        this.adapter.onConfigureTab(tab, position);
    }
}
