/*
 * Holds the shelf tag settings' three radio groups and the two price buttons exactly as passed in;
 * nothing is looked up or checked.
 */
package app.ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;

/**
 * The shelf tag print settings: barcode format, price and size choices.
 */
public final class ShelfTagSettingsBinding implements ViewBinding {

  /**
   * Only the price choice exposes its buttons; the format and size choices are reachable only
   * through their groups.
   */
  public final RadioButton rbBarcodePriceWith;
  public final RadioButton rbBarcodePriceWithout;
  public final RadioGroup rgBarcodeFormat;
  public final RadioGroup rgBarcodePrice;
  public final RadioGroup rgBarcodeSize;

  public ShelfTagSettingsBinding(RadioButton rbBarcodePriceWith, RadioButton rbBarcodePriceWithout, RadioGroup rgBarcodeFormat,
      RadioGroup rgBarcodePrice, RadioGroup rgBarcodeSize) {
    this.rbBarcodePriceWith = rbBarcodePriceWith;
    this.rbBarcodePriceWithout = rbBarcodePriceWithout;
    this.rgBarcodeFormat = rgBarcodeFormat;
    this.rgBarcodePrice = rgBarcodePrice;
    this.rgBarcodeSize = rgBarcodeSize;
  }
}
