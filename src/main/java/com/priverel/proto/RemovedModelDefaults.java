package com.priverel.proto;

import com.google.protobuf.q5_2;

public abstract class RemovedModelDefaults {
    /**
     * Pure delegation to the argument; a null builder throws NullPointerException.
     */
    public static q5_2 defaultInstanceOf(Removed.RemovedModelOrBuilder builder) {
        return builder.getDefaultInstanceForType_2();
    }
}
