package permission;

import com.priverel.coremark.R;

/**
 * The layout of the permission request dialog.
 */
public final class LayoutRes {
    public static final int dialog_permission_require = R.layout.dialog_permission_require;

    private LayoutRes() {
    }
}
