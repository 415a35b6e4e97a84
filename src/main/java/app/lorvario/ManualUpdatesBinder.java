/*
 * Builds the view binding for the manual-updates screen from an inflated root view. invoke looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. When all are present, only the two buttons are kept in
 * the result. bindingFactory is the shared function-reference instance, and INSTANCE wraps its
 * result in a second binding type.
 */
package app.lorvario;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;

import app.ui.binding.FragmentManualUpdatesBinding;

public final class ManualUpdatesBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View argument that invoke expects; the other arguments are
     * reference metadata passed to FunctionReferenceImpl.
     */
    public static final ManualUpdatesBinder bindingFactory = new ManualUpdatesBinder(1, FragmentManualUpdatesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentManualUpdatesBinding;", 0);

    /** The binder ManualUpdatesFragment binds with: bindingFactory's views under the fragment's names. */
    public static final Function1 INSTANCE =
            view -> new databinding.FragmentManualUpdatesBinding((FragmentManualUpdatesBinding) bindingFactory.invoke(view));

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a View fails here with a ClassCastException.
        View p0 = (View) obj;
        // Id of the view being looked up, reported if it is missing
        int i = R.id.btn_browser_update;
        // findChildViewById searches the descendants of p0; a null result means the layout has no
        // view with that id.
        MaterialButton btnBrowserUpdate = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btn_browser_update);
        if (btnBrowserUpdate != null) {
            // i is updated before each lookup, so when a nested check falls through it still holds
            // the id that failed.
            i = R.id.btn_download_manager_update;
            MaterialButton btnDownloadManagerUpdate = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btn_download_manager_update);
            if (btnDownloadManagerUpdate != null) {
                i = R.id.gl_horizontal_end;
                // Guidelines, the image and the text views are only checked for presence; their
                // references are not kept.
                if (((Guideline) ViewBindings.findChildViewById(p0, R.id.gl_horizontal_end)) != null) {
                    i = R.id.gl_horizontal_start;
                    if (((Guideline) ViewBindings.findChildViewById(p0, R.id.gl_horizontal_start)) != null) {
                        i = R.id.gl_vertical_end;
                        if (((Guideline) ViewBindings.findChildViewById(p0, R.id.gl_vertical_end)) != null) {
                            i = R.id.gl_vertical_start;
                            if (((Guideline) ViewBindings.findChildViewById(p0, R.id.gl_vertical_start)) != null) {
                                i = R.id.iv_manual_update;
                                if (((ImageView) ViewBindings.findChildViewById(p0, R.id.iv_manual_update)) != null) {
                                    i = R.id.tv_browser_update;
                                    if (((TextView) ViewBindings.findChildViewById(p0, R.id.tv_browser_update)) != null) {
                                        i = R.id.tv_browser_update_hint;
                                        if (((TextView) ViewBindings.findChildViewById(p0, R.id.tv_browser_update_hint)) != null) {
                                            i = R.id.tv_download_manager_update;
                                            if (((TextView) ViewBindings.findChildViewById(p0, R.id.tv_download_manager_update)) != null) {
                                                i = R.id.tv_download_manager_update_hint;
                                                if (((TextView) ViewBindings.findChildViewById(p0, R.id.tv_download_manager_update_hint)) != null) {
                                                    i = R.id.tv_manual_updates_hint;
                                                    if (((TextView) ViewBindings.findChildViewById(p0, R.id.tv_manual_updates_hint)) != null) {
                                                        // The root must be a ConstraintLayout, so a root of
                                                        // another type throws here even when every child
                                                        // exists; the cast value is not stored.
                                                        ConstraintLayout layout = (ConstraintLayout) p0;
                                                        return new FragmentManualUpdatesBinding(btnBrowserUpdate, btnDownloadManagerUpdate);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. For example, if btn_browser_update exists but
        // btn_download_manager_update does not, i still holds the second id, and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }

    /**
     * Forwards all metadata to FunctionReferenceImpl unchanged.
     */
    public ManualUpdatesBinder(int i, Class cls, String name, String signature, int i2) {
        super(i, cls, name, signature, i2);
    }
}
