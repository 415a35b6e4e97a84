/*
 * Handles the two buttons of ReceiptPrintDialog. Mode 0 only dismisses the dialog. Any other mode
 * dismisses it and, when a print manager is held, prints with the chosen label size and calibrate
 * setting.
 */
package app.dialog;

import android.view.View;

import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import app.lambdas.WrapperAdapter;
import app.printing.BluetoothPrintManager;

public final class ReceiptDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ReceiptPrintDialog dialog;

    public ReceiptDialogClickListener(ReceiptPrintDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ReceiptPrintDialog dialog = this.dialog;
                dialog.dismiss();
                WrapperAdapter holder = dialog.printHolder;
                if (holder != null) {
                    // Settings are rebuilt on each click from the dialog's current labelSize and
                    // switch state. A Bluetooth device from earlier settings, if any, is carried
                    // over so the chosen printer is kept.
                    PrintSettingsExternal printSettingsExternal = new PrintSettingsExternal(dialog.labelSize, null, 5, 1, false, 1, dialog.calibrateSwitch.isChecked(), 0, null, -1);
                    BluetoothPrintManager printManager = (BluetoothPrintManager) holder.value;
                    PrintSettingsExternal printSettingsExternal2 = printManager.printSettings;
                    if (printSettingsExternal2 != null) {
                        printSettingsExternal.bluetoothDevice = printSettingsExternal2.bluetoothDevice;
                    }
                    // The settings are replaced before printTags is called, so this print uses
                    // them.
                    printManager.printSettings = printSettingsExternal;
                    printManager.printTags();
                }
                return;
        }
    }
}
