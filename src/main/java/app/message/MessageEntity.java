/*
 * Holds one message's fixed fields plus a mutable seen flag. At construction it derives the
 * category from the type code, and it chooses how a push notification shows the message from the
 * attachments it carries. equals, hashCode and toString cover the nine constructor values, not
 * seen or category. category follows from messageType, so it cannot make two equal messages
 * differ, while two messages that differ only in seen compare equal.
 */
package app.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import text.StringUtils;

public final class MessageEntity {

    public final long messageId;
    public final String title;
    public final String body;
    public final String imageFileName;
    public final String imagePreviewFileName;
    public final String pdfFileName;
    public final String pdfPreviewFileName;
    public final String messageDate;
    public final String messageType;
    public final app.message.MessageCategory category;

    /**
     * Left out of equals and hashCode, so flipping it keeps a message's place in hash-based
     * collections.
     */
    public boolean seen;

    /** The message id, as the notification menu reads it. */
    public long getId() {
        return messageId;
    }

    public MessageEntity(
            long messageId,
            @NonNull String title,
            @NonNull String body,
            @Nullable String imageFileName,
            @Nullable String imagePreviewFileName,
            @Nullable String pdfFileName,
            @Nullable String pdfPreviewFileName,
            @NonNull String messageDate,
            @Nullable String messageType
    ) {
        boolean isEqualCred = false;
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.imageFileName = imageFileName;
        this.imagePreviewFileName = imagePreviewFileName;
        this.pdfFileName = pdfFileName;
        this.pdfPreviewFileName = pdfPreviewFileName;
        this.messageDate = messageDate;
        this.messageType = messageType;
        // Only "PIC" leads to UpcomingPickup, since a value equal to "PIC" always passes the first
        // test; "CUS", null and any other code give Custom.
        if (!(Intrinsics.areEqual(messageType, "CUS")) && (Intrinsics.areEqual(messageType, "PIC")))
            isEqualCred = true;
        this.category = isEqualCred ? app.message.MessageCategory.UpcomingPickup : app.message.MessageCategory.Custom;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Because the class is final, the instanceof test admits only MessageEntity itself, which
        // keeps equality symmetric.
        if (this == object) return true;
        if (!(object instanceof MessageEntity)) return false;
        MessageEntity other = (MessageEntity) object;
        if (this.messageId != other.messageId) return false;
        // Intrinsics.areEqual compares nullably, so two null attachment names count as equal.
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.body, other.body)) return false;
        if (!Intrinsics.areEqual(this.imageFileName, other.imageFileName)) return false;
        if (!Intrinsics.areEqual(this.imagePreviewFileName, other.imagePreviewFileName))
            return false;
        if (!Intrinsics.areEqual(this.pdfFileName, other.pdfFileName)) return false;
        if (!Intrinsics.areEqual(this.pdfPreviewFileName, other.pdfPreviewFileName)) return false;
        if (!Intrinsics.areEqual(this.messageDate, other.messageDate)) return false;
        if (!Intrinsics.areEqual(this.messageType, other.messageType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.messageId;
        // Folds the long id into an int as id ^ (id >>> 32), then multiplies by 31. For example,
        // an id of 1 gives seed 31, and so does 4294967297, because both fold to 1.
        int seed = ((int) (id ^ (id >>> 32))) * 31;
        int result = StringUtils.combineHash(seed, 31, this.title);

        int result2 = StringUtils.combineHash(result, 31, this.body);

        int imageHash;
        String image = this.imageFileName;
        // A null name adds 0, the same as a string whose hash is 0; this null handling repeats for
        // each nullable field below.
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }
        int result3 = (result2 + imageHash) * 31;
        int imagePreviewHash;
        String imagePreview = this.imagePreviewFileName;
        if (imagePreview == null) {
            imagePreviewHash = 0;
        } else {
            imagePreviewHash = imagePreview.hashCode();
        }
        int result4 = (result3 + imagePreviewHash) * 31;
        int pdfHash;
        String pdf = this.pdfFileName;
        if (pdf == null) {
            pdfHash = 0;
        } else {
            pdfHash = pdf.hashCode();
        }
        int pdfPreviewHash;
        String pdfPreview = this.pdfPreviewFileName;
        if (pdfPreview == null) {
            pdfPreviewHash = 0;
        } else {
            pdfPreviewHash = pdfPreview.hashCode();
        }
        // The PDF and PDF preview hashes are folded inline, each followed by a multiply by 31,
        // before the message date is combined.
        int result5 = StringUtils.combineHash((((result4 + pdfHash) * 31) + pdfPreviewHash) * 31, 31, this.messageDate);

        int typeHash;
        if (this.messageType != null) {
            typeHash = this.messageType.hashCode();
        } else {
            typeHash = 0;
        }
        // The type hash is added last, with no trailing multiply.
        return result5 + typeHash;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder("MessageEntity(messageId=");
        sb.append(this.messageId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", imageFileName=");
        sb.append(this.imageFileName);
        sb.append(", imagePreviewFileName=");
        sb.append(this.imagePreviewFileName);
        sb.append(", pdfFileName=");
        sb.append(this.pdfFileName);
        sb.append(", pdfPreviewFileName=");
        sb.append(this.pdfPreviewFileName);
        sb.append(", messageDate=");
        sb.append(this.messageDate);
        sb.append(", messageType=");

        // seen and category do not appear in this text.
        return StringUtils.finish(sb, messageType, ")");
    }

    /**
     * How the push workers notify this message: PlainText with no image and no PDF, else Image
     * when it has an image, else Pdf.
     */
    public model.MessageNotificationTypes getNotificationType() {
        // An empty name counts as absent, just like null, and the image is checked first, so a
        // message with both an image and a PDF notifies as Image.
        if (imageFileName != null && imageFileName.length() != 0) {
            return model.MessageNotificationTypes.Image;
        }
        if (pdfFileName != null && pdfFileName.length() != 0) {
            return model.MessageNotificationTypes.Pdf;
        }
        return model.MessageNotificationTypes.PlainText;
    }
}
