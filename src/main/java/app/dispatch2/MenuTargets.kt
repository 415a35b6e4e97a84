package app.dispatch2

import android.content.Context
import app.backend.calls.ErrorDialogs
import app.factory.ObjectLocator
import app.filecache.FileDownloader
import app.inventory4.FlyerViewModel
import app.pager.FragmentPageAdapter
import app.util.CommonUtils
import callbacks.Action
import com.priverel.fragments.FlyerDetailsFragment
import com.priverel.fragments.FlyerInfoFragment
import com.priverel.fragments.FlyerSetsFragment
import com.priverel.fragments.SmartSetDetailsFragment
import common.BadgeUtils
import oi.DownloadQueue
import selection.ItemSelection

// The names SwitchingCallback's menus call on their targets, each on what holds it.

/**
 * The download of a flyer's file into the app's file store (the flyer menus' download item); the
 * server serves it as a FlyerFile by its file name. The caller starts it.
 */
fun CommonUtils.createDownload(context: Context, streaming: Boolean, fileName: String, dialogs: ErrorDialogs): FileDownloader =
    FileDownloader(context, BadgeUtils.getFileStorage(), mapOf("fileName" to fileName), "FlyerFile", fileName, streaming, dialogs)

/** The queue of the actions waiting for downloaded files, which the flyer screens register with. */
val FlyerViewModel.downloadTracker: DownloadQueue?
    get() = ObjectLocator.getInstance(DownloadQueue::class.java)

/** Runs action when the download of fileName ends (DownloadQueue.register). */
fun DownloadQueue.trackDownload(fileName: String?, action: Action) = register(fileName, action)

/** The flyer media pager's adapter. */
val FlyerDetailsFragment.mediaAdapter get() = getPagerAdapter()

val FlyerSetsFragment.mediaAdapter get() = getPagerAdapter()

/** The flyer info screen holds its media adapter lazily. */
val FlyerInfoFragment.mediaAdapter: Lazy<*> get() = `pagerAdapter$delegate`

/** The number of pages. */
fun FragmentPageAdapter.getPageCount(): Int = itemCount

/** Opens the smart set's PDF, downloading it first when it is not stored yet. */
fun SmartSetDetailsFragment.openDocument() = openOrDownloadFile()

/** The selected items. */
val ItemSelection.selected get() = s
