package app.ui;

import android.content.Context;
import android.view.View;

import com.priverel.fragments.GeneralSettingsFragment;

import app.app.color.ColorResolver;
import app.coroutines.LambdaImpl;
import app.functions.Callback2;
import kotlin.jvm.internal.Intrinsics;
import coroutines.Completion;
import kotlin2.ResultUtils;
import kotlin3.UnitValue;
import permission.Permission;

/**
 * Coroutine step that brings the notification settings controls in line with the current
 * permission state.
 */
public final class NotificationPermissionSync extends LambdaImpl implements Callback2 {
    public final GeneralSettingsFragment fragment;

    public NotificationPermissionSync(GeneralSettingsFragment $fragment, Completion continuation) {
        super(2, continuation);
        fragment = $fragment;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new app.ui.NotificationPermissionSync(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        GeneralSettingsFragment generalSettingsFragment = fragment;
        Context context = generalSettingsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as denied.
        boolean granted = ColorResolver.checkSelfPermission(context, Permission.NOTIFICATIONS.getPermissionName()) == 0;
        View viewByGet = generalSettingsFragment.getBinding4().lblHintPermissionRequired;
        Intrinsics.checkNotNullExpressionValue(viewByGet, "lblHintPermissionRequired");
        // The hint is shown only while the permission is missing and the hint is still wanted
        boolean showHint = !granted && generalSettingsFragment.getViewModel().isPermissionHintNeeded();
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden hint takes no space.
        viewByGet.setVisibility(showHint ? 0 : 8);
        // Without the permission the switch cannot be toggled.
        generalSettingsFragment.getBinding4().switchNotifications.setEnabled(granted);
        UnitValue unit = UnitValue.INSTANCE;
        // When the permission is denied the switch keeps its checked state. Only a granted
        // permission restores it from the stored settings.
        if (!granted) {
            return unit;
        }
        generalSettingsFragment.getBinding4().switchNotifications.setChecked(generalSettingsFragment.getViewModel().settings.isNotificationsEnabled());
        return unit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance and runs it at once with Unit.
        return ((app.ui.NotificationPermissionSync) create(p1, (Completion) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
