package app.message;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;

import com.priverel.TivaApp;
import com.priverel.activity.MainActivity;

import java.util.Date;

import app.menu.DateFormats;
import app.view.finder.UiHelpers;

/**
 * The push messages that MessagingService hands to the push workers as their input data: the
 * message they carry, and its notification. A tap on the notification opens MainActivity with
 * the message's MessageId and MessageType, which opens the message's details.
 */
public final class PushMessages {
    private PushMessages() {
    }

    /**
     * The message in the worker's input, or null when MessageId is missing or empty. A
     * non-numeric MessageId throws NumberFormatException. Title and body default to "", the file
     * names and MessageType may stay null; the message date is now, in the messages' date format.
     */
    public static MessageEntity fromData(Data data) {
        if (data == null) {
            return null;
        }
        String messageId = data.getString("MessageId");
        if (messageId == null || messageId.length() == 0) {
            return null;
        }
        String title = data.getString("gcm.notification.title");
        String body = data.getString("gcm.notification.body");
        return new MessageEntity(Long.parseLong(messageId), title == null ? "" : title, body == null ? "" : body,
                data.getString("ImageFileName"), data.getString("ImagePreviewFileName"), data.getString("PdfFileName"),
                data.getString("PdfPreviewFileName"), DateFormats.isoDateTime.format(new Date()), data.getString("MessageType"));
    }

    /** Notifies a plain-text message: its whole body in the expanded notification. */
    public static void show(MessageEntity message) {
        notify(message, new NotificationCompat.BigTextStyle().bigText(message.body), null);
    }

    /** Notifies a message with a file: its preview image (a stored file's path) when there is one. */
    public static void show(MessageEntity message, String imagePath) {
        notify(message, null, imagePath);
    }

    private static void notify(MessageEntity message, NotificationCompat.Style style, String imagePath) {
        Context context = TivaApp.instance;
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("MessageId", String.valueOf(message.messageId));
        intent.putExtra("MessageType", message.messageType);
        int id = (int) message.messageId;
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, UiHelpers.createPushNotification(message.title, message.body, contentIntent, style, imagePath));
        }
    }
}
