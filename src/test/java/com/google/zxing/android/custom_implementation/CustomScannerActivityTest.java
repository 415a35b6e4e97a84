/*
 * Builds the scanner activity with Robolectric and checks its toolbar title, and that the torch
 * button is shown only when the package manager reports a camera flash. With a flash, onTorchOn
 * and onTorchOff toggle the torchEnabled flag.
 */
package com.google.zxing.android.custom_implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.priverel.coremark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The camera barcode scanner: its screen, and the torch button that shows only with a flash. */
@RunWith(RobolectricTestRunner.class)
public class CustomScannerActivityTest {

    @Test
    public void withoutFlashTheTorchIsHidden() {
        // setup() takes the activity through create, start and resume, so the layout and torch
        // button exist. No flash feature is registered, so the button must be gone.
        CustomScannerActivity activity = Robolectric.buildActivity(CustomScannerActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.scanning_activity_title), toolbar.getTitle().toString());
        assertEquals(View.GONE, activity.torchButton.getVisibility());
    }

    @Test
    public void torchButtonFollowsTheTorchState() {
        // The flash feature must be registered before the activity is built, because the button's
        // visibility is checked right after setup.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ActivityController<CustomScannerActivity> controller = Robolectric.buildActivity(CustomScannerActivity.class).setup();
        CustomScannerActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.torchButton.getVisibility());
        activity.onTorchOn();
        assertTrue(activity.torchEnabled);
        activity.onTorchOff();
        assertFalse(activity.torchEnabled);
        // The controller takes the activity through pause, stop and destroy after the torch calls,
        // ending its lifecycle inside the test.
        controller.pause().stop().destroy();
    }
}
