/*
 * Kotlin coroutine body taking two arguments, a scope and a continuation, which runs to completion
 * in one step without suspending. It scans the toolbar's direct children. Within each
 * ActionMenuView child, it passes null to TooltipCompat.setTooltipText for every child view.
 * create builds a fresh instance bound to the same toolbar for each continuation, and invoke runs
 * that new instance rather than this one.
 */
package app.menu;

import androidx.appcompat.widget.TooltipCompat;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

// Clears the tooltip text of every item in the toolbar's action menus.
public final class ToolbarMenuPaddingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Toolbar $toolbar;

    public ToolbarMenuPaddingJob(Toolbar $toolbar, Continuation continuation) {
        super(2, continuation);
        this.$toolbar = $toolbar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure result; otherwise the input is
        // ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        Toolbar toolbar = this.$toolbar;
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = toolbar.getChildAt(i);
            if (view != null) {
                // The scan goes only one level deep. Other children, and views nested below the
                // menu's children, are left alone.
                if (view instanceof ActionMenuView) {
                    ActionMenuView actionMenuView = (ActionMenuView) view;
                    int menuChildCount = actionMenuView.getChildCount();
                    for (int i3 = 0; i3 < menuChildCount; i3++) {
                        View child = actionMenuView.getChildAt(i3);
                        if (child != null) {
                            TooltipCompat.setTooltipText(child, null);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the toolbar is carried over; the new job gets the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToolbarMenuPaddingJob(this.$toolbar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new job for the continuation and runs it with Unit.INSTANCE as input.
        return ((ToolbarMenuPaddingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
