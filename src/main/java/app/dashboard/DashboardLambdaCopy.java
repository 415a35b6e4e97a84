package app.dashboard;

import androidx.datastore.preferences.protobuf.h_2;

import app.samples.SampleTexts;
import app.text.TextLayout;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Branches of DashboardLambda that no file passes, moved here unchanged: kind 1 (a text layout's
 * line by index) and the default branch (sample texts in turn; only the pending AppHelperCopy
 * passes its kind 3). This file stays pending.
 */
final class DashboardLambdaCopy {
    int mode;
    Object payload;
    int index;

    public Object invoke() {
        Object value;
        switch (this.mode) {
            case 1:
                value = ((TextLayout) ((h_2) this.payload).e).get(this.index);
                return value;
            default:
                // cycles through the texts, advancing the shared counter on each call
                final Ref.IntRef counter = (Ref.IntRef) this.payload;
                final List collection = SampleTexts.values;
                int n2 = counter.element++;
                // index must be nonzero (0 throws ArithmeticException) and no larger than the list
                // size. E.g. counter 5 with index 3 picks element 2 and leaves the counter at 6.
                // Past Integer.MAX_VALUE the counter wraps negative, the remainder turns negative
                // and get throws.
                final int j0 = n2 % this.index;
                value = collection.get(j0);
                return (String) value;
        }
    }
}
