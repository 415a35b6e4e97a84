/*
 * Scrolls a ScrollView so a tutorial target sits about a quarter of the view's height from the
 * top. It then posts a follow-up task, built from showcaseOwner, tutorialTarget and showcaseView,
 * to run 100 ms later on the main thread.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import app.inventory.InventoryRepository;

public final class ScrollToTargetRunnable implements Runnable {
    public final ScrollView scrollView;
    /**
     * Vertical offset of the target inside the scroll content, of the kind
     * ViewCenterProvider.accumulateOffset builds.
     */
    public final Point childOffset;
    public final Rect scrollViewHitRect;
    public final InventoryRepository showcaseOwner;
    public final TutorialTarget tutorialTarget;
    public final b8.i_2 showcaseView;

    public ScrollToTargetRunnable(ScrollView scrollView, Point point, Rect rect, InventoryRepository showcaseOwner, TutorialTarget tutorialTarget, b8.i_2 showcaseView) {
        this.scrollView = scrollView;
        this.childOffset = point;
        this.scrollViewHitRect = rect;
        this.showcaseOwner = showcaseOwner;
        this.tutorialTarget = tutorialTarget;
        this.showcaseView = showcaseView;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.scrollView, "$it");
        Intrinsics.checkNotNullParameter(this.childOffset, "$childOffset");
        Intrinsics.checkNotNullParameter(this.scrollViewHitRect, "$scrollViewHitRect");
        Intrinsics.checkNotNullParameter(this.showcaseOwner, "this$0");
        Intrinsics.checkNotNullParameter(this.tutorialTarget, "$tutorialTarget");
        Intrinsics.checkNotNullParameter(this.showcaseView, "$showcaseView");
        // The scroll y is the offset minus a quarter of the hit rectangle's bottom: offset 1200
        // and bottom 800 give 1000. Math.abs keeps it positive for targets near the top, so offset
        // 100 gives |100 - 200| = 100.
        this.scrollView.smoothScrollTo(0, Math.abs(this.childOffset.y - (this.scrollViewHitRect.bottom / 4)));
        // The delay is fixed, so the smooth scroll may still be moving when the follow-up runs.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.c_2(this.showcaseOwner, this.tutorialTarget, this.showcaseView, 4), 100L);
    }
}
