package app.ui.binding;

import com.google.android.material.button.MaterialButton;

import viewbinder.LayoutBinding;

/**
 * Holds the two buttons of one layout; both are stored as passed.
 */
public final class ButtonPairBinding implements LayoutBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public ButtonPairBinding(MaterialButton primaryButton, MaterialButton secondaryButton) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
