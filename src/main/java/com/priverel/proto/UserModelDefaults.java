/*
 * Returns the default instance for a UserModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class UserModelDefaults {

    public static MessageLite getDefaultInstance(User.UserModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
