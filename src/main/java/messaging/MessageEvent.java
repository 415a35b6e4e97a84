package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Message event kinds.
 */
public enum MessageEvent implements ProtoEnum {
  /**
   * Undefined event
   */
  UNKNOWN_EVENT(0),
  /**
   * Message delivered.
   */
  MESSAGE_DELIVERED(1),
  /**
   * Message opened.
   */
  MESSAGE_OPEN(2),
  ;

  /**
   * The number is fixed per constant and is what getNumber returns, independent of declaration
   * order.
   */
  public final int number;

  private MessageEvent(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
