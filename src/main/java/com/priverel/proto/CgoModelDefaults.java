/*
 * Returns the default instance for a CgoModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CgoModelDefaults {

    public static MessageLite getDefaultInstance(Cgo.CgoModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
