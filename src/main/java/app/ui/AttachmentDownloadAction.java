/*
 * Opens a flyer attachment in whichever app handles its MIME type, then has the hosting fragment's
 * activity rebuild its options menu. cancel does nothing.
 */
package app.ui;

import android.content.Context;
import android.webkit.MimeTypeMap;

import app.device.AppUtils;
import app.files.Action;
import common.BadgeUtils;
import flyer.FlyerAttachment;

public final class AttachmentDownloadAction implements Action {
    public final FlyerImageFragment attachment;
    public final FlyerAttachment file;

    public AttachmentDownloadAction(FlyerImageFragment flyerImageFragment, FlyerAttachment flyerAttachment) {
        this.attachment = flyerImageFragment;
        this.file = flyerAttachment;
    }

    @Override
    public final void run() {
        FlyerImageFragment flyerImageFragment = this.attachment;
        Context requireContext = flyerImageFragment.requireContext();
        FlyerAttachment flyerAttachment = this.file;
        // Location handed to the view intent, resolved from the attachment's file name.
        String str = BadgeUtils.defaultOptions().resolve(flyerAttachment.fileName);
        String str2 = flyerAttachment.fileName;
        // The name must contain a dot, because substring(-1) throws. For "promo.PDF" this passes
        // ".PDF", giving "PDF". The next line lowercases it because MIME lookup is by lowercase
        // extension, and here it yields application/pdf.
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str2.substring(str2.lastIndexOf(".")));
        String lowerCase = fileExtensionFromUrl.toLowerCase();
        AppUtils.startActivitySafely(requireContext, AppUtils.createViewIntent(str, MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase)));
        flyerImageFragment.requireActivity().invalidateOptionsMenu();
    }

    @Override
    public final void cancel() {

    }
}
