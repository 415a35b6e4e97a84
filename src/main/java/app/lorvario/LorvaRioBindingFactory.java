/*
 * Builds the binding for the google-update screen from its inflated root, following the same
 * pattern as the download-file binder. One shared BINDER does 19 ordered child lookups, and
 * INSTANCE runs it and wraps the result in databinding.FragmentGoogleUpdateBinding. Fourteen of
 * the found views go into the LorvaRioBinding constructor; the barrier and the four guidelines are
 * required but only checked. Unlike the download binder, both divider views are kept here.
 */
package app.lorvario;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;
import com.priverel.custom_views.CircularProgress;

import app.ui.binding.LorvaRioBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the root of an inflated google-update layout into a LorvaRioBinding. Every listed id
 * is required. The first null lookup ends the chain and the method throws, so removing or renaming
 * any of these ids in the layout fails at bind time.
 */
public final class LorvaRioBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared function object whose constructor arguments only describe the reference: arity 1,
     * owner LorvaRioBinding, name bind. The lookups happen in invoke, and INSTANCE delegates to
     * this same object.
     */
    public static final LorvaRioBindingFactory BINDER = new LorvaRioBindingFactory(1, LorvaRioBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentLorvaRioBinding;", 0);

    /** The binder LorvaRioFragment binds with: BINDER's views under the fragment's names. */
    public static final Function1 INSTANCE =
            view -> new databinding.FragmentGoogleUpdateBinding((LorvaRioBinding) BINDER.invoke(view));

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException. A null passes the cast and
        // is rejected on the next line with the parameter name p0.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is set to each id just before that id is searched, so after any failed lookup it still
        // names the missing view. The barrier is searched first, so a layout missing both the
        // barrier and a button reports the barrier.
        int i = R.id.brr_navigation_buttons;
        // The barrier is required only: it is looked up, tested and then dropped, as are the four
        // guidelines below.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.brr_navigation_buttons)) != null) {
            i = R.id.btn_alternative_update;
            // The four buttons are kept in lookup order: btn_alternative_update,
            // btn_go_to_google_play, btn_start_google_update, btn_try_again. A view with a
            // matching id but another type throws ClassCastException here rather than the
            // missing-view error.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_alternative_update);
            if (materialButton != null) {
                i = R.id.btn_go_to_google_play;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_go_to_google_play);
                if (materialButton2 != null) {
                    i = R.id.btn_start_google_update;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_start_google_update);
                    if (materialButton3 != null) {
                        i = R.id.btn_try_again;
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_try_again);
                        if (materialButton4 != null) {
                            i = R.id.circular_progress;
                            // The view with this id must be a CircularProgress or a subclass of
                            // it, or the cast throws.
                            CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(view, R.id.circular_progress);
                            if (circularProgress != null) {
                                i = R.id.gl_horizontal_end;
                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_end)) != null) {
                                    i = R.id.gl_horizontal_start;
                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_start)) != null) {
                                        i = R.id.gl_vertical_end;
                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_end)) != null) {
                                            i = R.id.gl_vertical_start;
                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_start)) != null) {
                                                i = R.id.iv_blur_background;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_blur_background);
                                                if (imageView != null) {
                                                    i = R.id.iv_google_update;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_google_update);
                                                    if (imageView2 != null) {
                                                        i = R.id.lbl_divider;
                                                        // lbl_divider is kept here and goes to the
                                                        // constructor as the first of the five text views.
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_divider);
                                                        if (textView != null) {
                                                            i = R.id.tv_common_issues;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_common_issues);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_google_update_hint;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_google_update_hint);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_google_update_title;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_google_update_title);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_try_alternative;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_try_alternative);
                                                                        if (textView5 != null) {
                                                                            i = R.id.v_button_background;
                                                                            // Both remaining lookups keep their result as a
                                                                            // plain View without a cast. These ids may sit on
                                                                            // any widget type, and changing that type in the
                                                                            // layout cannot break binding.
                                                                            View buttonBackground = ViewBindings.findChildViewById(view, R.id.v_button_background);
                                                                            if (buttonBackground != null) {
                                                                                i = R.id.v_divider;
                                                                                View divider = ViewBindings.findChildViewById(view, R.id.v_divider);
                                                                                // Entering this block means all 19 lookups
                                                                                // succeeded.
                                                                                if (divider != null) {
                                                                                    // the root view must be a ConstraintLayout
                                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                    // Argument order must match the LorvaRioBinding
                                                                                    // constructor: four buttons, the progress view, two
                                                                                    // images, five text views, then the two plain views.
                                                                                    // Swapping same-typed views here still compiles but
                                                                                    // binds the wrong widgets.
                                                                                    return new LorvaRioBinding(materialButton, materialButton2, materialButton3, materialButton4, circularProgress, imageView, imageView2, textView, textView2, textView3, textView4, textView5, buttonBackground, divider);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message carries the full resource name of i, such
        // as Missing required view with ID: <package>:id/v_divider when only v_divider is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // Throwing here means invoke either returns a complete LorvaRioBinding or gives no binding
        // at all.
        throw new NullPointerException(message);
    }

    /**
     * Passes the reference description straight to FunctionReferenceImpl. The BINDER field is
     * where this file creates its instance.
     */
    public LorvaRioBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
