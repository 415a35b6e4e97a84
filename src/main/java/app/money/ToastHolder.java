/*
 * One shared short Toast, created on first use of this class; TivaApp.instance must already be set
 * by then.
 */
package app.money;

import android.widget.Toast;

import com.priverel.TivaApp;

public abstract class ToastHolder {
    public static final Toast sharedToast = Toast.makeText(TivaApp.instance, null, Toast.LENGTH_SHORT);
}
