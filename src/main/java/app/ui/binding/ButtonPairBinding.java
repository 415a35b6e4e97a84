/*
 * Holds two Material buttons that the caller passes in, as final fields; nothing here finds or
 * inflates views, so the caller supplies both.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public ButtonPairBinding(MaterialButton primaryButton, MaterialButton secondaryButton) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
