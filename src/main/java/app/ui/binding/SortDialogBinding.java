/*
 * Holds the sort sheet's apply button, its location code and name radio buttons, their group and
 * toolbarTitle, all as passed to the constructor with no lookup.
 */
package app.ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The sorting options sheet: its choices and apply button.
 */
public final class SortDialogBinding implements ViewBinding {

  public final MaterialButton btnApply;
  public final RadioButton rbLocationCode;
  public final RadioButton rbLocationName;
  /**
   * ViewClickListenerCopy reads this group's checked radio button id to pick the sort order.
   */
  public final RadioGroup sortOptionsGroup;
  public final FlyerViewBindings toolbarTitle;

  public SortDialogBinding(MaterialButton btnApply, RadioButton rbLocationCode, RadioButton rbLocationName, RadioGroup
      sortOptionsGroup, FlyerViewBindings toolbarTitle) {
    this.btnApply = btnApply;
    this.rbLocationCode = rbLocationCode;
    this.rbLocationName = rbLocationName;
    this.sortOptionsGroup = sortOptionsGroup;
    this.toolbarTitle = toolbarTitle;
  }
}
