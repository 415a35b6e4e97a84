/*
 * Collects the views of the check-for-update screen in final fields, one field per constructor
 * argument. Callers switch between the screen's states by showing and hiding the Group fields, and
 * wire up the buttons.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.priverel.custom_views.CircularProgress;

/**
 * The check-for-update screen: its state groups, buttons and release notes.
 */
public final class CheckForUpdateBindingImpl implements ViewBinding {

  public final MaterialButton btnContinueUpdate;
  public final MaterialButton btnNoUpdatesClose;
  public final MaterialButton btnNotSupportedClose;
  public final MaterialButton btnSkipUpdate;
  public final MaterialButton btnUpdateRefresh;
  public final CircularProgress circularProgress;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * five groups shows or hides one state's views together.
   */
  public final Group grCheckForUpdate;
  public final Group grNoUpdates;
  public final Group grUpdateAvailable;
  public final Group grUpdatesNotFound;
  public final Group grUpdatesNotSupported;
  public final ImageView ivBlurBackground;
  public final TextView lblUpdateAvailable;
  public final TextView tvReleaseNotes;

  /**
   * Many parameters share a type: five are MaterialButtons and five are Groups. Swapping two
   * arguments of the same type still compiles but wires the wrong view, so callers must pass them
   * in exactly this order.
   */
  public CheckForUpdateBindingImpl(MaterialButton btnContinueUpdate, MaterialButton btnNoUpdatesClose, MaterialButton
      btnNotSupportedClose, MaterialButton btnSkipUpdate, MaterialButton btnUpdateRefresh,
      CircularProgress circularProgress, Group grCheckForUpdate, Group grNoUpdates, Group
      grUpdateAvailable, Group grUpdatesNotFound, Group grUpdatesNotSupported, ImageView ivBlurBackground,
      TextView lblUpdateAvailable, TextView tvReleaseNotes) {
    this.btnContinueUpdate = btnContinueUpdate;
    this.btnNoUpdatesClose = btnNoUpdatesClose;
    this.btnNotSupportedClose = btnNotSupportedClose;
    this.btnSkipUpdate = btnSkipUpdate;
    this.btnUpdateRefresh = btnUpdateRefresh;
    this.circularProgress = circularProgress;
    this.grCheckForUpdate = grCheckForUpdate;
    this.grNoUpdates = grNoUpdates;
    this.grUpdateAvailable = grUpdateAvailable;
    this.grUpdatesNotFound = grUpdatesNotFound;
    this.grUpdatesNotSupported = grUpdatesNotSupported;
    this.ivBlurBackground = ivBlurBackground;
    this.lblUpdateAvailable = lblUpdateAvailable;
    this.tvReleaseNotes = tvReleaseNotes;
  }
}
