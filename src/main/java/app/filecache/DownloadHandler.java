package app.filecache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.priverel.coremark.R;

/**
 * FileDownloader's handler on the main thread. Message 1 is a download's result (a ResultMessage
 * with its code: 1 failed, 2 stored, 3 cancelled), message 2 its progress (a ResultMessage range:
 * -1 to the chunk count when the body starts, then each chunk written).
 */
public final class DownloadHandler extends Handler {

  public DownloadHandler(Looper looper) {
    super(looper);
  }

  @Override
  public void handleMessage(Message msg) {
    ResultMessage result = (ResultMessage) msg.obj;
    FileDownloader owner = result.owner;
    if (msg.what == 1) {
      if (owner.progressDialog != null) {
        owner.progressDialog.dismiss();
      }
      // A failure is shown by the downloader's error dialogs, when it was given them.
      if (result.code == 1 && result.failure != null && owner.callback != null) {
        owner.callback.showErrorDialog(result.failure, null);
      }
      // Whatever the code, everything waiting for the file is released.
      owner.tracker.finished(owner.path, result.code == 2);
    } else if (msg.what == 2) {
      if (result.startIndex < 0) {
        owner.chunkCount = result.endIndex;
      } else if (owner.progressDialog != null && owner.chunkCount > 0) {
        int percent = Math.min(100, result.startIndex * 100 / owner.chunkCount);
        owner.progressDialog.setMessage(
            owner.context.getString(R.string.d_msg_file_downloading) + " " + percent + "%");
      }
    }
  }
}
