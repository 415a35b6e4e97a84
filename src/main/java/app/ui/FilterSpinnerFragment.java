package app.ui;

import androidx.fragment.app.Fragment;

/**
 * The base of the filter spinner fragments (smart sets, new items, flyer types): each subclass
 * fixes the spinner's type.
 */
public abstract class FilterSpinnerFragment extends Fragment {

    /** The kind of list that this spinner filters. */
    public abstract SpinnerType getSpinnerType();
}
