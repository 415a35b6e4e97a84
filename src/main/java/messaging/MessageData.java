/*
 * Immutable record of one message event: timing, ids, routing, content and link. Each field is set
 * once in the constructor. Kind, platform and event are held as enums that carry proto numbers for
 * encoding.
 */
package messaging;

/**
 * Message event record.
 */
public final class MessageData {
  /**
   * Sent time
   */
  public final long sentTime;
  /**
   * MessageID
   */
  public final String messageId;
  /**
   * 发送者Id
   */
  public final String senderId;
  /**
   * MessageType
   */
  public final MessageType type;
  /**
   * Platform
   */
  public final Platform platform;
  /**
   * Topic
   */
  public final String topic;
  /**
   * Body
   */
  public final String body;
  /**
   * Time to live
   */
  public final int ttl;
  /**
   * Title
   */
  public final String title;

  /**
   * Event
   */
  public final MessageEvent event;
  /**
   * Data
   */
  public final String data;
  /**
   * Link
   */
  public final String link;

  /**
   * Stores all twelve arguments in field order as given, without checks, so any reference field
   * may be null and ttl may be any int.
   */
  public MessageData(long sentTime, String messageId, String senderId, MessageType type, Platform platform, String topic, String body, int ttl, String title, MessageEvent event, String data, String link) {
    this.sentTime = sentTime;
    this.messageId = messageId;
    this.senderId = senderId;
    this.type = type;
    this.platform = platform;
    this.topic = topic;
    this.body = body;
    this.ttl = ttl;
    this.title = title;
    this.event = event;
    this.data = data;
    this.link = link;
  }
}
