package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class TermsOfUseModelDefaults {

    public static q5_2 getDefaultInstance(TermsOfUse.TermsOfUseModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
