/*
 * Connects a pager and its adapter to the indicator code for one of two pager kinds, chosen by
 * kind. attach registers an observer that wraps the given listener, createMediator builds the
 * mediator for the pager, and getAdapter reads the adapter back from the pager. The pager and
 * adapter arrive as Object, so each method casts them for its branch. Passing the other pager type
 * throws ClassCastException. Only the pager gets a null check.
 */
package pager.binding;

import androidx.appcompat.widget.y1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import attach.BaseAttacher;

import callbacks.DataChangeCallback;

import indicator.PagerMediator;

import mediators.ViewPager2Mediator;
import mediators.ViewPagerMediator;

import kotlin.jvm.internal.Intrinsics;

public final class PagerAttacher extends BaseAttacher {

    // 0 binds a ViewPager2, any other value a ViewPager
    public final int kind;

    public PagerAttacher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void attach(Object obj, Object obj2, DataChangeCallback listener) {
        switch (this.kind) {
            case 0:
                ViewPager2 attachable = (ViewPager2) obj;
                RecyclerView.Adapter attacher = (RecyclerView.Adapter) obj2;
                Intrinsics.checkNotNullParameter(attachable, "attachable");
                // The observer wraps the listener together with the value 2. Each attach call
                // registers one more observer on the RecyclerView adapter.
                attacher.registerAdapterDataObserver(new b6.a_2(2, listener));
                return;
            default:
                ViewPager attachable2 = (ViewPager) obj;
                z5.a_2 attacher2 = (z5.a_2) obj2;
                Intrinsics.checkNotNullParameter(attachable2, "attachable");
                // For a ViewPager, the observer goes on the a field of the z5.a_2 object, not on
                // the pager itself. It is built with the value 3 and the listener.
                attacher2.a.registerObserver(new y1_2(3, listener));
                return;
        }
    }

    @Override
    public final PagerMediator createMediator(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ViewPager2 attachable = (ViewPager2) obj;
                RecyclerView.Adapter attacher = (RecyclerView.Adapter) obj2;
                Intrinsics.checkNotNullParameter(attachable, "attachable");
                // Both mediators receive 19, but in different positions: ViewPager2Mediator takes
                // it first and ViewPagerMediator takes it last.
                return new ViewPager2Mediator(19, attachable);
            default:
                ViewPager attachable2 = (ViewPager) obj;
                z5.a_2 attacher2 = (z5.a_2) obj2;
                Intrinsics.checkNotNullParameter(attachable2, "attachable");
                return new ViewPagerMediator(attachable2, 19);
        }
    }

    @Override
    public final Object getAdapter(Object obj) {
        switch (this.kind) {
            case 0:
                ViewPager2 attachable = (ViewPager2) obj;
                Intrinsics.checkNotNullParameter(attachable, "attachable");
                // Returns whatever adapter the pager holds at the moment of the call, which is
                // null if none has been set.
                return attachable.getAdapter();
            default:
                ViewPager attachable2 = (ViewPager) obj;
                Intrinsics.checkNotNullParameter(attachable2, "attachable");
                return attachable2.getAdapter();
        }
    }
}
