package permission;

import com.priverel.coremark.R;

/**
 * The view ids of the permission request dialog (layout dialog_permission_require).
 */
public final class IdRes {
    public static final int btn_allow = R.id.btn_allow;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int tv_explanation = R.id.tv_explanation;
    public static final int tv_title = R.id.tv_title;

    private IdRes() {
    }
}
