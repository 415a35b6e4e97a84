package app.badge;

import android.view.View;

import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.r0_2;
import androidx.recyclerview.widget.t0_2;

import badges.BadgeUtils;

/**
 * Observes adapter data changes and passes the adapter's item count to the given view.
 */
public final class AdapterCountObserver extends t0_2 {
    /**
     * In mode 0 only a() and b() refresh the count. In mode 1 every callback does, and countSource
     * must be a g0_2 because it is cast on each call.
     */
    public final int mode;
    public final r0_2 countSource;
    public final View view;

    public AdapterCountObserver(View view, r0_2 countSource, int mode) {
        super();
        this.mode = mode;
        this.countSource = countSource;
        this.view = view;
    }

    /**
     * a() and b() behave the same: each pushes the current count to the view.
     */
    public final void a() {
        switch (this.mode) {
            case 0:
                int itemCount1 = this.countSource.a();
                BadgeUtils.updateForCount(this.view, itemCount1);
                 break;
            default:
                int itemCount2 = ((g0_2) this.countSource).a();
                BadgeUtils.updateForCount(this.view, itemCount2);
                 break;
        }
    }


    public final void b() {
        switch (this.mode) {
            case 0:
                int itemCount1 = this.countSource.a();
                BadgeUtils.updateForCount(this.view, itemCount1);
                 break;
            default:
                int itemCount2 = ((g0_2) this.countSource).a();
                BadgeUtils.updateForCount(this.view, itemCount2);
                 break;
        }
    }

    /**
     * d(), e() and f() ignore start and count and re-read the full count. They do nothing outside
     * mode 1.
     */
    public void d(int start, int count) {
        switch (this.mode) {
            case 1:
                int newCount = ((g0_2) this.countSource).a();
                BadgeUtils.updateForCount(this.view, newCount);
                 break;
            default:
                 break;
        }
    }

    public void e(int start, int count) {
        switch (this.mode) {
            case 1:
                int newCount = ((g0_2) this.countSource).a();
                BadgeUtils.updateForCount(this.view, newCount);
             break;
            default:
             break;
        }
    }

    public void f(int start, int count) {
        switch (this.mode) {
            case 1:
                int newCount = ((g0_2) this.countSource).a();
                BadgeUtils.updateForCount(this.view, newCount);
             break;
            default:
             break;
        }
    }
}
