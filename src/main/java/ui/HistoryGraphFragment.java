package ui;

import app.ui.GraphTypeTab;
import app.ui.GraphsFragment;

/**
 * The graphs pager's hash tag chart page (app.ui.GraphsFragment, tab kind 3) under the name the
 * order graphs pager (com.priverel.fragments.GraphsFragment) adds it by: the same tab instance, as
 * the pages compare tabs by identity.
 */
public final class HistoryGraphFragment {
    public static final GraphTypeTab FACTORY = GraphsFragment.ADAPTER_FACTORY;

    private HistoryGraphFragment() {
    }
}
