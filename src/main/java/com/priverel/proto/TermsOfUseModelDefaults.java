/*
 * Returns the protobuf default instance for a TermsOfUseModel message or its builder.
 */
package com.priverel.proto;

import com.google.protobuf.MessageLite;

 public abstract class TermsOfUseModelDefaults {

    public static MessageLite getDefaultInstance(TermsOfUse.TermsOfUseModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
