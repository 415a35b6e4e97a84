/*
 * Runs a full-screen barcode scan screen that uses a DecoratedBarcodeView driven by a
 * CaptureManager. onCreate connects the view to the manager, starts a single decode, then sets up
 * the torch button and the toolbar. Each lifecycle, permission and state-saving callback calls the
 * superclass first and then passes the event on to the manager. The torch button reads
 * torchEnabled, which only the view's torch listener callbacks change.
 */
package com.google.zxing.android.custom_implementation;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;



import com.priverel.coremark.R;

public class CustomScannerActivity extends AppCompatActivity
    implements DecoratedBarcodeView.TorchListener {

    public DecoratedBarcodeView barcodeView;
    public CaptureManager scannerHelper;
    public ImageButton torchButton;
    /**
     * Starts false, so the first click turns the torch on; it changes only in onTorchOn and
     * onTorchOff.
     */
    public boolean torchEnabled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets, as flagged by the is_tablet resource, are locked to landscape before the layout
        // is inflated.
        if (getResources().getBoolean(R.bool.is_tablet))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_custom_scanner);

        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

        scannerHelper = new CaptureManager(this, barcodeView);

        // The manager reads the scan options from the launching intent and restores any saved
        // state before decode starts.
        scannerHelper.initializeFromIntent(getIntent(), savedInstanceState);

        // Show a dialog when the camera permission is missing
        String permissionMessage = getString(R.string.msg_camera_permission_not_granted);
        // A null message is replaced with an empty string before it is passed to the dialog
        // setting.
        scannerHelper.setShowMissingCameraPermissionDialog(true, permissionMessage == null ? "" : permissionMessage);

        // Start a single decode on the inner barcode view
        scannerHelper.decode();

        View separator = findViewById(R.id.separator);

        torchButton = findViewById(R.id.ib_light);

        // The separator is hidden on tablets here and again when there is no flash, so either
        // condition removes it.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            separator.setVisibility(View.GONE);
        }

        if (getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // The click only asks the view to switch the torch; torchEnabled flips later, when the
            // view calls the listener back.
            torchButton.setOnClickListener(
                    v -> { if (torchEnabled) barcodeView.setTorchOff(); else barcodeView.setTorchOn(); }
            );
        } else {
            torchButton.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.scanning_activity_title);
        setSupportActionBar(toolbar);

        // The Up arrow shown here is handled by onSupportNavigateUp, which finishes the activity.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        scannerHelper.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        scannerHelper.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        scannerHelper.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        scannerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first, and the superclass sees only the keys the view
        // does not handle.
        return (barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        scannerHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOn() {
        torchEnabled = true;
    }

    @Override
    public void onTorchOff() {
        torchEnabled = false;
    }
}
