/*
 * Static helpers for Android views: they build length-safe log tags, show a styled tooltip, map
 * palette shades and do small value checks. The menu, toolbar and long-click helpers hand the real
 * work to action objects. Menu and toolbar actions are launched as coroutines on the main
 * dispatcher in the owner's lifecycle scope, and long-click actions are installed as listeners.
 * Each of these calls gets its own fresh holder for a tooltip dismisser. Several public methods
 * only forward to others under another name. Aside from constants fixed when the class loads, the
 * class keeps no state of its own.
 */
package app.ui.util;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;




import cl.jesualex.stooltip.TooltipView;




import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;


import androidx.core.content.ContextCompat;





























import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;




import app.menu.ActivityMenuItemAction;
import app.menu.FragmentMenuItemAction;
import app.menu.ToolbarUpdater;
import app.menu.TooltipAnchorLongClick;
import kotlin.jvm.functions.Function0;
import app.menu.TooltipTextLongClick;





import app.order3.OrderEntity;



import design.ColorPalette;


















import cl.jesualex.stooltip.Tooltip;
import cl.jesualex.stooltip.Position;

import cl.jesualex.stooltip.TooltipBuilder;





public abstract class ViewUtils
{
    public static final int MARGIN_XLARGE;
    public static final int MARGIN_XXLARGE;
    public static final int MARGIN_LARGE;
    public static final int MARGIN_MEDIUM;
    public static final int MARGIN_SMALL;
    public static final int MARGIN_HUGE;

    /**
     * The margin values are fixed once when the class loads, and no method in this class reads
     * them.
     */
    static
    {
        MARGIN_XXLARGE = 15;
        MARGIN_XLARGE = 10;
        MARGIN_LARGE = 9;
        MARGIN_MEDIUM = 6;
        MARGIN_SMALL = 5;
        MARGIN_HUGE = 48;
    }

    /**
     * Every tag gets the 9-character "TRuntime." prefix. Below API 26 the result is cut to 23
     * characters, the tag-length limit older Android releases enforce. For example,
     * "OrderListFragment" (17 characters) becomes 26 characters and is cut to
     * "TRuntime.OrderListFragm". From API 26 on, the full string is returned.
     */
    public static String logTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            str = "TRuntime.".concat(str);
            if (str.length() > 23) {
                return str.substring(0, 23);
            }
        } else {
            str = "TRuntime.".concat(str);
        }
        return str;
    }

    /**
     * Resolves the message, formatting it with arg only when arg is non-null, and styles the
     * tooltip through the builder's view. It then shows the tooltip at once and returns the
     * builder, so a caller can keep it for later dismissal. onDismiss is passed straight to show.
     */
    public static final TooltipBuilder showTooltip(Context ctx, View anchorView, int messageResId, int bgColorResId, String arg, Position position, Function0 onDismiss) {
        Resources res = ctx.getResources();

        String message;
        if (arg == null) {
            message = ctx.getString(messageResId);
        } else {
            message = ctx.getString(messageResId, arg);
        }
        Intrinsics.checkNotNull(message);

        TooltipBuilder m10 = Tooltip.on(anchorView);
        int resolvedColorInt = ContextCompat.getColor(ctx, bgColorResId);
        Tooltip builder = m10.builder;
        builder.view.setColor(resolvedColorInt);
        // The same margin_standard size serves as the left margin and as all four paddings below.
        int dimen_mleft = res.getDimensionPixelSize(R.dimen.margin_standard);
        builder.view.setLMargin$stooltip_release(dimen_mleft);
        builder.view.getChildView$stooltip_release().getTextView().setText(message);

        builder.view.setPosition$stooltip_release(position);

        int dimen_pTop = res.getDimensionPixelSize(R.dimen.margin_standard);
        int dimen_pEnd = res.getDimensionPixelSize(R.dimen.margin_standard);
        int dimen_pBottom = res.getDimensionPixelSize(R.dimen.margin_standard);
        int dimen_pStart = res.getDimensionPixelSize(R.dimen.margin_standard);

        builder.view.setPaddingT$stooltip_release(dimen_pTop);
        TooltipView tooltipView = builder.view;
        tooltipView.setPaddingB$stooltip_release(dimen_pBottom);
        tooltipView.setPaddingS$stooltip_release(dimen_pStart);
        tooltipView.setPaddingE$stooltip_release(dimen_pEnd);

        TooltipView arrowView = builder.view;
        // A zero height and width give the tooltip no visible arrow, so it appears as a plain
        // rounded box.
        float arrowSize = 0;
        arrowView.setArrowHeight$stooltip_release(arrowSize);
        builder.view.setArrowWidth$stooltip_release(arrowSize);

        int dimen_mTooltipCorner = res.getDimensionPixelSize(R.dimen.btn_corner_radius);
        builder.view.setCorner$stooltip_release(dimen_mTooltipCorner);

        // 17 is Gravity.CENTER, so the text is centred both horizontally and vertically.
        builder.view.getChildView$stooltip_release().getTextView().setGravity(17);

        int colorIntTransparent = ContextCompat.getColor(ctx, android.R.color.transparent);
        float dimen_strokeSize = res.getDimension(R.dimen.btn_stroke_width);

        // The border keeps the btn_stroke_width thickness but is painted transparent.
        Paint p10 = builder.view.getBorderPaint$stooltip_release();
        p10.setColor(colorIntTransparent);
        p10.setStrokeWidth(dimen_strokeSize);

        m10.show(ContextCompat.getColor(ctx, android.R.color.transparent), onDismiss);
        return m10;
    }

    public static final boolean isReady(OrderEntity orderEntity) {
        // True only for a non-null entity with none of the three order flags set. A null entity,
        // or any one of the flags, gives false.
        return (orderEntity == null || orderEntity.isRegularOrPreBook() || orderEntity.isPreBook() || orderEntity.isShelfTag()) ? false : true;
    }

    public static boolean isDeviceConnected(BluetoothDevice bluetoothDevice) {
        try {
            // Calls isConnected by reflection. Any exception, including a NullPointerException
            // from a null device or a missing method, is caught and gives false.
            return ((Boolean) bluetoothDevice.getClass().getMethod("isConnected", null).invoke(bluetoothDevice, null)).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    public static float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped. With start 10, stop 20 and fraction 0.25 this gives 7.5 + 5
        // = 12.5, and a fraction of 1.5 would overshoot to 25.
        return ((1.0f - fraction) * start) + (stop * fraction);
    }

    /**
     * Does nothing when menuItem is null or when the activity is not an AppCompatActivity.
     * Otherwise it launches ActivityMenuItemAction on the main dispatcher in the activity's
     * lifecycle scope, so the action is cancelled when that activity is destroyed. The empty
     * ObjectRef is handed to the action as the slot for its tooltip dismisser.
     */
    public static final void handleMenuClick(MenuItem menuItem, Activity activity, int fgColorIds, int bgColorIds) {
        if (menuItem != null) {
            Ref.ObjectRef tooltipDismisser = new Ref.ObjectRef();
            AppCompatActivity appCompatActivity = null;
            if (activity instanceof AppCompatActivity) {
                appCompatActivity = (AppCompatActivity) activity;
            }
            if (appCompatActivity != null) {
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(appCompatActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ActivityMenuItemAction(activity, menuItem, tooltipDismisser, fgColorIds, bgColorIds, null));
            }
        }
    }

    /**
     * Follows the same steps as handleMenuClick, but uses the fragment's own lifecycle scope. A
     * null fragment or a null menu item means nothing is launched.
     */
    public static final void handleFragmentMenuClick(MenuItem menuItem, Fragment fragment, int i, int i2) {
        if (menuItem != null) {
            Ref.ObjectRef tooltipDismisser = new Ref.ObjectRef();
            if (fragment != null) {
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new FragmentMenuItemAction(fragment, menuItem, tooltipDismisser, i, i2, null));
            }
        }
    }

    public static void handleFragmentMenuClickDefault(MenuItem itemId, Fragment fragment, int i) {
        // Uses theme_primary_disabled as the second colour.
        handleFragmentMenuClick(itemId, fragment, i, R.color.theme_primary_disabled);
    }

    public static void handleActivityMenuClick(MenuItem itemId, FragmentActivity fragmentActivity, int i) {
        // A FragmentActivity that is not an AppCompatActivity reaches handleMenuClick but launches
        // nothing.
        handleMenuClick(itemId, fragmentActivity, i, R.color.theme_primary_disabled);
    }

    public static final void setLongClickTooltip(View view, int textId) {
        // Each call creates its own dismisser slot, so the listeners on different views never
        // share one. A null view leaves the slot unused.
        Ref.ObjectRef tooltipDismisser = new Ref.ObjectRef();
        if (view != null) {
            view.setOnLongClickListener(new TooltipAnchorLongClick(tooltipDismisser, view, textId));
        }
    }

    public static final void setTextLongClickTooltip(TextView textView, String str) {
        Ref.ObjectRef tooltipDismisser = new Ref.ObjectRef();
        if (textView != null) {
            textView.setOnLongClickListener(new TooltipTextLongClick(tooltipDismisser, textView, str));
        }
    }

    public static final void bindToolbar(Toolbar toolbar, Activity activity) {
        // A null toolbar fails here, before the activity is even checked. A non-AppCompatActivity
        // then makes the call do nothing.
        Intrinsics.checkNotNullParameter(toolbar, "<this>");

        AppCompatActivity appCompatActivity = null;
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity != null) {
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(appCompatActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ToolbarUpdater(toolbar, null));
        }
    }

    /**
     * Lets the layout take pull-to-refresh gestures again (the counterpart of setEnabled(false)).
     */
    public static final void enable(SwipeRefreshLayout layout) {
        layout.setEnabled(true);
    }

    /** The same as handleMenuClick, under the name some screens call it by. */
    public static final void tintMenuItem(MenuItem menuItem, Activity activity, int fgColorIds, int bgColorIds) {
        handleMenuClick(menuItem, activity, fgColorIds, bgColorIds);
    }

    /** The same as handleActivityMenuClick, under the name some screens call it by. */
    public static void setupMenuItem(MenuItem menuItem, FragmentActivity fragmentActivity, int i) {
        handleActivityMenuClick(menuItem, fragmentActivity, i);
    }

    /** The same as setLongClickTooltip, under the name some adapters call it by. */
    public static final void setLongClickTooltipRes(View view, int textId) {
        setLongClickTooltip(view, textId);
    }

    /** The same as bindToolbar, under the name some activities call it by. */
    public static final void styleToolbar(Toolbar toolbar, Activity activity) {
        bindToolbar(toolbar, activity);
    }

    /**
     * Removes the tooltip text from each tab's view, skipping any index where getTabAt returns
     * null.
     */
    public static final void clearTabImages(TabLayout tabLayout) {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                androidx.appcompat.widget.TooltipCompat.setTooltipText(tabAt.view, null);
            }
        }
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * Only exact multiples of 100 from 0 to 1000 are accepted. For example, 300 returns shade300,
     * while 150 or 1100 throws IllegalArgumentException.
     */
    public static final long getShade(ColorPalette colorPalette, int i) {
        Intrinsics.checkNotNullParameter(colorPalette, "<this>");

        switch (i) {
            case 0:
                return colorPalette.shade0;
            case 100:
                return colorPalette.shade100;
            case 200:
                return colorPalette.shade200;
            case 300:
                return colorPalette.shade300;
            case 400:
                return colorPalette.shade400;
            case 500:
                return colorPalette.shade500;
            case 600:
                return colorPalette.shade600;
            case 700:
                return colorPalette.shade700;
            case 800:
                return colorPalette.shade800;
            case 900:
                return colorPalette.shade900;
            case 1000:
                return colorPalette.shade1000;
            default:
                throw new IllegalArgumentException("Shade must be between 0 and 1000 in steps of 100");
        }
    }
}
