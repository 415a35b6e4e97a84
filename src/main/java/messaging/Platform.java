/*
 * Device platforms carrying fixed proto numbers for the ProtoEnum encoder.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * PlatformOfDevice
 */
public enum Platform implements ProtoEnum {
  /**
   * Unknown OS
   */
  UNKNOWN_OS(0),
  /**
   * Android
   */
  ANDROID(1),
  /**
   * IOS
   */
  IOS(2),
  /**
   * Web
   */
  WEB(3),
  ;

  /**
   * Stored number, not ordinal(), is what gets encoded.
   */
  public final int number;

  private Platform(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
