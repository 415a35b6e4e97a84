/*
 * Returns the default instance for a CgoItemModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CgoItemModelDefaults {

    public static MessageLite getDefaultInstance(Cgo.CgoItemModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
