/*
 * Coroutine body that gives the view an activity shows for a menu item a long-click tooltip
 * listener. invoke builds a fresh instance through create and runs invokeSuspend on it.
 * invokeSuspend has no suspension point, so it completes in a single pass and returns Unit.
 */
package app.menu;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;







import kotlin.jvm.internal.Ref;

public final class ActivityMenuItemSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;
    public final MenuItem item;
    public final Ref.ObjectRef holder;
    public final int flags;
    public final int extra;

    public ActivityMenuItemSetup(Activity activity, MenuItem item, Ref.ObjectRef holder, int flags, int extra, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.item = item;
        this.holder = holder;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int flags = this.flags;
        int extra = this.extra;
        return new ActivityMenuItemSetup(activity, item, holder, flags, extra, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; the value itself is not
        // used.
        ResultKt.throwOnFailure(obj);
        // The activity must be an AppCompatActivity or this cast throws. If no view has the menu
        // item's id yet, no listener is set.
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        int itemId = item.getItemId();
        View view = appCompatActivity.findViewById(itemId);
        if (view != null) {
            // flags and extra become the tooltip's x and y offsets, and kind 0 tells the listener
            // its host is an Activity.
            view.setOnLongClickListener(new MenuLongClickListener(holder, activity, view, flags, extra, 0));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ActivityMenuItemSetup) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
