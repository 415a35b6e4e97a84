/*
 * Message kinds, each with a fixed number that the proto encoder reads through ProtoEnum.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * MessageType
 */
public enum MessageType implements ProtoEnum {
  /**
   * UndefinedType
   */
  UNKNOWN(0),
  /**
   * DataMessage
   */
  DATA_MESSAGE(1),
  /**
   * Topic
   */
  TOPIC(2),
  /**
   * NotificationMessage
   */
  DISPLAY_NOTIFICATION(3),
  ;

  /**
   * getNumber returns this stored value, not ordinal(), so reordering the constants keeps the
   * encoded numbers.
   */
  public final int number;

  private MessageType(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
