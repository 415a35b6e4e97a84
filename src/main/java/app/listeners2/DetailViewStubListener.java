/*
 * Finishes three ViewStub inflations on the pricebook item details screen, chosen by kind. Each
 * branch checks the inflated view for the children it needs, builds a binding from them and stores
 * it on the activity. Branch 0 then adds the carousel to a constraint helper and updates the logo.
 * The other two branches detach the stub's listener, and branch 1 also updates the cost views. A
 * missing child ends inflation with a NullPointerException that names the first missing id, so the
 * layouts and these checks must stay in step.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FlyerItemBinding;
import app.ui.binding.PricebookItemDetailsBinding;
import app.ui.binding.RootViewBinding;
import app.ui.binding.StickyHeaderBinding;
import app.view.finder.UiHelpers;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.Group;

import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.coremark.R;
import com.priverel.custom_views.ImagesCarouselView;

import java.util.Arrays;

/**
 * Android calls onInflate after the stub has replaced itself with its layout, passing the new
 * view.
 */
public final class DetailViewStubListener implements ViewStub.OnInflateListener {

    public final PricebookItemDetailsActivity activity;
    // 0: image carousel, 1: allowance card, otherwise: item properties
    public final int kind;

    public DetailViewStubListener(PricebookItemDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        PricebookItemDetailsActivity receiver = this.activity;
        // Every branch reads the activity's binding, which must already be assigned.
        switch (this.kind) {
            case 0: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // A null inflated view gives nothing to bind, so this branch fails with a rootView
                // message.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The inflated root is itself the ImagesCarouselView, so the cast fails if the
                // layout's root changes type.
                ImagesCarouselView root = (ImagesCarouselView) view;
                receiver.carouselBinding = new RootViewBinding(root);
                PricebookItemDetailsBinding binding = receiver.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintHelper constraintHelper = binding.carouselHelper;
                int[] referencedIds = constraintHelper.getReferencedIds();
                Intrinsics.checkNotNullExpressionValue(referencedIds, "getReferencedIds(...)");
                int id = root.getId();
                int length = referencedIds.length;
                // setReferencedIds replaces the whole list, so the old ids are copied into an
                // array one slot longer and the carousel id goes last, e.g. [a, b] becomes [a, b,
                // carousel].
                int[] referencedIds2 = Arrays.copyOf(referencedIds, length + 1);
                referencedIds2[length] = id;
                constraintHelper.setReferencedIds(referencedIds2);
                // updateItemLogo runs only after carouselBinding is set and the helper includes
                // the carousel.
                receiver.updateItemLogo();
                break;
            }
            case 1: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // missingId starts at the first required child and moves to the next one as each
                // check passes, so the message names the first view that is absent.
                int missingId = R.id.bd_on_special;
                // bd_on_special is only checked for presence; the binding built below does not
                // keep it.
                TextView textView = (TextView) UiHelpers.findChildViewById(view, R.id.bd_on_special);
                if (textView != null) {
                    // The inflated root is cast to CardView, the card the binding wraps.
                    CardView cardView = (CardView) view;
                    TextView textView2 = (TextView) UiHelpers.findChildViewById(view, R.id.tv_allowance_date_until);
                    if (textView2 != null) {
                        // The binding pairs the card with the tv_allowance_date_until text view.
                        receiver.offerBinding = new StickyHeaderBinding(cardView, textView2);
                        PricebookItemDetailsBinding binding = receiver.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewStub allowanceStub = binding.allowanceStub;
                        // Detaches this listener from allowanceStub once the binding exists.
                        allowanceStub.setOnInflateListener(null);
                        // updateCostViews runs after offerBinding is set.
                        receiver.updateCostViews();
                        break;
                    }
                    missingId = R.id.tv_allowance_date_until;
                }
                // Reached only when a required child is missing; getResourceName turns the id into
                // its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // the id of the first required view that is missing
                int missingId;
                // Eleven groups, then eleven image views, then eleven text views are checked in a
                // fixed order, and the first null sets missingId and skips the rest.
                Group group = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_critical);
                if (group == null) {
                    missingId = R.id.gr_property_critical;
                } else {
                    Group group2 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_dairy);
                    if (group2 == null) {
                        missingId = R.id.gr_property_dairy;
                    } else {
                        Group group3 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_discontinued);
                        if (group3 == null) {
                            missingId = R.id.gr_property_discontinued;
                        } else {
                            Group group4 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_discontinued_with_replacement);
                            if (group4 == null) {
                                missingId = R.id.gr_property_discontinued_with_replacement;
                            } else {
                                Group group5 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_favorite);
                                if (group5 == null) {
                                    missingId = R.id.gr_property_favorite;
                                } else {
                                    Group group6 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_illegal);
                                    if (group6 == null) {
                                        missingId = R.id.gr_property_illegal;
                                    } else {
                                        Group group7 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_non_returnable);
                                        if (group7 == null) {
                                            missingId = R.id.gr_property_non_returnable;
                                        } else {
                                            Group group8 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_perishable);
                                            if (group8 == null) {
                                                missingId = R.id.gr_property_perishable;
                                            } else {
                                                Group group9 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_restricted);
                                                if (group9 == null) {
                                                    missingId = R.id.gr_property_restricted;
                                                } else {
                                                    Group group10 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_returnable);
                                                    if (group10 == null) {
                                                        missingId = R.id.gr_property_returnable;
                                                    } else {
                                                        Group group11 = (Group) UiHelpers.findChildViewById(view, R.id.gr_property_shelf_tag);
                                                        if (group11 == null) {
                                                            missingId = R.id.gr_property_shelf_tag;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_critical)) == null) {
                                                            missingId = R.id.iv_property_critical;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_dairy)) == null) {
                                                            missingId = R.id.iv_property_dairy;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_discontinued)) == null) {
                                                            missingId = R.id.iv_property_discontinued;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_discontinued_with_replacement)) == null) {
                                                            missingId = R.id.iv_property_discontinued_with_replacement;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_favorite)) == null) {
                                                            missingId = R.id.iv_property_favorite;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_illegal)) == null) {
                                                            missingId = R.id.iv_property_illegal;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_non_returnable)) == null) {
                                                            missingId = R.id.iv_property_non_returnable;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_perishable)) == null) {
                                                            missingId = R.id.iv_property_perishable;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_restricted)) == null) {
                                                            missingId = R.id.iv_property_restricted;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_returnable)) == null) {
                                                            missingId = R.id.iv_property_returnable;
                                                        } else if (((ImageView) UiHelpers.findChildViewById(view, R.id.iv_property_shelf_tag)) == null) {
                                                            missingId = R.id.iv_property_shelf_tag;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_critical)) == null) {
                                                            missingId = R.id.tv_property_critical;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_dairy)) == null) {
                                                            missingId = R.id.tv_property_dairy;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_discontinued)) == null) {
                                                            missingId = R.id.tv_property_discontinued;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_discontinued_with_replacement)) == null) {
                                                            missingId = R.id.tv_property_discontinued_with_replacement;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_favorite)) == null) {
                                                            missingId = R.id.tv_property_favorite;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_illegal)) == null) {
                                                            missingId = R.id.tv_property_illegal;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_non_returnable)) == null) {
                                                            missingId = R.id.tv_property_non_returnable;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_perishable)) == null) {
                                                            missingId = R.id.tv_property_perishable;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_restricted)) == null) {
                                                            missingId = R.id.tv_property_restricted;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_returnable)) == null) {
                                                            missingId = R.id.tv_property_returnable;
                                                        } else if (((TextView) UiHelpers.findChildViewById(view, R.id.tv_property_shelf_tag)) == null) {
                                                            missingId = R.id.tv_property_shelf_tag;
                                                        } else {
                                                            // The groups go to the binding in the order they
                                                            // were checked, after the root cast to CardView.
                                                            receiver.sortBinding = new FlyerItemBinding((CardView) view, group, group2, group3, group4, group5, group6, group7, group8, group9, group10, group11);
                                                            PricebookItemDetailsBinding binding = receiver.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ViewStub propertiesStub = binding.propertiesStub;
                                                            // The listener is cleared only when the binding
                                                            // holds a propertiesStub.
                                                            if (propertiesStub != null) {
                                                                propertiesStub.setOnInflateListener(null);
                                                            }
                                                            // Returning here is the only way this branch avoids
                                                            // the throw below.
                                                            return;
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
                // Uses the missingId chosen in the chain above, so the message names the first
                // absent view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

}
