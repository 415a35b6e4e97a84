/*
 * Binds the browser download layout. invoke looks up each required child view by id and throws as
 * soon as one is missing. If all are present, it wraps the button and the link text view in an
 * ActionButtonBinding. INSTANCE runs BINDER and passes that result to
 * FragmentBrowserDownloadUpdateBinding, which gives the fragment the binding type it works with.
 */
package app.lorvario;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;

import app.ui.binding.ActionButtonBinding;

public final class BrowserDownloadUpdateBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The Kotlin function-reference metadata names ActionButtonBinding.bind with arity 1. invoke
     * is overridden and never reads these values, so they only describe the reference.
     */
    public static final BrowserDownloadUpdateBinder BINDER = new BrowserDownloadUpdateBinder(1, ActionButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentBrowserDownloadUpdateBinding;", 0);

    /** The binder BrowserDownloadUpdateFragment binds with: BINDER's views under the fragment's names. */
    public static final kotlin.jvm.functions.Function1 INSTANCE =
            view -> new databinding.FragmentBrowserDownloadUpdateBinding((ActionButtonBinding) BINDER.invoke(view));

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Each step sets i to the id it is about to look up, so when a lookup fails, i holds the
        // id of the first missing view for the exception message.
        int i = R.id.btn_browser_download;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_browser_download);
        if (materialButton != null) {
            i = R.id.gl_horizontal_end;
            // The four guidelines, the placeholder image, the hint and the subtitle are only
            // checked for presence. A layout without any of them fails to bind, but none of them
            // is stored.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_end)) != null) {
                i = R.id.gl_horizontal_start;
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_start)) != null) {
                    i = R.id.gl_vertical_end;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_end)) != null) {
                        i = R.id.gl_vertical_start;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_start)) != null) {
                            i = R.id.iv_browser_download_placeholder;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_browser_download_placeholder)) != null) {
                                i = R.id.tv_browser_download_hint;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_browser_download_hint)) != null) {
                                    i = R.id.tv_browser_download_link;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_browser_download_link);
                                    if (textView != null) {
                                        i = R.id.tv_browser_download_subtitle;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_browser_download_subtitle)) != null) {
                                            // The root view must be a ConstraintLayout.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // Only the button and the link TextView reach the
                                            // binding; the other views were checked and dropped.
                                            return new ActionButtonBinding(materialButton, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the id in i into its resource name;
        // for example, a layout lacking tv_browser_download_link fails with that id's name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public BrowserDownloadUpdateBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
