/*
 * Refreshes the notification controls of a general settings screen from the current notification
 * permission. It reads the permission once, then shows or hides a hint and enables the switch only
 * when the permission is granted. Only in that case does it copy the saved setting into the
 * switch. The body has no suspension point, so a call runs to its end at once.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.view.View;

import com.priverel.fragments.GeneralSettingsFragment;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import permission.Permission;

public final class NotificationPermissionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeneralSettingsFragment fragment;

    public NotificationPermissionSync(GeneralSettingsFragment $fragment, Continuation continuation) {
        super(2, continuation);
        fragment = $fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; the new instance is bound to the same fragment.
        return new app.ui.NotificationPermissionSync(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        GeneralSettingsFragment generalSettingsFragment = fragment;
        Context context = generalSettingsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean granted = ContextCompat.checkSelfPermission(context, Permission.NOTIFICATIONS.getPermissionName()) == 0;
        View viewByGet = generalSettingsFragment.getBinding().lblHintPermissionRequired;
        Intrinsics.checkNotNullExpressionValue(viewByGet, "lblHintPermissionRequired");
        // The hint is shown only while the permission is missing and the hint is still wanted
        boolean showHint = !granted && generalSettingsFragment.getViewModel().isPermissionHintNeeded();
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden hint takes no layout space.
        viewByGet.setVisibility(showHint ? 0 : 8);
        generalSettingsFragment.getBinding().switchNotifications.setEnabled(granted);
        Unit unit = Unit.INSTANCE;
        // Without the permission the switch keeps whatever checked state it had and is only
        // disabled.
        if (!granted) {
            return unit;
        }
        generalSettingsFragment.getBinding().switchNotifications.setChecked(generalSettingsFragment.getViewModel().settings.isNotificationsEnabled());
        return unit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance and runs its body with Unit as the resume value.
        return ((app.ui.NotificationPermissionSync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
