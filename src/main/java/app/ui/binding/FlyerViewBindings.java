/*
 * Holds four general view slots (switchLeft, switchRight, pager and tabLayout) that different
 * layouts fill in different ways. bindFlyerMedia, bindSearch and bindClose each look up their
 * required views in order. They record the id before each lookup so a missing one is named in the
 * NullPointerException, then pass the views to the general four-argument constructor. bindSearch
 * also copies them into its named search fields. The other constructors pack views found elsewhere
 * into the same slots, and the getters return slots under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FlyerViewBindings implements ViewBinding {

	/**
	 * Which view each slot holds depends on the constructor or bind method; for example,
	 * bindSearch puts the search field in switchRight and the search toolbar in tabLayout.
	 */
	public final Object switchRight;
	public final View switchLeft;
	public final Object pager;
	public final View tabLayout;

	/**
	 * Set only by bindSearch: the search bar's views under the names its screens read them by.
	 */
	public ImageView searchIcon;
	public ImageView searchButton;
	/** The clear button, under the name the physical inventory screen reads it by. */
	public ImageView clearButton;
	public EditText etSearch;
	public EditText searchInput;
	public EditText searchField;
	public EditText input;
	public RecyclerView rvActiveFilters;
	public Toolbar toolbar;
	/**
	 * Set only by SmartSetOrderDialog: its option rows (fill in missing items, order this smart
	 * set, restock), which the four-view constructor keeps as switchRight, pager and tabLayout.
	 */
	public RelativeLayout optionFillIn;
	public RelativeLayout optionStartOrder;
	public RelativeLayout optionRestock;

	/**
	 * Keeps the frame root in switchRight, the linear layout in switchLeft, the autofit text in
	 * pager and the text in tabLayout.
	 */
	public FlyerViewBindings(@NonNull FrameLayout rootView, @NonNull LinearLayout root,
							 @NonNull AutofitTextView overlay, @NonNull TextView btnBack) {
		this.switchRight = rootView;
		this.switchLeft = root;
		this.pager = overlay;
		this.tabLayout = btnBack;
	}

	/**
	 * Keeps the fab in switchLeft, the filter list in switchRight, the right toolbar button in
	 * pager and the focus start text in tabLayout.
	 */
	public FlyerViewBindings(ConstraintLayout root,
							 ExtendedFloatingActionButton focusStartContainer,
							 RecyclerView rvActiveFilters,
							 ToolbarTitleBinding toolbar,
							 TextView toolbarBtnRight,
							 TextView btnFocusStart) {
		this.switchLeft = focusStartContainer;
		this.switchRight = rvActiveFilters;
		this.pager = toolbarBtnRight;
		this.tabLayout = btnFocusStart;
	}

	public FlyerViewBindings(View switchLeft,
							 Object switchRight,
							 Object pager,
							 View tabLayout) {
		this.switchLeft = switchLeft;
		this.switchRight = switchRight;
		this.pager = pager;
		this.tabLayout = tabLayout;
	}

	/**
	 * Chosen over the general constructor whenever the arguments have exactly these types, as in
	 * FlyerDetailsBinding.inflate, so the progress bar goes to pager and the RelativeLayout to
	 * switchRight.
	 */
	public FlyerViewBindings(ExtendedFloatingActionButton fabOrder,
							 DotProgressBar progressBar,
							 RelativeLayout dataRoot,
							 RecyclerView itemsList) {
		this.switchLeft = fabOrder;
		this.pager = progressBar;
		this.switchRight = dataRoot;
		this.tabLayout = itemsList;
	}

	/**
	 * Goes through the general constructor: the close icon lands in switchLeft, its clickable area
	 * in switchRight, the title in pager and the root in tabLayout. The root must be a
	 * ConstraintLayout, or the cast throws ClassCastException.
	 */
	public static FlyerViewBindings bindClose(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_close;
			ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
			if (btnBack == null) {
				break missingId;
			}

			id = R.id.iv_close_clickable_area;
			View closeClickableArea = ViewBindings.findChildViewById(rootView, R.id.iv_close_clickable_area);
			if (closeClickableArea == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
			if (title == null) {
				break missingId;
			}

			ConstraintLayout rootView2 = (ConstraintLayout) rootView;
			return new FlyerViewBindings(btnBack, closeClickableArea, title, rootView2);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/** The search toolbar's binding, as the CGO and physical inventory screens call it. */
	public static FlyerViewBindings bind(@NonNull View rootView) {
		return bindSearch(rootView);
	}

	/**
	 * Requires the clear button, search field, filter list and search toolbar, checked in that
	 * order, and a ConstraintLayout root.
	 */
	public static FlyerViewBindings bindSearch(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.btn_clear_search;
			ImageView btnClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_clear_search);
			if (btnClearSearch == null) {
				break missingId;
			}

			id = R.id.et_search;
			EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
			if (etSearch == null) {
				break missingId;
			}

			id = R.id.rv_active_filters;
			RecyclerView rvActiveFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_active_filters);
			if (rvActiveFilters == null) {
				break missingId;
			}

			id = R.id.toolbar_search;
			Toolbar toolBarSearch = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_search);
			if (toolBarSearch == null) {
				break missingId;
			}

			ConstraintLayout rootView2 = (ConstraintLayout) rootView;
			// The general constructor stores the clear button in switchLeft, the search field in
			// switchRight, the filter list in pager and the toolbar in tabLayout. The named fields
			// below repeat the same views, with the clear button behind all three icon names.
			FlyerViewBindings search = new FlyerViewBindings(btnClearSearch, etSearch, rvActiveFilters, toolBarSearch);
			search.searchIcon = btnClearSearch;
			search.searchButton = btnClearSearch;
			search.clearButton = btnClearSearch;
			search.etSearch = search.searchInput = search.searchField = search.input = etSearch;
			search.rvActiveFilters = rvActiveFilters;
			search.toolbar = toolBarSearch;
			return search;
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/** bindFlyerMedia under the name the flyer info screen calls. */
	public static FlyerViewBindings bindMedia(@NonNull View rootView) {
		return bindFlyerMedia(rootView);
	}

	/**
	 * The root must be a RelativeLayout, and the cast runs only after all four views are found, so
	 * a missing view is reported before a wrong root type.
	 */
	public static FlyerViewBindings bindFlyerMedia(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_switch_left;
			ImageView iv_switch_left = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch_left);
			if (iv_switch_left == null) {
				break missingId;
			}

			id = R.id.iv_switch_right;
			ImageView iv_switch_right = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch_right);
			if (iv_switch_right == null) {
				break missingId;
			}

			id = R.id.pager_media;
			ViewPager2 vp_flyer_media = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.pager_media);
			if (vp_flyer_media == null) {
				break missingId;
			}

			id = R.id.tab_layout;
			TabLayout tab_layout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
			if (tab_layout == null) {
				break missingId;
			}

			RelativeLayout rootLayout = (RelativeLayout) rootView;
			return new FlyerViewBindings(iv_switch_left, iv_switch_right, vp_flyer_media, tab_layout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/** The media container's tab strip (the view a tutorial points at). */
	public View getPrimaryView() {
		// Only after bindFlyerMedia is this the tab strip; after bindSearch it is the search
		// toolbar, and after bindClose the root layout.
		return tabLayout;
	}

	/** pager, under the name the set details sheet reads its set-info row by. */
	public Object getSetInfo() {
		return pager;
	}

	/** switchRight under the name the set details sheet's show listener reads (its items binding). */
	public Object getBody() {
		return switchRight;
	}
}
