package model;

/**
 * How a push message is notified (MessageEntity.getNotificationType): PlainText when it carries
 * no file, Image when it carries an image, Pdf when it carries a PDF only.
 */
public enum MessageNotificationTypes {

    PlainText,

    Image,

    Pdf;
}
