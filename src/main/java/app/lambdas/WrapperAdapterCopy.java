/*
 * Adapts one wrapped object, held in value, to many callback interfaces, and kind chooses the
 * behaviour where several interfaces share a method. Those behaviours are window inset handling
 * for an app bar or scrim layout, menu clicks and menu updates for toolbar and action menu hosts,
 * list updates forwarded to a recyclerview adapter, parcel writes and content info access. Most
 * methods cast value without a check, so the kind and the stored object must match, or a
 * ClassCastException follows. The (int, boolean) constructor leaves value null; only the
 * ContentInfo constructor fills it.
 */
package app.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.ClipData;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Parcel;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w3_2;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import j$.util.Objects;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Members of WrapperAdapter that no file uses, moved here unchanged, with the interfaces they
 * implement (its first declaration line below). This file stays pending.
 */
final class WrapperAdapterCopy {
public final class WrapperAdapter implements ScrollHost, a4.g_2, p.i_2, androidx.recyclerview.widget.ListUpdateCallback, b4.v_2, b0.b, x7.a_2, c9.b, a4.y_2, com.google.android.material.button.a_2, ab.a_2 {
    /**
     * Selects the branch taken in e, l, t and toString; 2 marks a ContentInfo wrapper.
     */
    public final int kind;
    public Object value;
    /**
     * Queues a prefetch request for item i with the long j on the state held in value and returns
     * that request. With no state it returns the shared d_2.a instance, so callers still get a
     * non-null result.
     */
    public androidx.compose.foundation.lazy.layout.f0_2 createLazyItem(int i, long j) {
        androidx.compose.foundation.lazy.layout.f0_2 lazyLayoutItem;
        androidx.compose.foundation.lazy.layout.h0_2 lazyLayoutPrefetcherState2 = (androidx.compose.foundation.lazy.layout.h0_2) this.value;
        if (lazyLayoutPrefetcherState2 != null) {
            lazyLayoutItem = new androidx.compose.foundation.lazy.layout.g0_2(i, j);
            lazyLayoutPrefetcherState2.G.b(lazyLayoutItem);
            // Posts itself only once until the pending request is handled.
            if (!lazyLayoutPrefetcherState2.J) {
                // J is set before posting, so a call made before the posted run only adds to G and
                // does not post again.
                lazyLayoutPrefetcherState2.J = true;
                lazyLayoutPrefetcherState2.F.post(lazyLayoutPrefetcherState2);
            }
        } else {
            lazyLayoutItem = androidx.compose.foundation.lazy.layout.d_2.a;
        }
        return lazyLayoutItem;
    }

    private final void onPanelDismissed(p.k menu) {
    }

    private final void onPanelPrepared(p.k menu) {
    }

    /**
     * Leaves value null; it has to be assigned before any method that casts it is called.
     */
    public WrapperAdapter(int i, boolean z) {
        this.kind = i;
    }

    public static void consumeFirst(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            a7.a_2.D(it.next());
            throw null;
        }
    }

    /**
     * Picks one event of the loader's pages from i, counted from 1, and from z and z2 when i is 2
     * or 5, then hands str and the list entries to that event.
     */
    public void dispatchEvent(int i, String str, List list, boolean z, boolean z2) {
        aa.m1_2 basePageLoader = (aa.a1_2) this.value;
        aa.g0_2 pageEvent;
        // i of 1 gives O and i of 4 gives P. For i of 2, a true z picks I, otherwise z2 picks H or
        // J; i of 5 picks L, K or M the same way. i of 3 and any other value fall to N.
        switch (i - 1) {
            case 0: {
                aa.i0_2 pages = ((aa.f1_2) basePageLoader.q).K;
                aa.f1_2.k(pages);
                pageEvent = pages.O;
                break;
            }
            case 1:
                if (!z) {
                    if (z2) {
                        aa.i0_2 pages2 = ((aa.f1_2) basePageLoader.q).K;
                        aa.f1_2.k(pages2);
                        pageEvent = pages2.H;
                        break;
                    } else {
                        aa.i0_2 pages3 = ((aa.f1_2) basePageLoader.q).K;
                        aa.f1_2.k(pages3);
                        pageEvent = pages3.J;
                        break;
                    }
                } else {
                    aa.i0_2 pages4 = ((aa.f1_2) basePageLoader.q).K;
                    aa.f1_2.k(pages4);
                    pageEvent = pages4.I;
                    break;
                }
            case 2:
            default: {
                aa.i0_2 pages5 = ((aa.f1_2) basePageLoader.q).K;
                aa.f1_2.k(pages5);
                pageEvent = pages5.N;
                break;
            }
            case 3: {
                aa.i0_2 pages6 = ((aa.f1_2) basePageLoader.q).K;
                aa.f1_2.k(pages6);
                pageEvent = pages6.P;
                break;
            }
            case 4:
                if (!z) {
                    if (z2) {
                        aa.i0_2 pages7 = ((aa.f1_2) basePageLoader.q).K;
                        aa.f1_2.k(pages7);
                        pageEvent = pages7.K;
                        break;
                    } else {
                        aa.i0_2 pages8 = ((aa.f1_2) basePageLoader.q).K;
                        aa.f1_2.k(pages8);
                        pageEvent = pages8.M;
                        break;
                    }
                } else {
                    aa.i0_2 pages9 = ((aa.f1_2) basePageLoader.q).K;
                    aa.f1_2.k(pages9);
                    pageEvent = pages9.L;
                    break;
                }
        }
        // The list size picks the call: one entry goes to c, two go to d with str last, and three
        // go to e. An empty list, or one with more than three entries, goes to b with str alone,
        // so with four entries none is passed.
        int size = list.size();
        if (size == 1) {
            pageEvent.c(str, list.get(0));
        } else if (size == 2) {
            pageEvent.d(list.get(0), list.get(1), str);
        } else if (size != 3) {
            pageEvent.b(str);
        } else {
            pageEvent.e(str, list.get(0), list.get(1), list.get(2));
        }
    }

    @Override
    public boolean f(View view) {
        // Moves back one item from the pager passed as view, through the ViewPager2 in value's G
        // field, and only when that pager's T flag is set.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((yc.q_2) this.value).G;
        if (viewPager2.T) {
            viewPager2.e(previousItem, true);
            return true;
        }
        return true;
    }

    @Override
    public float clampScroll(float f, float f2, float f3) {
        float f4 = f2 + f;
        if ((f >= 0.0f && f4 <= f3) || (f < 0.0f && f4 > f3)) {
            return 0.0f;
        }
        if (Math.abs(f) < Math.abs(f4 - f3)) {
            return f;
        }
        return f4 - f3;
    }

    @Override
    public y.l_2 getState() {
        return (y.l_2) this.value;
    }

    @Override
    public Object h() {
        Object companion = c7.r_2.b0;
        w3_2 holder = (w3_2) this.value;
        f7.e_2 icon = (f7.e_2) holder.a;
        c7.s settings = (c7.s) holder.e;
        c7.u_2 options = (c7.u_2) holder.f;
        f7.e_2 icon2 = (f7.e_2) holder.b;
        f7.e_2 icon3 = (f7.e_2) holder.c;
        f7.e_2 icon4 = (f7.e_2) holder.d;
        ig.a_2 handler = (ig.a_2) holder.g;
        // The holder's fields a through g go in that order into the constructor as four icons,
        // settings, options and handler.
        return new c7.r_2(icon, icon2, icon3, icon4, settings, options, handler);
    }

    /**
     * The four list update methods pass their arguments unchanged to the adapter's q: d goes to c,
     * i to e, j to f and r to d.
     */
    @Override
    public void d(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.value).q.c(i, i2);
    }

    @Override
    public void i(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.value).q.e(i, i2);
    }

    @Override
    public void j(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.value).q.f(i, i2);
    }

    @Override
    public void r(int i, int i2, Object obj) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.value).q.d(i, i2, obj);
    }

    @Override
    public void b(int i) {
        ((com.google.android.gms.common.api.internal.ConnectionCallbacks) this.value).onConnectionSuspended(i);
    }

    @Override
    public void c() {
        ((com.google.android.gms.common.api.e_2) this.value).c();
    }

    @Override
    public void n(Typeface typeface) {
        com.google.android.material.internal.c_2 textHelper = (com.google.android.material.internal.c_2) this.value;
        // The helper is refreshed with i(false) only when m returns true for the new typeface.
        if (textHelper.m(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public Object o(DragTarget dragTarget, Float f, Float f2, b0.d_2 spec, b0.h_2 listener) {
        // Animates dragTarget from f with a spec built from 0, f2 and 28 and the y.w_2 in value. A
        // COROUTINE_SUSPENDED result is returned as is, so the calling coroutine suspends and
        // resumes later.
        Object objAnimate = b0.m_2.a(dragTarget, f.floatValue(), y.d_2.b(0.0f, f2.floatValue(), 28), (y.w_2) this.value, spec, listener);
        if (objAnimate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objAnimate;
        }
        return (b0.a_2) objAnimate;
    }

    public void sendSessionEvent(cd.f0_2 event) {
        // value is a provider, so the client is fetched from it on each send.
        g8.f_2 client = (g8.f_2) ((rc.b) this.value).get();
        g8.c_2 encoding = new g8.c_2("json");
        c1.i_2 transformer = new c1.i_2(1, this);
        j8.p_2 transport = (j8.p_2) client;
        // Sends the event on the FIREBASE_APPQUALITY_SESSION stream as JSON, converted by a c1.i_2
        // built around this adapter, with g8.d_2.DEFAULT.
        transport.a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).a(new g8.a_2(event, g8.d_2.DEFAULT, null), new gk.h_2(9));
    }

    @Override
    public a4.p2_2 e(View view, a4.p2_2 windowInsetsCompat) {
        // Kind 24 wraps an AppBarLayout; every other kind is treated as a ScrimInsetsFrameLayout.
        switch (this.kind) {
            case 24: {
                AppBarLayout appBarLayout = (AppBarLayout) this.value;
                WeakHashMap views = a4.e1_2.a;
                // Insets are kept only when the bar fits system windows, and null is stored
                // otherwise; the equality check lets identical insets skip the redraw setting and
                // the layout request.
                a4.p2_2 windowInsetsCompat2 = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
                if (!Objects.equals(appBarLayout.I, windowInsetsCompat2)) {
                    appBarLayout.I = windowInsetsCompat2;
                    // Drawing is turned on only when a0 is set and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.a0 != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                // The insets are returned as received, so later handlers still see them.
                return windowInsetsCompat;
            }
            default: {
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.value;
                if (scrimInsetsFrameLayout.s == null) {
                    // The rectangle is created on the first call and reused after that.
                    scrimInsetsFrameLayout.s = new Rect();
                }
                // Rect.set takes left, top, right and bottom, so b, d, c and a fill those sides in
                // that order.
                scrimInsetsFrameLayout.s.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
                scrimInsetsFrameLayout.e(windowInsetsCompat);
                a4.n2_2 compat = windowInsetsCompat.a;
                // Drawing is skipped when k() equals p3.c_2.e or when no q is set.
                scrimInsetsFrameLayout.setWillNotDraw(compat.k().equals(p3.c_2.e) || scrimInsetsFrameLayout.q == null);
                WeakHashMap views2 = a4.e1_2.a;
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return compat.c();
            }
        }
    }

    @Override
    public boolean l(p.k menu, MenuItem menuItem) {
        // Only kinds 8, 9 and 10 can report a click as handled; kind 6 and any other kind return
        // false.
        switch (this.kind) {
            case 6:
                return false;
            case 8: {
                ActionMenuView.OnMenuItemClickListener menuListener = ((ActionMenuView) this.value).f0;
                if (menuListener == null) {
                    return false;
                }
                Toolbar toolbar = (Toolbar) ((ad.d_2) menuListener).q;
                // Menu providers on the toolbar get the item first, in list order, and the first
                // one to return true ends the search; the toolbar's own listener is asked only
                // after all of them decline.
                Iterator it = ((CopyOnWriteArrayList) toolbar.l0.E).iterator();
                while (it.hasNext()) {
                    if (((a4.s) it.next()).a(menuItem)) {
                        return true;
                    }
                }
                Toolbar.OnMenuItemClickListener itemClickListener = toolbar.n0;
                return itemClickListener != null && itemClickListener.onMenuItemClick(menuItem);
            }
            case 9: {
                androidx.appcompat.widget.h2_2 itemCallback = (androidx.appcompat.widget.h2_2) ((m6.m_2) this.value).F;
                return itemCallback != null && itemCallback.onMenuItemClick(menuItem);
            }
            case 10: {
                p.i_2 menuCallback = ((Toolbar) this.value).t0;
                return menuCallback != null && menuCallback.l(menu, menuItem);
            }
            default:
                return false;
        }
    }

    @Override
    public void t(p.k menu) {
        // Reacts to a menu change by kind; kind 9 and unknown kinds do nothing.
        switch (this.kind) {
            case 6: {
                androidx.appcompat.app.ToolbarActionBar delegateHost = (androidx.appcompat.app.ToolbarActionBar) this.value;
                boolean zIsShowing = delegateHost.mDecorToolbar.isOverflowMenuShowing();
                Window.Callback windowCallback = delegateHost.mWindowCallback;
                // With the overflow showing, the window callback gets onPanelClosed; otherwise
                // onMenuOpened is sent only if onPreparePanel for panel 0 returns true.
                if (zIsShowing) {
                    windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (windowCallback.onPreparePanel(0, null, menu)) {
                        windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            }
            case 8: {
                p.i_2 menuCallback = ((ActionMenuView) this.value).a0;
                if (menuCallback != null) {
                    menuCallback.t(menu);
                }
                return;
            }
            case 9:
                return;
            case 10: {
                Toolbar toolbar = (Toolbar) this.value;
                androidx.appcompat.widget.ActionMenuPresenter presenter = toolbar.q.V;
                // Providers are told through d only while no overflow menu is showing, but the
                // toolbar's t0 callback is told in both cases.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (a4.s menuProvider : (CopyOnWriteArrayList<a4.s>) toolbar.l0.E) {
                        menuProvider.d(menu);
                    }
                }
                p.i_2 menuCallback3 = toolbar.t0;
                if (menuCallback3 != null) {
                    menuCallback3.t(menu);
                }
                return;
            }
            default:
                return;
        }
    }


    public void writeByte(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    // Writes the unit type as a byte, followed by the value unless the type is 0.
    public void writeTextUnit(long j) {
        // Example: a unit type equal to 4294967296 writes byte 1 and then the float; 8589934592
        // writes 2 and then the float; a type of 0 writes byte 0 alone.
        long unitType = u2.n_2.b(j);
        byte b = 1;
        if (u2.o_2.a(unitType, 0L)) {
            b = 0;
        } else if (!u2.o_2.a(unitType, 4294967296L)) {
            b = u2.o_2.a(unitType, 8589934592L) ? (byte) 2 : (byte) 0;
        }
        writeByte(b);
        if (!u2.o_2.a(u2.n_2.b(j), 0L)) {
            writeFloat(u2.n_2.c(j));
        }
    }

    @Override
    public ClipData a() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public ContentInfo p() {
        return (ContentInfo) this.value;
    }

    @Override
    public int m() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int q() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public WrapperAdapter(ContentInfo contentInfo) {
        this.kind = 2;
        // getClass() makes a null contentInfo throw NullPointerException here instead of on first
        // use.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }
}
}
