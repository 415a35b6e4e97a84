/*
 * Keeps direct references to the views of the update download screen, so callers reach each view
 * through a field instead of looking it up by id. The constructor copies each argument into the
 * final field of the same name and does nothing else. The binding therefore never changes after it
 * is built and holds whatever it was given, null included. The four Group fields are
 * ConstraintLayout groups: changing one group's visibility changes every view the layout places in
 * it.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The update download screen: its state groups, buttons, progress and hints.
 */
public final class DownloadFileBinding implements ViewBinding {

  public final MaterialButton btnGoToDownloads;
  public final MaterialButton btnRefreshDownload;
  public final MaterialButton btnStartDownloading;
  public final Group grDownloadFailed;
  public final Group grDownloadIdle;
  public final Group grDownloadInProgress;
  public final Group grDownloadSucceed;
  public final ImageView ivDownloadFile;
  public final ProgressBar pbDownloadUpdate;
  public final TextView tvCancelDownload;
  public final TextView tvDownloadInProgressHint;
  public final TextView tvDownloadStep1;
  public final TextView tvDownloadSucceedSubtitle;
  public final TextView tvRemaining;
  public final TextView tvTotal;
  public final TextView tvTroubleshooting;
  public final TextView tvTryAlternative;

  /**
   * Takes seventeen arguments in the order the fields are declared. Many share a type, so swapping
   * two TextView or Group arguments still compiles and silently binds the wrong view.
   */
  public DownloadFileBinding(MaterialButton btnGoToDownloads, MaterialButton btnRefreshDownload, MaterialButton
      btnStartDownloading, Group grDownloadFailed, Group grDownloadIdle, Group grDownloadInProgress, Group
      grDownloadSucceed, ImageView ivDownloadFile, ProgressBar pbDownloadUpdate, TextView
      tvCancelDownload, TextView tvDownloadInProgressHint, TextView tvDownloadStep1, TextView
      tvDownloadSucceedSubtitle, TextView tvRemaining, TextView tvTotal, TextView tvTroubleshooting,
      TextView tvTryAlternative) {
    this.btnGoToDownloads = btnGoToDownloads;
    this.btnRefreshDownload = btnRefreshDownload;
    this.btnStartDownloading = btnStartDownloading;
    this.grDownloadFailed = grDownloadFailed;
    this.grDownloadIdle = grDownloadIdle;
    this.grDownloadInProgress = grDownloadInProgress;
    this.grDownloadSucceed = grDownloadSucceed;
    this.ivDownloadFile = ivDownloadFile;
    this.pbDownloadUpdate = pbDownloadUpdate;
    this.tvCancelDownload = tvCancelDownload;
    this.tvDownloadInProgressHint = tvDownloadInProgressHint;
    this.tvDownloadStep1 = tvDownloadStep1;
    this.tvDownloadSucceedSubtitle = tvDownloadSucceedSubtitle;
    this.tvRemaining = tvRemaining;
    this.tvTotal = tvTotal;
    this.tvTroubleshooting = tvTroubleshooting;
    this.tvTryAlternative = tvTryAlternative;
  }
}
