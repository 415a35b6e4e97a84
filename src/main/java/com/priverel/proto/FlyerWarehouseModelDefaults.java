/*
 * Returns the protobuf default instance for a FlyerWarehouseModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class FlyerWarehouseModelDefaults {

    public static MessageLite getDefaultInstance(Flyers.FlyerWarehouseModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
