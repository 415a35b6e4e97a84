/*
 * Returns the default instance for a VersionModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class VersionModelDefaults {

    public static MessageLite getDefaultInstance(Version.VersionModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
