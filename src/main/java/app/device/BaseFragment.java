package app.device;

import androidx.fragment.app.w_2;

/**
 * Common base for the app's fragments; it adds no members.
 */
public abstract class BaseFragment extends w_2 {

}
