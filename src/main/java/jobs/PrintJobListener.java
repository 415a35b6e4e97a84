package jobs;

import android.bluetooth.BluetoothDevice;

import com.priverel.bluetoothprinter.PrintService;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import label.builder.JobGenerator;
import label.builder.LabelFormatter;
import label.builder.PriceOnlyLabelFormatter;
import label.builder.ZplJobBuilder;

import printer.PrinterConnector;
import printer.ZplSerializer;

import receipt.ReceiptBuilder;

/**
 * One print job of the {@link PrintService}: once the printer is connected it reports that, sends
 * the printer setup and one label per record (or the receipt of all records), and closes the connection; errors are reported to
 * the service's listener.
 */
public final class PrintJobListener {
    public Object service;
    public PrinterConnector connector;
    public PrintSettingsExternal settings;
    public ArrayList dataList;

    public final void onConnected(BluetoothDevice device) {
        PrintService.broadcastDeviceEvent((PrintService) this.service, "com.priverel.bluetoothprinter.action.connected", null, null);
        // A receipt (template 5, the order's lines with its totals) prints as one receipt; offer
        // labels (a BOGO quantity above 1) print the settings' price in place of the SRP.
        JobGenerator labels = this.settings.templateType == 5 ? new ReceiptBuilder(this.settings)
                : this.settings.bogoQuantity > 1 ? new PriceOnlyLabelFormatter(this.settings) : new LabelFormatter(this.settings);
        String job = ZplSerializer.serialize(new ZplJobBuilder(this.settings, 1).generate(this.dataList))
                + ZplSerializer.serialize(labels.generate(this.dataList));
        try {
            // ^CI27 in the job selects code page 1252.
            this.connector.send(job.getBytes(Charset.forName("windows-1252")));
        } catch (IOException e) {
            onError(e);
        } finally {
            this.connector.close();
        }
    }

    public final void onError(Exception e) {
        PrintService.broadcastDeviceEvent((PrintService) this.service, "com.priverel.bluetoothprinter.action.error", e.getMessage(), null);
    }
}
