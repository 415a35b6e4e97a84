/*
 * After a three-second pause, this queues a sync request when the activity has a sync controller
 * and closes any dialog from the activity's observer that is still showing. It then inflates a
 * progress layout and shows it in a non-cancelable dialog. Both bars get the same styling. The
 * main bar is indeterminate, and the dialog's title and message describe a database update.
 */
package app.listeners2

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.sync.SyncRequest
import app.view.finder.ViewModelLazy
import builders.DialogFactory
import com.priverel.activity.MainActivity
import com.priverel.coremark.R
import kotlinx.coroutines.delay

/**
 * 3초 대기 후 동기화 요청을 보내고 데이터베이스 업데이트 프로그레스 다이얼로그를 표시
 */
suspend fun ProgressDialogLambda(activity: MainActivity) {
    delay(3000)
    // With no sync controller the request is skipped, but the dialog is still built and shown.
    activity.syncController?.let {
        SyncRequest(10)
            .apply { it.requestProcessor.processRequest(this) }
    }

    val progressSupplier = activity.lifecycleObserver
    // Dismissing the dialog that is already open keeps it from staying on screen under the new
    // one.
    if (progressSupplier.value.isShowing) {
        progressSupplier.value.dismiss()
    }

    val progressView = View.inflate(activity, R.layout.dialog_progress, null)
    progressView.findViewById<TextView>(R.id.tv_message)
    progressView.findViewById<TextView>(R.id.tv_percent)
    progressView.findViewById<TextView>(R.id.tv_minMax)

    val progressBar = progressView.findViewById<ProgressBar>(R.id.progress)
    // This is set before the visibility check below, so the percent and range labels become
    // INVISIBLE and their "0%" texts are never written.
    progressBar.isIndeterminate = true

    progressView.findViewById<RelativeLayout>(R.id.rl_secondary_progress_container)
    progressView.findViewById<ProgressBar>(R.id.progress_secondary)
        .apply {
            progressView.findViewById<TextView>(R.id.tv_secondary_message)
            progressView.findViewById<TextView>(R.id.tv_secondary_percent)
            progressView.findViewById<TextView>(R.id.tv_secondary_minMax)
        }
        .let {
            val builder = DialogFactory.builder(activity)
            builder.setCancelable(false)
            builder.setView(progressView)

            ViewModelLazy.styleProgressBar(activity, progressBar)
            // Here it is the secondary progress bar, which apply and let pass through unchanged.
            ViewModelLazy.styleProgressBar(activity, it)

            if (progressBar != null) {
                progressBar.setProgress(0)
                val visibility = if (progressBar.isIndeterminate) View.INVISIBLE else View.VISIBLE
                
                progressView.findViewById<TextView>(R.id.tv_percent).setVisibility(visibility)
                progressView.findViewById<TextView>(R.id.tv_minMax).setVisibility(visibility)
                if (!progressBar.isIndeterminate) {
                    progressView.findViewById<TextView>(R.id.tv_percent).setText("0%")
                    progressView.findViewById<TextView>(R.id.tv_minMax).setText("0 / " + progressBar.getMax())
                }
            }

            builder.setTitle(activity.getString(R.string.d_title_update_database))
            progressView.findViewById<TextView>(R.id.tv_message).setText(activity.getString(R.string.d_msg_db_update))
            progressBar.setIndeterminate(true)
            progressBar.setMax(0)
            // create() returns the dialog that the trailing show() displays.
            builder.create()
        }
        .show()
}
