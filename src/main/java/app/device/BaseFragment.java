/*
 * Empty common base for the app's dialog fragments.
 */
package app.device;

import androidx.fragment.app.DialogFragment;

public abstract class BaseFragment extends DialogFragment {

}
