/*
 * Runs as a coroutine body that, on Android 13 or later, asks once for the notification permission
 * on behalf of a price book activity. A stored boolean preference marks whether the request was
 * already shown. While it is false, the drawer is locked and the permission is either requested
 * or, if already granted, skipped. Both paths end in PriceBookLambda with option 0, which sets
 * that preference to true and unlocks the drawer, so later runs return at once. On older versions
 * nothing happens.
 */
package app.listeners2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import android.os.Build;

import app.ui.binding.FlyerDetailsBinding;
import app.update.ZplLabelBuilder;
import com.priverel.activity.PriceBookActivity;
import com.priverel.utils.ui.AppDrawerLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import permission.Permission;

public final class PriceBookPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ PriceBookActivity activity;

    public PriceBookPermissionCoroutine(PriceBookActivity priceBookActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = priceBookActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance bound to the same activity and the given
        // continuation; the first argument is not kept.
        return new PriceBookPermissionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to a scope and a continuation, then runs the body with Unit as the
        // resumed value.
        return ((PriceBookPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // Notification permission has to be requested at runtime from Android 13 on
        if (Build.VERSION.SDK_INT >= 33) {
            PriceBookActivity activity = this.activity;
            if (!activity.getViewModel().preferences.prefs.getBoolean("pref_is_permission_required_shown", false)) {
                FlyerDetailsBinding binding = activity.binding;
                ((AppDrawerLayout) binding.root).setDrawerEnabled(false);
                ZplLabelBuilder permissionRequester = new ZplLabelBuilder(14);
                Permission permission = Permission.NOTIFICATIONS;
                if (!ZplLabelBuilder.isGranted(activity, permission)) {
                    permissionRequester.requestPermissions(activity, CollectionsKt.listOf(permission), new PriceBookLambda(activity, 0));
                } else {
                    // Already granted: nothing to ask, so the request counts as shown and the drawer opens again.
                    new PriceBookLambda(activity, 0).invoke();
                }
                return unit;
            }
        }
        return unit;
    }
}
