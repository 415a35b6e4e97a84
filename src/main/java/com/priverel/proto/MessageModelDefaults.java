/*
 * Returns the default instance behind a Messaging.MessageModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class MessageModelDefaults {
    public static MessageLite defaultInstanceOf(Messaging.MessageModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
