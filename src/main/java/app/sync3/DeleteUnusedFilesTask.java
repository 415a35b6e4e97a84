/*
 * Runs against the captured MessagingSync. It lists the directory resolved from BadgeUtils' path
 * through StorageFileFilter, builds one set of names from the message store in four separate
 * passes, then removes each listed file whose name is not in that set using AppUtilsKt.deleteFile.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import app.core2.AppUtilsKt;
import app.core2.PickerBinding;
import app.coroutine.EntityHolder;
import oi.StorageFileFilter;
import app.message.MessageEntity;
import common.BadgeUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Deletes every file in the files directory that passes StorageFileFilter and whose name no stored
 * message uses as its image, image preview, PDF or PDF preview.
 */
public final class DeleteUnusedFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MessagingSync $sync;

    public DeleteUnusedFilesTask(MessagingSync messagingSync, Continuation continuation) {
        super(2, continuation);
        this.$sync = messagingSync;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteUnusedFilesTask(this.$sync, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        DeleteUnusedFilesTask deleteUnusedFilesTask = (DeleteUnusedFilesTask) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        deleteUnusedFilesTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MessagingSync sync = this.$sync;
        // getClass() only forces a null check on the captured sync.
        sync.getClass();
        // File.listFiles returns null when the path is not a readable directory, and in that case
        // the task deletes nothing.
        File[] listFiles = new File(AppUtilsKt.resolveFilePath(BadgeUtils.getInstance().path)).listFiles(new StorageFileFilter());
        if (listFiles != null) {
            // Names of all files still referenced by a stored message
            HashSet hashSet = new HashSet();
            EntityHolder entityHolder = sync.database;
            // All four passes read the same messageStore.items. The casts require it to be an
            // ArrayList of MessageEntity, or a ClassCastException ends the task.
            ArrayList imagePreviewMessages = (ArrayList) entityHolder.messageStore.items;
            // Each pass collects into its own set, sized to the message count, before merging it
            // into hashSet.
            HashSet imagePreviewNames = new HashSet(imagePreviewMessages.size());
            for (MessageEntity messageEntity : (ArrayList<MessageEntity>) imagePreviewMessages) {
                // A null entry in the list makes this check throw, which ends the task before any
                // file is deleted.
                Intrinsics.checkNotNullParameter(messageEntity, "message");
                String imagePreviewFileName = messageEntity.imagePreviewFileName;
                // Messages with no preview name add nothing to the set.
                if (imagePreviewFileName != null) {
                    imagePreviewNames.add(imagePreviewFileName);
                }
            }
            hashSet.addAll(imagePreviewNames);
            PickerBinding messageStore = entityHolder.messageStore;
            ArrayList imageMessages = (ArrayList) messageStore.items;
            HashSet imageNames = new HashSet(imageMessages.size());
            for (MessageEntity messageEntity : (ArrayList<MessageEntity>) imageMessages) {
                Intrinsics.checkNotNullParameter(messageEntity, "message");
                String imageFileName = messageEntity.imageFileName;
                if (imageFileName != null) {
                    imageNames.add(imageFileName);
                }
            }
            hashSet.addAll(imageNames);
            ArrayList pdfMessages = (ArrayList) messageStore.items;
            HashSet pdfPreviewNames = new HashSet(pdfMessages.size());
            for (MessageEntity messageEntity : (ArrayList<MessageEntity>) pdfMessages) {
                Intrinsics.checkNotNullParameter(messageEntity, "message");
                String pdfPreviewFileName = messageEntity.pdfPreviewFileName;
                if (pdfPreviewFileName != null) {
                    pdfPreviewNames.add(pdfPreviewFileName);
                }
            }
            hashSet.addAll(pdfPreviewNames);
            // This pass uses the same list as the preview pass, so its capacity equals the message
            // count.
            HashSet pdfNames = new HashSet(pdfMessages.size());
            for (MessageEntity messageEntity : (ArrayList<MessageEntity>) pdfMessages) {
                Intrinsics.checkNotNullParameter(messageEntity, "message");
                String pdfFileName = messageEntity.pdfFileName;
                if (pdfFileName != null) {
                    pdfNames.add(pdfFileName);
                }
            }
            hashSet.addAll(pdfNames);
            for (File file : listFiles) {
                String name = file.getName();
                // Matching is on the bare file name. For example, with files a.jpg and b.pdf and
                // only a.jpg referenced, only b.pdf is deleted.
                if (!hashSet.contains(name)) {
                    try {
                        // The path to delete is built from the name through getFilePath, not taken
                        // from the listed File object.
                        File unusedFile = new File(BadgeUtils.getInstance().getFilePath(name));
                        AppUtilsKt.deleteFile(unusedFile);
                    } catch (IOException e) {
                        // A failed deletion is printed and skipped, and the remaining files are
                        // still processed.
                        e.printStackTrace();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
