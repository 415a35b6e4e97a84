package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class ApplicationInstanceModelDefaults {

    public static q5_2 getDefaultInstance(ApplicationInstance.ApplicationInstanceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
