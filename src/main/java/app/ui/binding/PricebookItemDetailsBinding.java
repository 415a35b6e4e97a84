/*
 * Holds the pricebook item details screen's views in final fields, together with nested bindings
 * of the types ProductDetailBinding, StickyHeaderBinding and OrdersListBinding. The constructor
 * receives everything already found and stores it without checks. Many of the arguments are also
 * fanned out by chained assignment to one to three further fields, so each alias holds the same
 * reference as its source. Some aliases are declared with a broader type than their source. Four
 * aliases share a single ViewStub, which can be inflated only once.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The pricebook item details screen. Some views are also stored under the other names that the
 * screen's listeners read them by.
 */
public final class PricebookItemDetailsBinding implements ViewBinding {

  public final View root;
  public final Barrier barrierImagePreview;
  /**
   * Declared as ConstraintHelper but holds the Barrier from barrierImagePreview. Barrier extends
   * ConstraintHelper, so only the helper's methods are reachable through this name.
   */
  public final ConstraintHelper carouselHelper;
  /**
   * Each inventory badge is also stored under the next field's name: high stock as
   * inventorySecondBadge, low stock as inventoryFourthBadge and out of stock as outOfStockBadge.
   * Each pair shares one TextView.
   */
  public final TextView bdInventoryHighStock;
  public final TextView inventorySecondBadge;
  public final TextView bdInventoryLowStock;
  public final TextView inventoryFourthBadge;
  public final TextView bdInventoryOutOfStock;
  public final TextView outOfStockBadge;
  public final ConstraintLayout clContent;
  public final FloatingActionButton fabScan;
  public final FlexboxLayout fblInventoryBadgeContainer;
  public final FlexboxLayout inventoryBadgeContainer;
  public final FlexboxLayout flPropertiesContainer;
  public final FlexboxLayout propertiesContainer;
  public final FrameLayout flYoutubeFragmentContainer;
  public final Group groupAbout;
  public final ViewStub imagesCarousel;
  public final AppCompatImageView ivItemLogo;
  /**
   * Same AppCompatImageView as ivItemLogo. An image loaded through either name appears in the one
   * view.
   */
  public final AppCompatImageView itemImageView;
  public final TextView lblAverageDailySales;
  public final TextView lblCaseInventoryLevel;
  public final TextView lblCategory;
  public final TextView lblEachInventoryLevel;
  public final TextView lblNewItemAbout;
  public final ViewStub lblOnSpecial;
  /**
   * Same ViewStub as lblOnSpecial. A ViewStub leaves its parent once inflated, so inflating
   * through either name uses it up for both, and a second inflate throws IllegalStateException.
   * After that, the inflated view must be kept from inflate's return value rather than read from
   * these fields.
   */
  public final ViewStub allowanceStub;
  public final TextView lblReplenishmentDate;
  public final TextView lblRetail;
  public final TextView lblSellSize;
  public final TextView lblSubcategory;
  public final TextView lblUnitSize;
  public final TextView lblUpc;
  public final TextView lblUpc2;
  public final ProductDetailBinding pricebookItemBadges;
  /**
   * Same ProductDetailBinding as pricebookItemBadges, so badge views read through either name are
   * the same views.
   */
  public final ProductDetailBinding productDetail;
  public final ScrollView scrollView;
  public final View sepAbout;
  public final View sepItemInfo;
  public final Group srpGroup;
  public final StickyHeaderBinding toolbarDetailView;
  /**
   * Typed OrdersListBinding, unlike toolbarDetailView's StickyHeaderBinding. Both are stored
   * exactly as passed, so either may be null if the caller supplies null.
   */
  public final OrdersListBinding toolbarDetailViewTablet;
  /**
   * vsTooltip, propertiesStub, propertyStub and sortStub are one ViewStub. Once it has been
   * inflated through any of them, a further inflate through any name throws IllegalStateException
   * because the stub is no longer in the hierarchy.
   */
  public final ViewStub vsTooltip;
  public final ViewStub propertiesStub;
  public final ViewStub propertyStub;
  public final ViewStub sortStub;
  public final TextView tvAverageDailySales;
  public final TextView tvCaseInventoryLevel;
  public final TextView tvCategory;
  public final TextView tvDescription;
  public final TextView tvEachInventoryLevel;
  public final TextView tvGp;
  public final TextView tvItemCost;
  public final TextView tvItemOldCost;
  public final TextView tvItemPropertyCritical;
  public final TextView itemPropertyCritical;
  public final TextView tvItemPropertyDiary;
  /**
   * Holds the same view as tvItemPropertyDiary. The two names are spelled differently, so a text
   * search for one misses the other.
   */
  public final TextView itemPropertyDairy;
  public final TextView tvItemPropertyDiscontinued;
  public final TextView itemPropertyDiscontinued;
  public final TextView tvItemPropertyDiscontinuedWithReplacement;
  public final TextView itemPropertyDiscontinuedWithReplacement;
  public final TextView tvItemPropertyFavourite;
  public final TextView itemPropertyFavourite;
  public final TextView tvItemPropertyIllegal;
  public final TextView itemPropertyIllegal;
  public final TextView tvItemPropertyPerishable;
  public final TextView itemPropertyPerishable;
  public final TextView tvItemPropertyRestricted;
  public final TextView itemPropertyRestricted;
  public final TextView tvItemPropertyReturnable;
  public final TextView itemPropertyReturnable;
  /**
   * Unlike the property texts above it, this one has no second name.
   */
  public final TextView tvItemPropertyShelfTag;
  public final TextView tvNewItemAbout;
  public final TextView tvReplenishmentDate;
  public final TextView tvRetail;
  public final TextView tvSellSize;
  public final TextView tvSku;
  public final TextView tvSrp;
  public final TextView tvSubcategory;
  public final TextView tvUnitSize;
  public final TextView tvUpc;
  public final TextView tvUpc2;
  /**
   * vHintClickArea, stickyView and detailsContainer are one plain View. A listener, visibility or
   * layout change set through any of the three applies to the same view.
   */
  public final View vHintClickArea;
  public final View stickyView;
  public final View detailsContainer;

  /**
   * Stores every argument in the order given, with no checks. With long runs of TextView
   * parameters side by side, a swapped pair still compiles and shows text in the wrong place.
   */
  public PricebookItemDetailsBinding(View rootView, Barrier barrierImagePreview, TextView bdInventoryHighStock, TextView bdInventoryLowStock,
      TextView bdInventoryOutOfStock, ConstraintLayout clContent, FloatingActionButton fabScan, FlexboxLayout
      fblInventoryBadgeContainer, FlexboxLayout flPropertiesContainer, FrameLayout flYoutubeFragmentContainer,
      Group groupAbout, ViewStub imagesCarousel, AppCompatImageView ivItemLogo, TextView lblAverageDailySales,
      TextView lblCaseInventoryLevel, TextView lblCategory, TextView lblEachInventoryLevel, TextView
      lblNewItemAbout, ViewStub lblOnSpecial, TextView lblReplenishmentDate, TextView lblRetail, TextView
      lblSellSize, TextView lblSubcategory, TextView lblUnitSize, TextView lblUpc, TextView lblUpc2,
      ProductDetailBinding pricebookItemBadges, ScrollView scrollView, View sepAbout, View sepItemInfo, Group
      srpGroup, StickyHeaderBinding toolbarDetailView, OrdersListBinding toolbarDetailViewTablet, ViewStub
      vsTooltip, TextView tvAverageDailySales, TextView tvCaseInventoryLevel, TextView tvCategory, TextView
      tvDescription, TextView tvEachInventoryLevel, TextView tvGp, TextView tvItemCost, TextView
      tvItemOldCost, TextView tvItemPropertyCritical, TextView tvItemPropertyDiary, TextView
      tvItemPropertyDiscontinued, TextView tvItemPropertyDiscontinuedWithReplacement, TextView
      tvItemPropertyFavourite, TextView tvItemPropertyIllegal, TextView tvItemPropertyPerishable, TextView
      tvItemPropertyRestricted, TextView tvItemPropertyReturnable, TextView tvItemPropertyShelfTag, TextView
      tvNewItemAbout, TextView tvReplenishmentDate, TextView tvRetail, TextView tvSellSize, TextView tvSku,
      TextView tvSrp, TextView tvSubcategory, TextView tvUnitSize, TextView tvUpc, TextView tvUpc2, View
      vHintClickArea) {
    this.root = rootView;
    // barrierImagePreview is assigned first, and the value of that assignment, still a Barrier, is
    // widened into carouselHelper. Both fields hold one reference.
    this.carouselHelper = this.barrierImagePreview = barrierImagePreview;
    this.bdInventoryHighStock = this.inventorySecondBadge = bdInventoryHighStock;
    this.bdInventoryLowStock = this.inventoryFourthBadge = bdInventoryLowStock;
    this.bdInventoryOutOfStock = this.outOfStockBadge = bdInventoryOutOfStock;
    this.clContent = clContent;
    this.fabScan = fabScan;
    this.fblInventoryBadgeContainer = this.inventoryBadgeContainer = fblInventoryBadgeContainer;
    this.flPropertiesContainer = this.propertiesContainer = flPropertiesContainer;
    this.flYoutubeFragmentContainer = flYoutubeFragmentContainer;
    this.groupAbout = groupAbout;
    this.imagesCarousel = imagesCarousel;
    this.ivItemLogo = this.itemImageView = ivItemLogo;
    this.lblAverageDailySales = lblAverageDailySales;
    this.lblCaseInventoryLevel = lblCaseInventoryLevel;
    this.lblCategory = lblCategory;
    this.lblEachInventoryLevel = lblEachInventoryLevel;
    this.lblNewItemAbout = lblNewItemAbout;
    // The stub is stored once and read under two names, so the inflate-once rule applies across
    // both.
    this.lblOnSpecial = this.allowanceStub = lblOnSpecial;
    this.lblReplenishmentDate = lblReplenishmentDate;
    this.lblRetail = lblRetail;
    this.lblSellSize = lblSellSize;
    this.lblSubcategory = lblSubcategory;
    this.lblUnitSize = lblUnitSize;
    this.lblUpc = lblUpc;
    this.lblUpc2 = lblUpc2;
    this.pricebookItemBadges = this.productDetail = pricebookItemBadges;
    this.scrollView = scrollView;
    this.sepAbout = sepAbout;
    this.sepItemInfo = sepItemInfo;
    this.srpGroup = srpGroup;
    this.toolbarDetailView = toolbarDetailView;
    this.toolbarDetailViewTablet = toolbarDetailViewTablet;
    // Four-way chain evaluated right to left: sortStub first, then propertyStub, propertiesStub
    // and vsTooltip, all ending with the same ViewStub.
    this.vsTooltip = this.propertiesStub = this.propertyStub = this.sortStub = vsTooltip;
    this.tvAverageDailySales = tvAverageDailySales;
    this.tvCaseInventoryLevel = tvCaseInventoryLevel;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvEachInventoryLevel = tvEachInventoryLevel;
    this.tvGp = tvGp;
    this.tvItemCost = tvItemCost;
    this.tvItemOldCost = tvItemOldCost;
    // Each property text from here through the returnable one goes into its itemProperty alias in
    // the same statement. Code that toggles a property's visibility may use either name.
    this.tvItemPropertyCritical = this.itemPropertyCritical = tvItemPropertyCritical;
    this.tvItemPropertyDiary = this.itemPropertyDairy = tvItemPropertyDiary;
    this.tvItemPropertyDiscontinued = this.itemPropertyDiscontinued = tvItemPropertyDiscontinued;
    this.tvItemPropertyDiscontinuedWithReplacement = this.itemPropertyDiscontinuedWithReplacement = tvItemPropertyDiscontinuedWithReplacement;
    this.tvItemPropertyFavourite = this.itemPropertyFavourite = tvItemPropertyFavourite;
    this.tvItemPropertyIllegal = this.itemPropertyIllegal = tvItemPropertyIllegal;
    this.tvItemPropertyPerishable = this.itemPropertyPerishable = tvItemPropertyPerishable;
    this.tvItemPropertyRestricted = this.itemPropertyRestricted = tvItemPropertyRestricted;
    this.tvItemPropertyReturnable = this.itemPropertyReturnable = tvItemPropertyReturnable;
    this.tvItemPropertyShelfTag = tvItemPropertyShelfTag;
    this.tvNewItemAbout = tvNewItemAbout;
    this.tvReplenishmentDate = tvReplenishmentDate;
    this.tvRetail = tvRetail;
    this.tvSellSize = tvSellSize;
    this.tvSku = tvSku;
    this.tvSrp = tvSrp;
    this.tvSubcategory = tvSubcategory;
    this.tvUnitSize = tvUnitSize;
    this.tvUpc = tvUpc;
    this.tvUpc2 = tvUpc2;
    // Three names get one view through a right-to-left chain, so detailsContainer, stickyView and
    // vHintClickArea can never differ after construction.
    this.vHintClickArea = this.stickyView = this.detailsContainer = vHintClickArea;
  }
}
