/*
 * Turns the root view of an inflated download-file screen into a DownloadFileBinding by looking up
 * 30 child ids one after another and passing 17 of the found views to the binding's constructor.
 * The other 13 ids are only checked for presence: the guidelines, the dividers, the step 2 to 4
 * labels and several hint texts. The layout must still contain them. BINDER is the shared function
 * object that does the lookups, and INSTANCE runs BINDER and wraps its result for the fragment.
 * Any missing id stops the chain at that point, and the call throws with that id's name.
 */
package app.lorvario;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;


import app.ui.binding.DownloadFileBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl so the binder can be used wherever a one-argument Kotlin function
 * is expected. All of the lookup work lives in invoke, the single Function1 method.
 */
public final class DownloadFileBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance built with arity 1, owner DownloadFileBinding and the name bind.
     * FunctionReferenceImpl stores these arguments as the reference's description, and they play
     * no part in the lookups. INSTANCE calls this same object, so both share one lookup path.
     */
    public static final DownloadFileBindingFactory BINDER = new DownloadFileBindingFactory(1, DownloadFileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentDownloadFileBinding;", 0);

    /** The binder DownloadManagerFragment binds with: BINDER's views under the fragment's names. */
    public static final Function1 INSTANCE =
            view -> new databinding.FragmentDownloadFileBinding((DownloadFileBinding) BINDER.invoke(view));

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException before the null check runs.
        // A null passes the cast and is caught on the next line.
        View view = (View) obj;
        // Throws for a null root, naming the parameter p0, so the lookups below never run on null.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id about to be searched, and each step sets it before its lookup, so
        // a failed lookup leaves i naming exactly that view for the throw at the end. The lookup
        // order also decides which id is reported when several are missing. If both
        // btn_refresh_download and tv_total are absent, only btn_refresh_download is named.
        int i = R.id.btn_go_to_downloads;
        // findChildViewById returns null when no child of the root carries the id. If the id
        // exists on a view of another type, the cast to MaterialButton throws ClassCastException
        // instead of giving the missing-view error.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_go_to_downloads);
        if (materialButton != null) {
            i = R.id.btn_refresh_download;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_refresh_download);
            if (materialButton2 != null) {
                i = R.id.btn_start_downloading;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_start_downloading);
                if (materialButton3 != null) {
                    i = R.id.gl_horizontal_end;
                    // The four guidelines are looked up only to make them required. Their views
                    // are not kept and never reach the binding.
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_end)) != null) {
                        i = R.id.gl_horizontal_start;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_start)) != null) {
                            i = R.id.gl_vertical_end;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_end)) != null) {
                                i = R.id.gl_vertical_start;
                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_start)) != null) {
                                    i = R.id.gr_download_failed;
                                    // Four groups are kept: failed, idle, in progress and
                                    // succeeded. They go to the constructor in that order, right
                                    // after the three buttons.
                                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.gr_download_failed);
                                    if (group != null) {
                                        i = R.id.gr_download_idle;
                                        Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.gr_download_idle);
                                        if (group2 != null) {
                                            i = R.id.gr_download_in_progress;
                                            Group group3 = (Group) ViewBindings.findChildViewById(view, R.id.gr_download_in_progress);
                                            if (group3 != null) {
                                                i = R.id.gr_download_succeed;
                                                Group group4 = (Group) ViewBindings.findChildViewById(view, R.id.gr_download_succeed);
                                                if (group4 != null) {
                                                    i = R.id.iv_download_file;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_download_file);
                                                    if (imageView != null) {
                                                        i = R.id.lbl_divider;
                                                        // lbl_divider and ll_download_succeed_hints are
                                                        // presence checks only, as are tv_download_failed,
                                                        // tv_download_failed_hint, the step 2 to 4 texts,
                                                        // tv_download_update_subtitle and v_divider further
                                                        // down. Removing any of them from the layout still
                                                        // makes binding fail.
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.lbl_divider)) != null) {
                                                            i = R.id.ll_download_succeed_hints;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_download_succeed_hints)) != null) {
                                                                i = R.id.pb_download_update;
                                                                // The progress bar is kept and goes to the
                                                                // constructor right after the image, ahead of the
                                                                // eight text views.
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_download_update);
                                                                if (progressBar != null) {
                                                                    i = R.id.tv_cancel_download;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel_download);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_download_failed;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download_failed)) != null) {
                                                                            i = R.id.tv_download_failed_hint;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download_failed_hint)) != null) {
                                                                                i = R.id.tv_download_in_progress_hint;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_download_in_progress_hint);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tv_download_step_1;
                                                                                    // Only step 1 is kept. Steps 2 to 4 are required but
                                                                                    // dropped after their checks.
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_download_step_1);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.tv_download_step_2;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download_step_2)) != null) {
                                                                                            i = R.id.tv_download_step_3;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download_step_3)) != null) {
                                                                                                i = R.id.tv_download_step_4;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download_step_4)) != null) {
                                                                                                    i = R.id.tv_download_succeed_subtitle;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_download_succeed_subtitle);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.tv_download_update_subtitle;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download_update_subtitle)) != null) {
                                                                                                            i = R.id.tv_remaining;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_remaining);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R.id.tv_total;
                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = R.id.tv_troubleshooting;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_troubleshooting);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = R.id.tv_try_alternative;
                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_try_alternative);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = R.id.v_divider;
                                                                                                                            // v_divider is the last lookup and is tested as a
                                                                                                                            // plain View without a cast, so it may be any widget
                                                                                                                            // type. Entering this block means all 30 lookups
                                                                                                                            // succeeded.
                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_divider) != null) {
                                                                                                                                // the root view must be a ConstraintLayout
                                                                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                                                // Arguments follow lookup order: three buttons, four
                                                                                                                                // groups, the image, the progress bar, then eight
                                                                                                                                // text views from tv_cancel_download to
                                                                                                                                // tv_try_alternative. Exchanging two views of the
                                                                                                                                // same type here gives no compile error but would
                                                                                                                                // hand the binding the wrong widgets.
                                                                                                                                return new DownloadFileBinding(materialButton, materialButton2, materialButton3, group, group2, group3, group4, imageView, progressBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
        // Reached only when a lookup returned null. getResourceName yields the full resource name,
        // so a missing tv_total gives a message like Missing required view with ID:
        // <package>:id/tv_total.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // Throwing instead of returning means invoke never returns null. Callers get either a
        // complete binding or an exception.
        throw new NullPointerException(message);
    }

    /**
     * Forwards the reference description unchanged to FunctionReferenceImpl. BINDER is the only
     * instance this file creates.
     */
    public DownloadFileBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
