/*
 * Kotlin function object that binds the delivery check-in details layout. invoke looks up
 * twenty-five descendant views by id in a fixed order and stops at the first one that is missing.
 * Ten of them are only checked for presence and then dropped; the other fifteen, plus a nested
 * search-bar binding, are passed to the DeliveryCheckInDetailsBinding constructor. A missing view
 * surfaces as a NullPointerException naming that view's resource.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeliveryCheckInDetailsBinding;
import app.ui.binding.FlyerViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.ShadowView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeliveryCheckInDetailsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the constructor arguments only describe the referenced bind function
     * (arity 1, owner, name, JVM signature) and do not affect what invoke does.
     */
    public static final DeliveryCheckInDetailsBindingFactory BINDER = new DeliveryCheckInDetailsBindingFactory(1, DeliveryCheckInDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentDeliveryCheckinDetailsBinding;", 0);

    /**
     * Each lookup nests inside the previous success, so the first null ends the chain and control
     * drops to the throw at the end with i still naming the failed id.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i always holds the id of the lookup about to run, and it is set before that lookup, so
        // the error message can name the exact view that was missing.
        int i = R.id.app_bar_layout;
        // ViewBindings.findChildViewById looks among the root's descendants, not at the root
        // itself; this app bar view is only required to exist and is not kept in the binding.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout)) != null) {
            i = R.id.bottom_shadow_view;
            if (((ShadowView) ViewBindings.findChildViewById(view, R.id.bottom_shadow_view)) != null) {
                i = R.id.btn_extend_summary;
                // Kept views like this button go to the binding's constructor in the order they
                // were found here, so the argument list at the end must follow this order.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_extend_summary);
                if (materialButton != null) {
                    i = R.id.cl_delivery_checkin_details;
                    // Presence-only checks like this one make the layout fail fast when a
                    // structural view is removed, even though the binding never exposes it.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_delivery_checkin_details)) != null) {
                        i = R.id.collapsing_toolbar_layout;
                        if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout)) != null) {
                            i = R.id.coordinator_checkin;
                            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator_checkin)) != null) {
                                i = R.id.drawer_layout_filter;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.drawer_layout_filter)) != null) {
                                    i = R.id.fab_scan;
                                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_scan);
                                    if (floatingActionButton != null) {
                                        i = R.id.fl_progress;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_progress);
                                        if (frameLayout != null) {
                                            i = R.id.lbl_total_price;
                                            // The total-price label is only checked for presence;
                                            // the value views further down are the ones that are
                                            // kept.
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.lbl_total_price)) != null) {
                                                i = R.id.progress_bar;
                                                DotProgressBar dotProgressBar = (DotProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                if (dotProgressBar != null) {
                                                    i = R.id.rv_inventory_items;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_inventory_items);
                                                    if (recyclerView != null) {
                                                        i = R.id.tl_delivery_checkin;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tl_delivery_checkin);
                                                        if (tabLayout != null) {
                                                            i = R.id.toolbar_checkin;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_checkin);
                                                            if (toolbar != null) {
                                                                i = R.id.toolbar_search_delivery_checkin;
                                                                // The search toolbar is an included layout, fetched
                                                                // as a plain View and then wrapped in its own nested
                                                                // binding.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_search_delivery_checkin);
                                                                if (findChildViewById != null) {
                                                                    // bindSearch runs only after the include is known to
                                                                    // be non-null; the nested binding is passed on as
                                                                    // the eighth constructor argument.
                                                                    FlyerViewBindings bindSearch = FlyerViewBindings.bindSearch(findChildViewById);
                                                                    i = R.id.tv_header_name;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header_name);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_invoice_description;
                                                                        // Like the labels at the pieces-delivered and
                                                                        // pieces-shipped ids further down, the invoice
                                                                        // description is only checked for presence, while
                                                                        // the count and total views next to them are kept.
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_invoice_description)) != null) {
                                                                            i = R.id.tv_location_info_checkin;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_location_info_checkin);
                                                                            if (textView2 != null) {
                                                                                i = R.id.tv_no_data;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.tv_pieces_delivered_checkin;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_pieces_delivered_checkin)) != null) {
                                                                                        i = R.id.tv_pieces_delivered_count_checkin;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pieces_delivered_count_checkin);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.tv_pieces_shipped_checkin;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_pieces_shipped_checkin)) != null) {
                                                                                                i = R.id.tv_pieces_shipped_count_checkin;
                                                                                                AutofitTextView autofitTextView = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_pieces_shipped_count_checkin);
                                                                                                if (autofitTextView != null) {
                                                                                                    i = R.id.tv_total_cost;
                                                                                                    AutofitTextView autofitTextView2 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_total_cost);
                                                                                                    if (autofitTextView2 != null) {
                                                                                                        i = R.id.tv_total_invoices;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_invoices);
                                                                                                        if (textView5 != null) {
                                                                                                            // The cast requires the layout root to be a
                                                                                                            // RelativeLayout; any other root type fails here
                                                                                                            // with a ClassCastException rather than the
                                                                                                            // missing-view error.
                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                                                            // Fifteen kept views in lookup order: button, FAB,
                                                                                                            // progress frame, progress bar, list, tabs, toolbar,
                                                                                                            // search binding, header, location, no-data text,
                                                                                                            // delivered count, shipped count, total cost,
                                                                                                            // invoice count.
                                                                                                            return new DeliveryCheckInDetailsBinding(materialButton, floatingActionButton, frameLayout, dotProgressBar, recyclerView, tabLayout, toolbar, bindSearch, textView, textView2, textView3, textView4, autofitTextView, autofitTextView2, textView5);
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
        // Reached only when a lookup returned null. Example: if every view up to the location text
        // exists but the no-data text does not, i equals R.id.tv_no_data and the message ends with
        // that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Called only for BINDER; the values are stored by FunctionReferenceImpl for reflection and
     * equality of the reference.
     */
    public DeliveryCheckInDetailsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
