package app.scanner2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.ToneGenerator;
import android.widget.TextView;

import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * Scanning from the app's start: with the price book in front, the device's scanner (on a device
 * without a known scanner SDK, the broadcast scanner) hands each code to the price book, which
 * looks it up; a code that isn't a barcode is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScannerTest {

    @Test
    public void theDevicesScansReachThePriceBook() throws Exception {
        AppRun run = AppRun.start();
        assertTrue(run.signIn() instanceof PriceBookActivity);

        run.app.sendBroadcast(new Intent("ACTION_BARCODE_DECODED").putExtra("EXTRA_ZXING_BARCODE", "12#4"));
        run.follow();
        assertEquals(run.app.getString(R.string.title_incorrect_barcode), ShadowToast.getTextOfLatestToast());
        assertEquals("each scan is handed over once", 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        // The scanner's CR LF suffix is dropped; no price book item has this code: the warning tone.
        run.app.sendBroadcast(new Intent("ACTION_BARCODE_DECODED").putExtra("EXTRA_ZXING_BARCODE", "999999999999\r\n"));
        run.follow();
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(ToneGenerator.TONE_PROP_BEEP2, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertTrue(run.top() instanceof PriceBookActivity);
        assertNull(shadowOf(run.app).getNextStartedActivity());

        // Lemon Soda's UPC opens its item screen.
        run.app.sendBroadcast(new Intent("ACTION_BARCODE_DECODED").putExtra("EXTRA_ZXING_BARCODE", "012345000102"));
        assertTrue(run.follow() instanceof PricebookItemDetailsActivity);
        assertEquals("100102", ((TextView) run.top().findViewById(R.id.tv_sku)).getText().toString());
    }
}
