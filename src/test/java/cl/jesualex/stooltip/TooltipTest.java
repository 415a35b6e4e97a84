package cl.jesualex.stooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** The STooltip stand-in: shown next to its anchor in a popup, closed by a(), telling its listener. */
@RunWith(RobolectricTestRunner.class)
public class TooltipTest {

    @Test
    public void showsTheTextAndClosesWithTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView anchor = new TextView(activity);
        anchor.setText("anchor");
        activity.setContentView(anchor);

        TooltipBuilder builder = Tooltip.on(anchor);
        Tooltip tooltip = builder.tooltip;
        assertSame(tooltip, builder.builder);
        assertSame(tooltip.a, tooltip.view);
        tooltip.a.getChildView$stooltip_release().getTextView().setText("Ordered by Ann");
        tooltip.a.setPosition$stooltip_release(Position.TOP);

        int[] closed = {0};
        builder.show(0, () -> {
            closed[0]++;
            return Unit.INSTANCE;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        assertSame(tooltip.a, popup.getContentView());
        assertEquals("Ordered by Ann", tooltip.a.getChildView$stooltip_release().getTextView().getText().toString());

        tooltip.a();
        assertFalse(popup.isShowing());
        assertEquals(1, closed[0]);
        // Closing again does nothing more.
        tooltip.dismiss();
        assertEquals(1, closed[0]);
    }

    @Test
    public void aViewOutsideAnActivityHasNoTooltip() {
        TextView anchor = new TextView(RuntimeEnvironment.getApplication());
        try {
            Tooltip.on(anchor);
            fail("Tooltip.on accepted a view outside an activity");
        } catch (IllegalArgumentException expected) {
            // The tooltip is built against the anchor's activity.
        }
    }
}
