/*
 * Provides float get and set access in two kinds, overriding ErrorReporter's get and setValue.
 * Kind 0 reads and writes the layout-params width of the view stored in the WormDotsIndicator's K
 * field. Every other kind reads and writes the value field of a FloatHolder. The object argument
 * is cast and null-checked only in kind 0.
 */
package app.indicator;

import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.FloatHolder;

import app.update.ErrorReporter;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorWidthProperty extends ErrorReporter {
    public final int kind;
    public final Object target;

    public IndicatorWidthProperty(int i, Object obj) {
        super();

        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 truncates toward zero when storing, so 12.9 becomes a width of 12, then requests
     * layout so the new width takes effect; a non-View object throws ClassCastException at the
     * cast.
     */
    @Override
    public final void setValue(Object object, float f) {

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) object, "object");
                WormDotsIndicator indicator = (WormDotsIndicator) this.target;
                View viewJ = indicator.K;
                Intrinsics.checkNotNull(viewJ);
                ViewGroup.LayoutParams layoutParams = viewJ.getLayoutParams();
                layoutParams.width = (int) f;
                View view = indicator.K;
                Intrinsics.checkNotNull(view);
                view.requestLayout();
                return;
            default:
                FloatHolder fp8 = (FloatHolder) this.target;
                fp8.value = f;
                return;
        }
    }

    /**
     * Kind 0 widens the stored int width to float, so a value set as 12.9 reads back as 12.0; the
     * FloatHolder kind returns exactly what was set.
     */
    @Override
    public final float get(Object object) {

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) object, "object");
                View view_space = ((WormDotsIndicator) this.target).K;
                Intrinsics.checkNotNull(view_space);
                ViewGroup.LayoutParams layoutParams = view_space.getLayoutParams();
                return layoutParams.width;
            default:
                FloatHolder fp8 = (FloatHolder) this.target;
                return fp8.value;
        }
    }
}
