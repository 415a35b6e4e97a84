/*
 * Returns the protobuf default instance for a PreferenceModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class PreferenceModelDefaults {

    public static MessageLite getDefaultInstance(Preference.PreferenceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
