/*
 * Returns the default instance for a CgoStatusModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CgoStatusModelDefaults {

    public static MessageLite getDefaultInstance(Cgo.CgoStatusModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
