/*
 * Groups the location info screen's views into one holder whose fields never change after
 * construction. The constructor stores each view it is given as an already-found argument; it does
 * no lookup and no null check of its own. getRoot hands back the outer RelativeLayout. A caller
 * must pass the 23 views in parameter order, because many of them share a type and a swapped pair
 * would still compile.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.StickyHeaderBinding;

import com.priverel.autofittextview.AutofitTextView;

/**
 * The views of the location info screen (LocationInfoActivity), in the order the activity finds
 * them: the cut-off times card and list, the email and phone rows with their edit icons, the
 * toolbar header and the location's text fields.
 */
public final class LocationInfoBinding implements ViewBinding {
    /**
     * rootView is the layout's outermost view, the one getRoot returns.
     */
    public final RelativeLayout rootView;
    public final CardView cvCutOffTimes;
    public final ImageView ivEditEmail;
    public final ImageView ivEditSecondEmail;
    public final ImageView ivPhone;
    public final RelativeLayout rlEmail;
    public final RelativeLayout rlPhone;
    /**
     * rlSecondEmail is typed LinearLayout, unlike rlEmail and rlPhone. Code that handles the three
     * rows alike must therefore treat them through a common type such as View.
     */
    public final LinearLayout rlSecondEmail;
    public final RecyclerView rvCutOffTimes;
    /**
     * toolbarLocationInfo is a nested binding, not a view, and the toolbar header's own views are
     * reached through its fields.
     */
    public final StickyHeaderBinding toolbarLocationInfo;
    public final TextView tvEmailWarning;
    /**
     * The address, city, code, contact, fax, name, phone and state texts are AutofitTextViews. The
     * zip and both email texts are plain TextViews, so only the first group gets AutofitTextView's
     * members.
     */
    public final AutofitTextView tvLocationAddress;
    public final AutofitTextView tvLocationCity;
    public final AutofitTextView tvLocationCode;
    public final AutofitTextView tvLocationContact;
    public final TextView tvLocationEmail;
    public final AutofitTextView tvLocationFax;
    public final AutofitTextView tvLocationName;
    public final AutofitTextView tvLocationPhone;
    public final AutofitTextView tvLocationState;
    public final TextView tvLocationZip;
    public final TextView tvSecondLocationEmail;
    public final View vSeparatorSecondEmail;

    /**
     * Each parameter is stored in the field of the same name, in declaration order. A null
     * argument is kept as given and fails only when that field is used.
     */
    public LocationInfoBinding(RelativeLayout rootView, CardView cvCutOffTimes, ImageView ivEditEmail,
            ImageView ivEditSecondEmail, ImageView ivPhone, RelativeLayout rlEmail, RelativeLayout rlPhone,
            LinearLayout rlSecondEmail, RecyclerView rvCutOffTimes, StickyHeaderBinding toolbarLocationInfo,
            TextView tvEmailWarning, AutofitTextView tvLocationAddress, AutofitTextView tvLocationCity,
            AutofitTextView tvLocationCode, AutofitTextView tvLocationContact, TextView tvLocationEmail,
            AutofitTextView tvLocationFax, AutofitTextView tvLocationName, AutofitTextView tvLocationPhone,
            AutofitTextView tvLocationState, TextView tvLocationZip, TextView tvSecondLocationEmail,
            View vSeparatorSecondEmail) {
        this.rootView = rootView;
        this.cvCutOffTimes = cvCutOffTimes;
        this.ivEditEmail = ivEditEmail;
        this.ivEditSecondEmail = ivEditSecondEmail;
        this.ivPhone = ivPhone;
        this.rlEmail = rlEmail;
        this.rlPhone = rlPhone;
        this.rlSecondEmail = rlSecondEmail;
        this.rvCutOffTimes = rvCutOffTimes;
        this.toolbarLocationInfo = toolbarLocationInfo;
        this.tvEmailWarning = tvEmailWarning;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationCity = tvLocationCity;
        this.tvLocationCode = tvLocationCode;
        this.tvLocationContact = tvLocationContact;
        this.tvLocationEmail = tvLocationEmail;
        this.tvLocationFax = tvLocationFax;
        this.tvLocationName = tvLocationName;
        this.tvLocationPhone = tvLocationPhone;
        this.tvLocationState = tvLocationState;
        this.tvLocationZip = tvLocationZip;
        this.tvSecondLocationEmail = tvSecondLocationEmail;
        this.vSeparatorSecondEmail = vSeparatorSecondEmail;
    }

    /**
     * The return type is the narrower RelativeLayout rather than View, so callers get the root
     * without a cast.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
