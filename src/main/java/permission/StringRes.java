/*
 * Gives the permission dialog's string resource ids as constants that other classes read.
 */
package permission;

import com.priverel.coremark.R;

/**
 * The titles and explanations of the permission request dialog, one explanation per Permission.
 */
public final class StringRes {
    /**
     * The dialog's general title; the notifications permission has its own title below.
     */
    public static final int title_permission = R.string.title_permission;
    public static final int title_permission_notifications = R.string.title_permission_notifications;
    public static final int msg_camera_permission = R.string.msg_camera_permission;
    public static final int msg_coarse_location_permission = R.string.msg_coarse_location_permission;
    public static final int msg_bluetooth_connect_permission = R.string.msg_bluetooth_connect_permission;
    public static final int msg_notifications_permission = R.string.msg_notifications_permission;
    public static final int msg_external_storage_permission = R.string.msg_external_storage_permission;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private StringRes() {
    }
}
