/*
 * Four delivery states, with one shared AppCallbacks instance kept as converter.
 */
package app.inventory4;

import app.bridge.AppCallbacks;

public enum DeliveryStatus {
   Pending,
   Dispatched,
   Delivered,
   Skipped;

   public static final AppCallbacks converter = new AppCallbacks();

}
