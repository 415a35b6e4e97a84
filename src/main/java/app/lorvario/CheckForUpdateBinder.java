/*
 * Binds the check-for-update layout. invoke looks up every required child view by id in a fixed
 * order and stops with an exception at the first one that is missing. When all are found, it
 * builds a CheckForUpdateBindingImpl from the fourteen views the screen works with: five buttons,
 * a progress view, five groups, one image and two text views. Guidelines, placeholder images,
 * static labels and the developer-notes layout are only checked for presence. INSTANCE is the same
 * object as BINDER, so both names bind identically.
 */
package app.lorvario;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;
import com.priverel.custom_views.CircularProgress;

import app.ui.binding.CheckForUpdateBindingImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckForUpdateBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The function-reference metadata names CheckForUpdateBindingImpl.bind with arity 1. invoke is
     * overridden and does not read these values, so they describe the reference rather than drive
     * the binding.
     */
    public static final CheckForUpdateBinder BINDER = new CheckForUpdateBinder(1, CheckForUpdateBindingImpl.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentCheckForUpdateBinding;", 0);

    /** BINDER under the name the check-for-update screen binds with. */
    public static final CheckForUpdateBinder INSTANCE = BINDER;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast straight to View; any other type fails here with a
        // ClassCastException before any lookup runs.
        View view = (View) obj;
        // i is set to each id just before its lookup, so on failure it names the first missing
        // view. The order of checks therefore decides which view is reported when several are
        // absent.
        int i = R.id.btn_continue_update;
        // findChildViewById returns null when no view with the id exists under view, and that null
        // is what each nested if tests.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_continue_update);
        if (materialButton != null) {
            i = R.id.btn_no_updates_close;
            // The five buttons are looked up in the order continue, no-updates close,
            // not-supported close, skip and refresh. That order matches the first five constructor
            // arguments of the returned binding.
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_no_updates_close);
            if (materialButton2 != null) {
                i = R.id.btn_not_supported_close;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_not_supported_close);
                if (materialButton3 != null) {
                    i = R.id.btn_skip_update;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_skip_update);
                    if (materialButton4 != null) {
                        i = R.id.btn_update_refresh;
                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_update_refresh);
                        if (materialButton5 != null) {
                            i = R.id.circular_progress;
                            // The CircularProgress is kept and becomes the sixth constructor
                            // argument.
                            CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(view, R.id.circular_progress);
                            if (circularProgress != null) {
                                i = R.id.gl_horizontal_end;
                                // Six guidelines follow: both horizontal ones and two vertical
                                // pairs, the second pair suffixed 1. None of them is stored, but a
                                // layout lacking any one still fails to bind.
                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_end)) != null) {
                                    i = R.id.gl_horizontal_start;
                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_horizontal_start)) != null) {
                                        i = R.id.gl_vertical_end;
                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_end)) != null) {
                                            i = R.id.gl_vertical_end1;
                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_end1)) != null) {
                                                i = R.id.gl_vertical_start;
                                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_start)) != null) {
                                                    i = R.id.gl_vertical_start1;
                                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.gl_vertical_start1)) != null) {
                                                        i = R.id.gr_check_for_update;
                                                        // The five Groups are check-for-update, no-updates,
                                                        // update-available, updates-not-found and
                                                        // updates-not-supported. In this order they become
                                                        // arguments seven to eleven.
                                                        Group group = (Group) ViewBindings.findChildViewById(view, R.id.gr_check_for_update);
                                                        if (group != null) {
                                                            i = R.id.gr_no_updates;
                                                            Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.gr_no_updates);
                                                            if (group2 != null) {
                                                                i = R.id.gr_update_available;
                                                                Group group3 = (Group) ViewBindings.findChildViewById(view, R.id.gr_update_available);
                                                                if (group3 != null) {
                                                                    i = R.id.gr_updates_not_found;
                                                                    Group group4 = (Group) ViewBindings.findChildViewById(view, R.id.gr_updates_not_found);
                                                                    if (group4 != null) {
                                                                        i = R.id.gr_updates_not_supported;
                                                                        Group group5 = (Group) ViewBindings.findChildViewById(view, R.id.gr_updates_not_supported);
                                                                        if (group5 != null) {
                                                                            i = R.id.iv_blur_background;
                                                                            // iv_blur_background is the only ImageView kept, as
                                                                            // the twelfth argument. The five placeholder and
                                                                            // status images checked after it are presence checks
                                                                            // only.
                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_blur_background);
                                                                            if (imageView != null) {
                                                                                i = R.id.iv_check_for_updates_placeholder;
                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_check_for_updates_placeholder)) != null) {
                                                                                    i = R.id.iv_checking_updates_failed_placeholder;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_checking_updates_failed_placeholder)) != null) {
                                                                                        i = R.id.iv_checking_updates_not_supported_placeholder;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_checking_updates_not_supported_placeholder)) != null) {
                                                                                            i = R.id.iv_no_updates_placeholder;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_updates_placeholder)) != null) {
                                                                                                i = R.id.iv_update_available;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_update_available)) != null) {
                                                                                                    i = R.id.lbl_checking_updates_failed;
                                                                                                    // Of the three lbl_ views, only lbl_update_available
                                                                                                    // is stored, as the thirteenth argument. The failed
                                                                                                    // and not-supported labels are checked and dropped.
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.lbl_checking_updates_failed)) != null) {
                                                                                                        i = R.id.lbl_checking_updates_not_supported;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.lbl_checking_updates_not_supported)) != null) {
                                                                                                            i = R.id.lbl_update_available;
                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_update_available);
                                                                                                            if (textView != null) {
                                                                                                                i = R.id.ll_developer_notes;
                                                                                                                // ll_developer_notes must exist as a LinearLayout,
                                                                                                                // but it is not passed on. The hint and no-updates
                                                                                                                // texts after it are likewise only checked.
                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_developer_notes)) != null) {
                                                                                                                    i = R.id.tv_check_for_update_hint;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_check_for_update_hint)) != null) {
                                                                                                                        i = R.id.tv_no_updates;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_no_updates)) != null) {
                                                                                                                            i = R.id.tv_release_notes;
                                                                                                                            // tv_release_notes is the last stored view and the
                                                                                                                            // fourteenth argument. Its title view is the final
                                                                                                                            // presence check before the binding is built.
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_release_notes);
                                                                                                                            if (textView2 != null) {
                                                                                                                                i = R.id.tv_release_notes_title;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_release_notes_title)) != null) {
                                                                                                                                    // The root view must be a ConstraintLayout.
                                                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                                    // The arguments follow the lookup order of the
                                                                                                                                    // stored views. A view newly added to the binding
                                                                                                                                    // must be looked up here and placed where the
                                                                                                                                    // constructor expects it.
                                                                                                                                    return new CheckForUpdateBindingImpl(materialButton, materialButton2, materialButton3, materialButton4, materialButton5, circularProgress, group, group2, group3, group4, group5, imageView, textView, textView2);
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
        }
        // Reached from any failed check. For example, if gr_no_updates is missing, i was last set
        // to R.id.gr_no_updates, and getResourceName puts that id's resource name at the end of
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes the function-reference metadata straight to FunctionReferenceImpl; nothing else is
     * stored.
     */
    public CheckForUpdateBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
