package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class VersionModelDefaults {

    public static q5_2 getDefaultInstance(Version.VersionModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
