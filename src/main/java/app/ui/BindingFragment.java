/*
 * Abstract base that forwards the layout id its subclasses give to BaseListFragment.
 */
package app.ui;

public abstract class BindingFragment extends BaseListFragment {
    public BindingFragment(int i) {
        super(i);
    }
}
