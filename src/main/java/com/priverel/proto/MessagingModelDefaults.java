/*
 * Returns the default instance behind a Messaging.MessagingModelOrBuilder, typed as MessageLite,
 * through getDefaultInstanceForType.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

public abstract class MessagingModelDefaults {
    public static MessageLite defaultInstanceOf(Messaging.MessagingModelOrBuilder builder) {
        return builder.getDefaultInstanceForType();
    }
}
