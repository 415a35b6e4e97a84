package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class PreferenceModelDefaults {

    public static q5_2 getDefaultInstance(Preference.PreferenceModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
