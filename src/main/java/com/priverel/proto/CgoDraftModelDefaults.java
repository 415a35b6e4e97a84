/*
 * Returns the default instance for a CgoDraftModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class CgoDraftModelDefaults {

    public static MessageLite getDefaultInstance(Cgo.CgoDraftModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
