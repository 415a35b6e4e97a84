/*
 * Navigation arguments for the graphs screen, carrying one order id that is read from a Bundle and
 * compared by value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class GraphFragmentArgs implements androidx.navigation.NavArgs {
    public final long orderId;

    public GraphFragmentArgs(long j) {
        this.orderId = j;
    }

    public static final GraphFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(GraphFragmentArgs.class.getClassLoader());
        // The key is required: a Bundle without order_id throws IllegalArgumentException. When the
        // key is present, getLong returns the stored long.
        if (bundle.containsKey("order_id")) {
            return new GraphFragmentArgs(bundle.getLong("order_id"));
        }
        throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphFragmentArgs)) {
            return false;
        }
        return this.orderId == ((GraphFragmentArgs) obj).orderId;
    }

    @Override
    public final int hashCode() {
        long j = this.orderId;
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does. For example, orderId
        // 0x100000002 gives 1 xor 2 = 3.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "GraphsFragmentArgs(orderId=" + this.orderId + ")";
    }
}
