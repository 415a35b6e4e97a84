/*
 * Holds typed references to the general settings screen's views, which the caller has already
 * found and passes to the constructor. Most views are stored under two or three field names by
 * chained assignment, so each such set of fields is one object: text, visibility or checked state
 * set through any name shows through the others. Nothing is looked up, cast or checked here, and
 * the constructor is the only place the final fields are written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The general settings screen. Views are also stored under the other names that the settings
 * fragment and its listeners read them by.
 */
public final class SettingsGeneralBinding implements ViewBinding {

  /**
   * A ConstraintLayout Group: setting its visibility sets it on every view the group references,
   * not on the group alone.
   */
  public final Group alertCutOffGroup;
  public final MaterialButton btnAbout;
  /**
   * actionRow11 and the other MaterialButton actionRow fields hold the same objects as the btn
   * fields they follow, as the constructor's chained assignments show.
   */
  public final MaterialButton actionRow11;
  public final MaterialButton btnAddShortcut;
  public final MaterialButton actionRow1;
  public final MaterialButton btnCheckForUpdate;
  public final MaterialButton actionRow9;
  public final MaterialButton btnEditShelfTagSettings;
  public final MaterialButton actionRow0;
  public final MaterialButton btnEditSyncPoint;
  public final MaterialButton actionRow4;
  public final MaterialButton btnFullSync;
  public final MaterialButton actionRow5;
  public final MaterialButton btnResetToDefault;
  public final MaterialButton actionRow10;
  public final ImageView ivInformation;
  /**
   * cutOffHoursIndicator is the information icon itself, so hiding it through either name hides
   * ivInformation.
   */
  public final ImageView cutOffHoursIndicator;
  public final TextView lblHintPermissionRequired;
  /**
   * actionRow3 is a TextView, unlike the MaterialButton actionRow fields, because it is the same
   * view as lblHintPermissionRequired and shares that label's type.
   */
  public final TextView actionRow3;
  public final RadioButton rbReceiptSize2;
  public final RadioButton rbReceiptSize3;
  /**
   * Passed separately from rbReceiptSize2 and rbReceiptSize3; the constructor does not check that
   * those buttons belong to this group.
   */
  public final RadioGroup rgReceiptSize;
  public final SwitchMaterial scDisplayPricebookItemImage;
  public final SwitchMaterial scDownloadFlyersAuto;
  public final SwitchMaterial scDownloadSmartSetAuto;
  public final SwitchMaterial scEnableCountdown;
  public final SwitchMaterial scCutOffCountdown;
  public final SwitchMaterial scEnableIncreaseOrderQuantityEachScan;
  public final SwitchMaterial scIncreaseQuantityEachScan;
  public final SwitchMaterial scEnableMissingPar;
  public final SwitchMaterial scMissingParItems;
  public final SwitchMaterial scEnableNotifications;
  public final SwitchMaterial scCutOffNotification;
  /**
   * scEnableNotifications, scCutOffNotification and switchNotifications are one switch, so a
   * checked-change listener set through one name replaces a listener set through another.
   */
  public final SwitchMaterial switchNotifications;
  public final SwitchMaterial scEnablePricebookPullToRefresh;
  public final SwitchMaterial scPricebookPullToRefresh;
  /**
   * dependentSwitch is the third name of scEnablePricebookPullToRefresh, not a separate switch.
   */
  public final SwitchMaterial dependentSwitch;
  public final SwitchMaterial scEnablePullToRefresh;
  public final SwitchMaterial scPullToRefresh;
  public final SwitchMaterial scEnableQtyPicker;
  public final SwitchMaterial scQtyPickerSwipeable;
  public final SwitchMaterial scEnableSilentSync;
  public final SwitchMaterial scSilentSync;
  public final SwitchMaterial scSynchronizeOrdersHistory;
  public final SwitchMaterial scOrdersHistorySync;
  public final TextView tvAlertPeriod;
  public final TextView tvCutOffHours;
  public final TextView tvAppVersion;
  public final TextView tvVersionLabel;
  public final TextView tvAppVersionCode;
  public final TextView tvVersionName;
  public final TextView tvCustomerCode;
  public final TextView tvCustomerName;
  public final TextView tvCutOffExplanation;
  public final TextView tvLastOrderSubDate;
  public final TextView tvLastOrderSend;
  public final TextView tvLastSyncDate;
  public final TextView tvLblAlertPeriod;
  public final TextView tvTitleCutOffHours;
  public final TextView tvLocation;
  public final TextView tvVendorCode;
  public final TextView tvLocationCode;
  public final TextView tvVendorName;
  public final TextView tvUserName;
  public final TextView tvLogin;
  /**
   * Plain separator Views, each stored under one name only.
   */
  public final View vSeparatorDisplayPricebookItemImage;
  public final View vSeparatorDownloadSmartSetAuto;
  public final View vSeparatorTitleDownloadFlyers;

  /**
   * Takes 40 views and fills all 68 fields; a null argument is stored as null in every field it
   * feeds.
   */
  public SettingsGeneralBinding(Group alertCutOffGroup, MaterialButton btnAbout, MaterialButton btnAddShortcut, MaterialButton
      btnCheckForUpdate, MaterialButton btnEditShelfTagSettings, MaterialButton btnEditSyncPoint,
      MaterialButton btnFullSync, MaterialButton btnResetToDefault, ImageView ivInformation, TextView
      lblHintPermissionRequired, RadioButton rbReceiptSize2, RadioButton rbReceiptSize3, RadioGroup
      rgReceiptSize, SwitchMaterial scDisplayPricebookItemImage, SwitchMaterial scDownloadFlyersAuto,
      SwitchMaterial scDownloadSmartSetAuto, SwitchMaterial scEnableCountdown, SwitchMaterial
      scEnableIncreaseOrderQuantityEachScan, SwitchMaterial scEnableMissingPar, SwitchMaterial
      scEnableNotifications, SwitchMaterial scEnablePricebookPullToRefresh, SwitchMaterial
      scEnablePullToRefresh, SwitchMaterial scEnableQtyPicker, SwitchMaterial scEnableSilentSync,
      SwitchMaterial scSynchronizeOrdersHistory, TextView tvAlertPeriod, TextView tvAppVersion, TextView
      tvAppVersionCode, TextView tvCustomerCode, TextView tvCustomerName, TextView tvCutOffExplanation,
      TextView tvLastOrderSubDate, TextView tvLastSyncDate, TextView tvLblAlertPeriod, TextView
      tvLocation, TextView tvLocationCode, TextView tvUserName, View vSeparatorDisplayPricebookItemImage,
      View vSeparatorDownloadSmartSetAuto, View vSeparatorTitleDownloadFlyers) {
    this.alertCutOffGroup = alertCutOffGroup;
    // Java assigns a chain from right to left: actionRow11 gets btnAbout first, then btnAbout gets
    // the same reference, so both fields hold one object.
    this.btnAbout = this.actionRow11 = btnAbout;
    this.btnAddShortcut = this.actionRow1 = btnAddShortcut;
    this.btnCheckForUpdate = this.actionRow9 = btnCheckForUpdate;
    this.btnEditShelfTagSettings = this.actionRow0 = btnEditShelfTagSettings;
    this.btnEditSyncPoint = this.actionRow4 = btnEditSyncPoint;
    this.btnFullSync = this.actionRow5 = btnFullSync;
    this.btnResetToDefault = this.actionRow10 = btnResetToDefault;
    this.ivInformation = this.cutOffHoursIndicator = ivInformation;
    this.lblHintPermissionRequired = this.actionRow3 = lblHintPermissionRequired;
    this.rbReceiptSize2 = rbReceiptSize2;
    this.rbReceiptSize3 = rbReceiptSize3;
    this.rgReceiptSize = rgReceiptSize;
    this.scDisplayPricebookItemImage = scDisplayPricebookItemImage;
    this.scDownloadFlyersAuto = scDownloadFlyersAuto;
    this.scDownloadSmartSetAuto = scDownloadSmartSetAuto;
    this.scEnableCountdown = this.scCutOffCountdown = scEnableCountdown;
    this.scEnableIncreaseOrderQuantityEachScan = this.scIncreaseQuantityEachScan = scEnableIncreaseOrderQuantityEachScan;
    this.scEnableMissingPar = this.scMissingParItems = scEnableMissingPar;
    this.scEnableNotifications = this.scCutOffNotification = this.switchNotifications = scEnableNotifications;
    this.scEnablePricebookPullToRefresh = this.scPricebookPullToRefresh = this.dependentSwitch = scEnablePricebookPullToRefresh;
    this.scEnablePullToRefresh = this.scPullToRefresh = scEnablePullToRefresh;
    this.scEnableQtyPicker = this.scQtyPickerSwipeable = scEnableQtyPicker;
    this.scEnableSilentSync = this.scSilentSync = scEnableSilentSync;
    this.scSynchronizeOrdersHistory = this.scOrdersHistorySync = scSynchronizeOrdersHistory;
    // tvCutOffHours and tvAlertPeriod are one TextView, so text written as cut-off hours replaces
    // the alert period text, and the reverse.
    this.tvAlertPeriod = this.tvCutOffHours = tvAlertPeriod;
    this.tvAppVersion = this.tvVersionLabel = tvAppVersion;
    // tvVersionName receives the view passed as tvAppVersionCode, so setting text through
    // tvVersionName writes into that view.
    this.tvAppVersionCode = this.tvVersionName = tvAppVersionCode;
    this.tvCustomerCode = tvCustomerCode;
    this.tvCustomerName = tvCustomerName;
    this.tvCutOffExplanation = tvCutOffExplanation;
    // tvLastOrderSend is the same view as tvLastOrderSubDate.
    this.tvLastOrderSubDate = this.tvLastOrderSend = tvLastOrderSubDate;
    this.tvLastSyncDate = tvLastSyncDate;
    this.tvLblAlertPeriod = this.tvTitleCutOffHours = tvLblAlertPeriod;
    // The location row (app.cursor2.CursorRowMapper) holds the location's name in vendorCode and
    // its code in vendorName, which the settings screen sets these two fields from.
    this.tvLocation = this.tvVendorCode = tvLocation;
    this.tvLocationCode = this.tvVendorName = tvLocationCode;
    // tvLogin and tvUserName are one view; whichever name last set its text decides what shows.
    this.tvUserName = this.tvLogin = tvUserName;
    this.vSeparatorDisplayPricebookItemImage = vSeparatorDisplayPricebookItemImage;
    this.vSeparatorDownloadSmartSetAuto = vSeparatorDownloadSmartSetAuto;
    this.vSeparatorTitleDownloadFlyers = vSeparatorTitleDownloadFlyers;
  }
}
