/*
 * Fetches one file for the cache and reports every outcome to the main thread through the shared
 * mainHandler. start() takes one of four paths: the file is already in fileStore, there is no
 * network, a streamed download runs behind a progress dialog, or a plain download runs. Results go
 * out through deliverResult as what=1 messages. Each stored chunk of a streamed body arrives
 * through onChunkWritten and goes out as a what=2 message. Both kinds carry a ResultMessage that
 * names this downloader as its owner.
 */
package app.filecache;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import dialogs.ProgressDialogBuilder;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import errors.TivaException;
import errors.AuthException;

import com.priverel.coremark.R;

import app.device.AppUtils;

import app.ui.DialogShowListener2;

import app.inventory4.ValueChangeListener;

import app.priverel.misc.DispatchHolder;

import app.factory.ObjectLocator;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.backend.calls.ErrorDialogs;
import app.backend.calls.SyncManager;

import oi.ChunkListener;
import oi.DownloadQueue;
import oi.ImageOptions;

public final class FileDownloader implements ChunkListener {
  /**
   * Bound to the main Looper, so every message posted below is handled on the UI thread, whatever
   * thread the download or the chunk writes run on.
   */
  public static final DownloadHandler mainHandler=
      new DownloadHandler(Looper.getMainLooper());
  public final AtomicBoolean running=new AtomicBoolean();
  public final Context context;
  public final ImageOptions fileStore;
  public final Map params;
  public final String fileId, path;
  public final boolean streaming;
  public final ErrorDialogs callback;
  public final SyncManager downloadService=
      (SyncManager) ObjectLocator.getInstance(SyncManager.class);
  public final DownloadQueue tracker=
      (DownloadQueue) ObjectLocator.getInstance(DownloadQueue.class);
  public ProgressDialogBuilder progressDialog;
  /** Chunks of 2048 bytes in the streamed body, as the first progress message gives them. */
  public int chunkCount;

  public FileDownloader(Context c, ImageOptions store, Map params, String fileId,
      String path, boolean streaming, ErrorDialogs callback) {
    this.context=c;
    this.fileStore=store;
    this.params=params;
    this.fileId=fileId;
    this.path=path;
    this.streaming=streaming;
    this.callback=callback;
  }

  public final void start() {
    // A file already stored at path ends the request here: code 2 is delivered with no failure,
    // and nothing is fetched.
    if (fileStore.hasFile(path)) {
      deliverResult(2, null);
    } else if (!AppUtils.isNetworkAvailable()) {
      // Without a network the request is never sent; code 1 is delivered with a new AuthException
      // as the failure.
      deliverResult(1,
          new AuthException());
    } else if (streaming) {
      // The dialog is built and shown before the call is enqueued, so progressDialog is already
      // set when chunk progress can start arriving.
      final Context ctx= context;
      ProgressDialogBuilder dlg= new ProgressDialogBuilder(ctx);
      dlg.setNotCancelable();
      dlg.setMessage(ctx.getString(R.string.d_msg_file_downloading));
      dlg.setTitle(ctx.getString(R.string.d_title_file_downloading));
      progressDialog= dlg;
      ValueChangeListener listener= new ValueChangeListener(6,
          this);
      ((MaterialAlertDialogBuilder) dlg.builder).setPositiveButton(R.string.d_btn_cancel, null);
      Dialog dialog= ((MaterialAlertDialogBuilder) dlg.builder).create();
      dlg.dialog= dialog;
      dialog.setOnShowListener(new DialogShowListener2(dlg, 5, listener));
      ((AlertDialog) dlg.dialog).show();
      // Both network paths call refreshIfChanged before acquireApi, and both enqueue their call
      // with a mode-4 DispatchHolder that wraps this downloader.
      downloadService.refreshIfChanged();
      downloadService.acquireApi().
          getFileStreaming(fileId, params).
          enqueue(new DispatchHolder(4, this));
    } else {
      downloadService.refreshIfChanged();
      downloadService.acquireApi().
          getFile(fileId, params).
          enqueue(new DispatchHolder(4, this));
    }
  }

  /** A chunk of the streamed body is stored: posted to the main handler as progress. */
  @Override
  public void onChunkWritten(int chunk) {
    // The int,int ResultMessage constructor applies here: chunk 3 gives startIndex 3 and endIndex
    // -1.
    mainHandler.obtainMessage(2, new ResultMessage(this, chunk, -1)).sendToTarget();
  }

  /**
   * Posts the code and the failure, which may be null, as a what=1 message; any thread may call
   * this.
   */
  public final void deliverResult(int code, TivaException failure) {
    ResultMessage msg= new ResultMessage(this, code, failure);
    mainHandler.obtainMessage(1, msg).sendToTarget();
  }
}
