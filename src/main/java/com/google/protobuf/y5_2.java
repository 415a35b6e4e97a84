/*
 * a never returns normally: it calls k.w, then executes throw null, raising NullPointerException.
 */
package com.google.protobuf;

public final class y5_2 implements w5_2 {
    @Override
    public final Object a(q5_2 message) {
        com.google.android.material.datepicker.k.w(message);
        throw null;
    }
}
