/*
 * Holds the manual update screen's two buttons, browser and download manager, as final fields
 * copied unchanged from the constructor's same-named arguments.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The manual update choices: browser or download manager.
 */
public final class FragmentManualUpdatesBinding implements ViewBinding {

  public final MaterialButton btnBrowserUpdate;
  public final MaterialButton btnDownloadManagerUpdate;

  public FragmentManualUpdatesBinding(MaterialButton btnBrowserUpdate, MaterialButton btnDownloadManagerUpdate) {
    this.btnBrowserUpdate = btnBrowserUpdate;
    this.btnDownloadManagerUpdate = btnDownloadManagerUpdate;
  }
}
