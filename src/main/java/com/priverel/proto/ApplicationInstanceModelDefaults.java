/*
 * Returns the protobuf default instance for the ApplicationInstanceModel message or builder passed
 * in.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class ApplicationInstanceModelDefaults {

    public static MessageLite getDefaultInstance(ApplicationInstance.ApplicationInstanceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
