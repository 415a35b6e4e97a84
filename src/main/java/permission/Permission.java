/*
 * Maps the app's permission kinds to request codes and to Android manifest permission strings.
 */
package permission;

import kotlin.NoWhenBranchMatchedException;

public enum Permission {

  CAMERA(10),
  COARSE_LOCATION(11),
  FINE_LOCATION(12),
  BLUETOOTH_CONNECT(13),
  BLUETOOTH_SCAN(14),
  NOTIFICATIONS(15),
  EXTERNAL_STORAGE(16);

  /**
   * Request codes run from 10 to 16, one distinct code per constant.
   */
  public final int code;

  Permission(int code) {
    this.code = code;
  }

  public final String getPermissionName() {
    String name;
    // The switch works on ordinal(), so the cases must follow declaration order. A constant added
    // without its own case falls to default and throws NoWhenBranchMatchedException.
    switch (this.ordinal()) {
      case 0:
        name = "android.permission.CAMERA";
        break;
      case 1:
        name = "android.permission.ACCESS_COARSE_LOCATION";
        break;
      case 2:
        name = "android.permission.ACCESS_FINE_LOCATION";
        break;
      case 3:
        name = "android.permission.BLUETOOTH_CONNECT";
        break;
      case 4:
        name = "android.permission.BLUETOOTH_SCAN";
        break;
      case 5:
        name = "android.permission.POST_NOTIFICATIONS";
        break;
      case 6:
        name = "android.permission.WRITE_EXTERNAL_STORAGE";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return name;
  }
}
