package app.ui;

import androidx.fragment.app.Fragment;

/**
 * One tab of the graphs pager: its kind picks the fragment that createFragment builds. Each graph
 * fragment class holds the instance for its own kind, so tabs are compared by identity.
 */
public final class GraphTypeTab {
    public final int kind;

    public GraphTypeTab(int kind) {
        this.kind = kind;
    }

    public final Fragment createFragment() {
        switch (this.kind) {
            case 0:
                return new CriticalGraphFragment();
            case 1:
                return new EmptyGraphFragment();
            case 2:
                return new FavoritesTab();
            case 3:
                return new GraphsFragment();
            case 4:
                return new ParReasonsViewModel();
            case 5:
                return new CreditReasonsViewModel();
            default:
                return new TopCategoryFragment();
        }
    }
}
