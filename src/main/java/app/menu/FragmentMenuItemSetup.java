/*
 * Coroutine body that gives the view a fragment shows for a menu item a long-click tooltip
 * listener. invoke builds a fresh instance through create and runs invokeSuspend on it, which
 * finishes in one pass with no suspension point.
 */
package app.menu;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;







import kotlin.jvm.internal.Ref;

public final class FragmentMenuItemSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Fragment fragment;
    public final MenuItem item;
    public final Ref.ObjectRef holder;
    public final int flags;
    public final int extra;

    public FragmentMenuItemSetup(Fragment fragment, MenuItem item, Ref.ObjectRef holder, int flags, int extra, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.item = item;
        this.holder = holder;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int flags = this.flags;
        int extra = this.extra;
        return new FragmentMenuItemSetup(fragment, item, holder, flags, extra, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; otherwise the value is
        // unused.
        ResultKt.throwOnFailure(obj);
        Fragment fragment = this.fragment;
        // getView is null when the fragment has no view, for example before onCreateView. In that
        // case the coroutine ends without setting any listener.
        View view = fragment.getView();
        if (view != null) {
            int itemId = item.getItemId();
            // The item view is searched only inside the fragment's own view hierarchy, so an item
            // outside it is not found and gets no listener.
            View itemView = view.findViewById(itemId);
            if (itemView != null) {
                // flags and extra become the tooltip's x and y offsets, and kind 1 makes the
                // listener treat its host as a Fragment.
                itemView.setOnLongClickListener(new MenuLongClickListener(holder, fragment, itemView, flags, extra, 1));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FragmentMenuItemSetup) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
