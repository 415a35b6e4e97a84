package app.dialog;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.AdapterView;

import app.printing.BluetoothPrintManager;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

/**
 * The printer chooser's row click (PrinterSelectionDialog, shown when several paired printers
 * fit): the chosen printer goes into the print manager's settings, which later prints keep, and
 * the print starts again on it.
 */
public final class PrinterSelectionListener implements AdapterView.OnItemClickListener {
    public final PrinterSelectionDialog dialog;

    public PrinterSelectionListener(PrinterSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BluetoothDevice device = (BluetoothDevice) parent.getItemAtPosition(position);
        BluetoothPrintManager manager = (BluetoothPrintManager) this.dialog.listener.delegate;
        this.dialog.dismiss();
        PrintSettingsExternal settings = manager.printSettings;
        if (settings != null) {
            settings.bluetoothDevice = device;
            manager.printTags();
        }
    }
}
