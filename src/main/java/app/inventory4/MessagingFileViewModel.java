/*
 * View model for opening a message's attached file. selectedFile must be set before openFile is
 * called. openFile then registers an ActionHandler in the download queue under the file's
 * pdfFileName and starts a FileDownloader for that name. Download and error states are held in two
 * MutableLiveData objects, each also exposed under a second name. onCleared empties the queue's
 * actions when the model is discarded.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import oi.DownloadQueue;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.filecache.FileDownloader;
import app.message.MessageEntity;
import app.backend.calls.ErrorDialogs;
import app.badge.ActionHandler;
import common.BadgeUtils;

import java.util.Collections;

public final class MessagingFileViewModel extends ViewModel {
    public MessageEntity selectedFile;
    public final EntityHolder repository;
    public final DownloadQueue downloadCache;
    public final androidx.lifecycle.MutableLiveData mutableDownloadState;
    public final androidx.lifecycle.MutableLiveData downloadState;
    public final androidx.lifecycle.MutableLiveData mutableErrorState;
    public final androidx.lifecycle.MutableLiveData errorState;

    public MessagingFileViewModel() {
        Object obj = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.repository = (EntityHolder) obj;
        this.downloadCache = (DownloadQueue) ObjectLocator.getInstance(DownloadQueue.class);
        androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData();
        this.mutableDownloadState = mutableLiveData;
        this.downloadState = mutableLiveData;
        androidx.lifecycle.MutableLiveData mutableLiveData2 = new androidx.lifecycle.MutableLiveData();
        this.mutableErrorState = mutableLiveData2;
        this.errorState = mutableLiveData2;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // clear() empties the whole actions collection, not only the entry that openFile
        // registered.
        this.downloadCache.actions.clear();
    }

    /** openFile under the name the notification screen's download action calls. */
    public final void downloadFile(FragmentActivity fragmentActivity) {
        openFile(fragmentActivity);
    }

    public final void openFile(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // With no file selected the call does nothing: no handler is registered and no download
        // starts.
        if (this.selectedFile == null) {
            return;
        }
        DownloadQueue actionRegistry = this.downloadCache;
        Intrinsics.checkNotNull(actionRegistry);
        MessageEntity messageEntity = this.selectedFile;
        Intrinsics.checkNotNull(messageEntity);
        // The handler is registered under pdfFileName before the download starts. The same name is
        // both the request parameter and the downloader's file name below.
        actionRegistry.register(messageEntity.pdfFileName, new ActionHandler(2, this));
        MessageEntity messageEntity2 = this.selectedFile;
        Intrinsics.checkNotNull(messageEntity2);
        ErrorDialogs errorDialogs = new ErrorDialogs(fragmentActivity);
        // The request carries one parameter, fileName, set to pdfFileName; ErrorDialogs is built
        // on the same activity.
        new FileDownloader(fragmentActivity, BadgeUtils.getOptions(), Collections.singletonMap("fileName", messageEntity2.pdfFileName), "MessagingFile", messageEntity2.pdfFileName, true, errorDialogs).start();
    }
}
