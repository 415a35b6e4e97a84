/*
 * Binds the flyer details screen and several other rows and screens through one class. inflate
 * inflates the flyer details layout and finds its views. It binds the info bar and media container
 * through their own bind methods and builds the data container inline. It then returns a binding
 * from the seven-argument constructor, or throws NullPointerException naming the first required
 * view that is absent. The other constructors pack views found elsewhere into the same seven
 * general slots, plus the extra named fields each sets; any field a constructor leaves unset stays
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ortiz.touchview.TouchImageView;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.custom_views.CircularProgress;
import com.priverel.custom_views.ImagesCarouselView;
import com.priverel.utils.ui.AppDrawerLayout;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.ShadowView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FlyerDetailsBinding implements ViewBinding {

  /**
   * What each of these seven slots holds depends on the constructor. For example, the invoice row
   * puts its checkbox in appBarLayout and its radio button in flyerDetailsBar, while inflate puts
   * the real app bar there. Callers must know which constructor made the binding before casting a
   * slot.
   */
  public final View root;
  public final View appBarLayout;
  public final Object fabOrder;
  public final Object flyerDetailsBar;
  public final Object flyerMediaContainer;
  public final Object dataContainer;
  public final Object toolbar;
  /**
   * The root that a list row's holder clicks and pads (smart set rows, invoice selection rows);
   * set by the two ConstraintLayout row constructors.
   */
  public View container;
  /** The invoice selection row's layout that takes the row's clicks (the root once more). */
  public View itemLayout;
  /** The invoice selection row's views, as its constructor gets them. */
  public View cbInvoice;
  public View rbInvoice;
  public View sepBottom;
  public View tvInvoiceNumber;
  public View tvItemsCount;
  /**
   * The price book image preview's views (PriceBookImagePreviewActivity, MultiLambda 6): the
   * carousel, the zoomable image, its preview image and the progress.
   */
  public View imagesCarousel;
  public View ivItemLogo;
  public View ivItemLogoPreview;
  public View ivProgress;
  /** Set only by the price book screen's constructor: its toolbar header and landscape toolbar. */
  public Object toolbarLandContainer;
  public Object categorySelectorExpandable;

  /**
   * Used by inflate, where appBarLayout and fabOrder may be null because those lookups are
   * optional, while every other argument has been null-checked. dataContainer takes the backdrop
   * argument, which inflate fills with the data container binding.
   */
  public FlyerDetailsBinding(View rootView,
                             View appBarLayout,
                             View fabOrder,
                             Object flyerDetailsBar,
                             ViewBinding flyerMediaContainer,
                             Object backdrop,
                             View toolbar) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.fabOrder = fabOrder;
    this.flyerDetailsBar = flyerDetailsBar;
    this.flyerMediaContainer = flyerMediaContainer;
    this.dataContainer = backdrop;
    this.toolbar = toolbar;
  }

  /**
   * Image preview constructor: root holds the carousel, appBarLayout the zoomable image, fabOrder
   * the back button, flyerMediaContainer the progress, dataContainer the toolbar and toolbar the
   * autofit text. The group lands in flyerDetailsBar.
   */
  public FlyerDetailsBinding(@NonNull ConstraintLayout rootView,
                             @NonNull Group group,
                             @NonNull ImagesCarouselView carousel,
                             @NonNull TouchImageView iv_itemImagePath,
                             @NonNull ImageView btnBack,
                             @NonNull CircularProgress progress,
                             @NonNull Toolbar toolbar,
                             @NonNull AutofitTextView autofitTextView) {
    this.flyerDetailsBar = group;
    this.root = carousel;
    this.appBarLayout = iv_itemImagePath;
    this.fabOrder = btnBack;
    this.flyerMediaContainer = progress;
    this.dataContainer = toolbar;
    this.toolbar = autofitTextView;
    this.imagesCarousel = carousel;
    this.ivItemLogo = iv_itemImagePath;
    this.ivItemLogoPreview = btnBack;
    this.ivProgress = progress;
  }

  /**
   * Multiplier row constructor: the unit icon goes to appBarLayout and the multiplier text to
   * toolbar. The quantity hint and quantity go to fabOrder and flyerDetailsBar, and the price hint
   * and price to flyerMediaContainer and dataContainer. container is the root, and the invoice and
   * preview fields stay null.
   */
  public FlyerDetailsBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView ivMultiplierUnit,
                             @NonNull TextView tvMultiplier,
                             @NonNull TextView tvItemQuantityHint,
                             @NonNull TextView tvItemQuantity,
                             @NonNull TextView tvItemPriceHint,
                             @NonNull TextView tvItemPrice) {
    this.root = rootView;
    this.appBarLayout = ivMultiplierUnit;
    this.toolbar = tvMultiplier;
    this.fabOrder = tvItemQuantityHint;
    this.flyerDetailsBar = tvItemQuantity;
    this.flyerMediaContainer = tvItemPriceHint;
    this.dataContainer = tvItemPrice;
    this.container = rootView;
  }

  /**
   * Invoice selection row constructor: the general slots and the named invoice fields point at the
   * same views, so either name reaches the checkbox, radio button, separator and both texts.
   * innerLayout is reachable only through fabOrder.
   */
  public FlyerDetailsBinding(@NonNull ConstraintLayout rootView,
                             @NonNull CheckBox checkBox,
                             @NonNull ConstraintLayout innerLayout,
                             @NonNull RadioButton radioButton,
                             @NonNull View view,
                             @NonNull TextView firstText,
                             @NonNull TextView secondText) {
    this.root = rootView;
    this.appBarLayout = checkBox;
    this.fabOrder = innerLayout;
    this.flyerDetailsBar = radioButton;
    this.flyerMediaContainer = view;
    this.toolbar = firstText;
    this.dataContainer = secondText;
    this.container = rootView;
    this.itemLayout = rootView;
    this.cbInvoice = checkBox;
    this.rbInvoice = radioButton;
    this.sepBottom = view;
    this.tvInvoiceNumber = firstText;
    this.tvItemsCount = secondText;
  }

  /**
   * Drawer screen constructor: root is the drawerLayout argument. The header binding is stored in
   * both dataContainer and toolbarLandContainer, and the second menu in both toolbar and
   * categorySelectorExpandable. The first menu goes to flyerMediaContainer and the content binding
   * to fabOrder.
   */
  public FlyerDetailsBinding(@NonNull AppDrawerLayout layout,
                             @NonNull AppDrawerLayout drawerLayout,
                             @NonNull CircularProgress progress,
                             @NonNull FabHintBinding content,
                             @NonNull ImageView imageView,
                             @NonNull OrdersListBinding firstMenu,
                             @NonNull StickyHeaderBinding header,
                             @NonNull OrdersListBinding secondMenu) {
    this.root = drawerLayout;
    this.appBarLayout = progress;
    this.fabOrder = content;
    this.flyerDetailsBar = imageView;
    this.flyerMediaContainer = firstMenu;
    this.dataContainer = header;
    this.toolbar = secondMenu;
    this.toolbarLandContainer = header;
    this.categorySelectorExpandable = secondMenu;
  }

  /**
   * Inflated with attachToRoot false, so parent only supplies layout parameters and the caller
   * must add the root itself. Required lookups run in a fixed order, with id set just before each
   * one, so a break reports the first missing view. A view present with the wrong type fails its
   * cast with ClassCastException instead.
   */
  public static FlyerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_flyer_details, parent, false);
    // These views are optional and may be absent in some layout variants.
    AppBarLayout app_bar_layout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
    CollapsingToolbarLayout collapsing_toolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
    CoordinatorLayout coordinator_layout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);
    ExtendedFloatingActionButton fab_order = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_order);
    int id;
    // Leaving this block by break skips the return and reaches the throw below, which reads id to
    // name the missing view through the root's resources.
    missingId: {
      id = R.id.flyer_details_bar;
      View FlyerDetailsBar = ViewBindings.findChildViewById(rootView, R.id.flyer_details_bar);
      if (FlyerDetailsBar == null) {
        break missingId;
      }
      ChangeFieldValueDialogBinding flyer_details_bar = ChangeFieldValueDialogBinding.bindFlyerInfo(FlyerDetailsBar);

      id = R.id.flyer_media_container;
      View flyerMedia = ViewBindings.findChildViewById(rootView, R.id.flyer_media_container);
      if (flyerMedia == null) {
        break missingId;
      }
      // bindFlyerMedia requires the container to be a RelativeLayout holding both switch arrows,
      // the media pager and the tab strip, and throws its own NullPointerException naming
      // whichever is missing.
      FlyerViewBindings flyer_media_container = FlyerViewBindings.bindFlyerMedia(flyerMedia);

      Guideline guideline_center_vertical = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_center_vertical);

      id = R.id.rl_data_container;
      View dataContainerView = ViewBindings.findChildViewById(rootView, R.id.rl_data_container);
      if (dataContainerView == null) {
        break missingId;
      }

      // The data container is bound inline; its missing views are reported against its own resources.
      int dataId;
      // Breaks from this nested block set dataId and land on the throw right after it, which
      // resolves the name through dataContainerView's resources. Breaks to missingId from inside
      // skip that throw and use id instead.
      missingDataId: {
        ViewBindings.findChildViewById(dataContainerView, R.id.dropdown_view);
        // Looked up without a null check, so the data container binding's switchLeft may be null.
        ExtendedFloatingActionButton data_fab_order = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(dataContainerView, R.id.fab_order);

        dataId = R.id.pb_flyer_items_loading;
        DotProgressBar pb_flyer_items_loading = (DotProgressBar) ViewBindings.findChildViewById(dataContainerView, R.id.pb_flyer_items_loading);
        if (pb_flyer_items_loading == null) {
          break missingDataId;
        }
        // Cast only after the progress bar check, so a data container that is not a RelativeLayout
        // fails with ClassCastException, not a missing view error.
        RelativeLayout dataRoot = (RelativeLayout) dataContainerView;

        dataId = R.id.rv_flyer_items;
        RecyclerView rv_flyer_items = (RecyclerView) ViewBindings.findChildViewById(dataContainerView, R.id.rv_flyer_items);
        if (rv_flyer_items == null) {
          break missingDataId;
        }
        TextView tv_flyer_set = (TextView) ViewBindings.findChildViewById(dataContainerView, R.id.tv_flyer_set);
        // With these four argument types the most specific constructor is chosen: the fab lands in
        // switchLeft, the progress bar in pager, the RelativeLayout in switchRight and the item
        // list in tabLayout.
        FlyerViewBindings data_container = new FlyerViewBindings(data_fab_order, pb_flyer_items_loading, dataRoot, rv_flyer_items);

        ShadowView shadow_toolbar = (ShadowView) ViewBindings.findChildViewById(rootView, R.id.shadow_toolbar);

        // Though still inside missingDataId, these checks break to missingId, so a missing shadow
        // or toolbar is reported with id against the root's resources.
        id = R.id.shadow_top;
        ShadowView shadow_top = (ShadowView) ViewBindings.findChildViewById(rootView, R.id.shadow_top);
        if (shadow_top == null) {
          break missingId;
        }

        ShadowView shadow_vertical = (ShadowView) ViewBindings.findChildViewById(rootView, R.id.shadow_vertical);

        id = R.id.toolbar_flyer_details;
        Toolbar toolbar_flyer_details = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_flyer_details);
        if (toolbar_flyer_details == null) {
          break missingId;
        }

        return new FlyerDetailsBinding(rootView, app_bar_layout, fab_order, flyer_details_bar, flyer_media_container, data_container, toolbar_flyer_details);
      }
      String missingDataName = dataContainerView.getResources().getResourceName(dataId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingDataName));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
