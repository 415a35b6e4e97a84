package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.DownloadFileBinding;

/**
 * The update download screen (fragment_download_file, bound by DownloadFileBindingFactory) under
 * the names DownloadManagerFragment uses. Its six buttons are named by the listener kind that
 * setupViews gives them (DownloadManagerClickListener): 0 starts the download, 1 downloads again
 * after a failure, 2 goes to the browser download, 3 opens the Downloads app, 4 asks to cancel
 * the running download, 5 shows the troubleshooting tips. The three file name texts: the hint
 * beside the progress, the success subtitle and the first install step.
 */
public final class FragmentDownloadFileBinding implements ViewBinding {
    public final TextView btnBack;
    public final TextView btnDownload;
    public final TextView btnRetry;
    public final TextView btnCancel;
    public final TextView btnGoToDownloads;
    public final TextView btnInstall;
    public final TextView tvUseDownloadFile;
    public final TextView tvDownloadSuccessfulHint;
    public final TextView tvGoToDownloadsHint;
    public final Group grDownloadIdle;
    public final Group grDownloadInProgress;
    public final Group grDownloadSucceed;
    public final Group grDownloadFailed;
    public final ProgressBar pbDownloadUpdate;
    public final TextView tvRemaining;
    public final TextView tvTotal;

    public FragmentDownloadFileBinding(DownloadFileBinding views) {
        this.btnBack = views.btnStartDownloading;
        this.btnDownload = views.btnRefreshDownload;
        this.btnRetry = views.tvTryAlternative;
        this.btnCancel = views.btnGoToDownloads;
        this.btnGoToDownloads = views.tvCancelDownload;
        this.btnInstall = views.tvTroubleshooting;
        this.tvUseDownloadFile = views.tvDownloadInProgressHint;
        this.tvDownloadSuccessfulHint = views.tvDownloadSucceedSubtitle;
        this.tvGoToDownloadsHint = views.tvDownloadStep1;
        this.grDownloadIdle = views.grDownloadIdle;
        this.grDownloadInProgress = views.grDownloadInProgress;
        this.grDownloadSucceed = views.grDownloadSucceed;
        this.grDownloadFailed = views.grDownloadFailed;
        this.pbDownloadUpdate = views.pbDownloadUpdate;
        this.tvRemaining = views.tvRemaining;
        this.tvTotal = views.tvTotal;
    }
}
