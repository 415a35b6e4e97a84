package com.priverel.proto;

import com.google.protobuf.q5_2;

 public abstract class UserModelDefaults {

    public static q5_2 getDefaultInstance(User.UserModelOrBuilder builder)  {
        return builder.getDefaultInstanceForType();
    }
}
