/*
 * Drives the app from sign-in through Robolectric's shadows of the Bluetooth adapter, devices and
 * sockets. Helpers sign in with Bluetooth on or off, open the devices screen through the drawer,
 * build devices with a printer class, and capture what the app writes to a printer's socket. Tests
 * broadcast discovery and bond events and read the devices list by its section headers. They start
 * the print service by hand with the intent the app queued, then idle the looper in short steps
 * until the captured ZPL ends with ^XZ. Each test starts its own AppRun.
 */
package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priverel.bluetoothprinter.PrintService;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;
import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import app.badge.DrawerItem;
import app.scanner2.KdcScanner;
import com.priverel.TivaApp;
import pelvatia.kdc.sdk.BluetoothConnection;
import pelvatia.kdc.sdk.KDCReader;
import app.factory.ObjectLocator;
import app.order3.OrderItem;
import app.printing.BluetoothPrintManager;

/**
 * Printing from the app's start: the price book's drawer opens the external devices screen, which
 * finds a Bluetooth printer and pairs it; an order's receipt then prints on it as ZPL, as does an
 * item's shelf tag.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothMenuActivityTest {

    /**
     * One flow covers discovery, pairing, the absence of a scanner session, and a printed receipt
     * carrying the signed-in user and the order line.
     */
    @Test
    public void aPrinterFoundInTheDevicesScreenIsPairedAndPrintsAReceipt() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = signIn(run, true);
        BluetoothMenuActivity menu = openDevices(run, home);
        assertEquals("discovery runs", View.VISIBLE, menu.findViewById(R.id.progress_bar).getVisibility());

        BluetoothDevice printer = printer("00:11:22:33:44:55", "ZQ520");
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer);
        // Broadcasts reach the screen's receiver only as the looper runs, so the test idles before
        // reading the list.
        run.app.sendBroadcast(found);
        run.idle(3);
        ViewGroup list = menu.findViewById(R.id.rv_bluetooth_devices);
        assertEquals("New devices", headerAbove(list, "ZQ520"));

        // Tapping it bonds it; once the system reports the bond it is listed with the printers.
        rowOf(list, "ZQ520").performClick();
        // The device's bond state and the adapter's bonded set are both updated before the
        // broadcast, so anything the screen reads on receiving it already shows the printer as
        // paired.
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
        run.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, printer)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        run.idle(3);
        assertEquals("Bluetooth printers", headerAbove(list, "ZQ520"));
        // A printer is no KDC reader: no scanner session connects to it.
        String connecting = run.app.getString(R.string.kdc_device_connecting, "ZQ520");
        // Polls up to 50 idle steps and stops early if the connecting toast appears; getting past
        // the loop without it shows that no session started within that wait.
        for (int wait = 0; wait < 50 && !ShadowToast.showedToast(connecting); wait++) {
            run.idle(1);
        }
        assertFalse("a printer gets no scanner session", ShadowToast.showedToast(connecting));
        menu.onBackPressed();
        assertTrue(run.follow() instanceof PriceBookActivity);

        // An order's receipt.
        ByteArrayOutputStream printed = capture(printer);
        // capture runs above, before this call, because printReceipt starts the print service
        // itself.
        printReceipt(run, home);
        // ^XZ ends a ZPL label, so the polling stops once the label is complete, after at most 50
        // idle steps.
        for (int wait = 0; wait < 50 && !printed.toString("windows-1252").endsWith("^XZ"); wait++) {
            run.idle(1);
        }
        run.follow();
        String zpl = printed.toString("windows-1252");
        assertTrue(zpl, zpl.contains("^FDIssued by " + AppRun.USER + "^FS"));
        // $25.98 matches the line's quantity 2 times its cost 1299 taken as cents.
        assertTrue(zpl, zpl.contains("^FDCola 12oz Can^FS") && zpl.contains("^FD2 cs^FS") && zpl.contains("^FD$25.98^FS"));
    }

    @Test
    public void printingWithBluetoothOffSaysSoAndOpensTheDevicesScreen() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = signIn(run, false);
        // printReceipt still asserts that a print service start was queued and runs it, so the job
        // starts even with the adapter disabled.
        printReceipt(run, home);
        assertTrue(run.follow() instanceof BluetoothMenuActivity);
        assertEquals(run.app.getString(R.string.msg_err_bluetooth_disabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTwoPairedPrintersTheChosenOnePrints() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = signIn(run, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice first = printer("00:11:22:33:44:55", "ZQ520");
        BluetoothDevice second = printer("00:11:22:33:44:66", "ZQ320");
        // Both bonded devices carry the printer class, so both fit the job. Only the second's
        // socket is captured, so output there proves which one was picked.
        shadowOf(adapter).setBondedDevices(new HashSet<>(java.util.Arrays.asList(first, second)));
        ByteArrayOutputStream printed = capture(second);
        printReceipt(run, home);
        run.idle(10);
        // Several printers fit: the chooser lists them; the one tapped gets the job.
        ListView choices = (ListView) find(run.dialog().getWindow().getDecorView(), ListView.class);
        assertEquals(2, choices.getCount());
        // The chooser's order is not assumed: whichever position, 0 or 1, holds the second printer
        // is clicked.
        int chosen = choices.getItemAtPosition(0) == second ? 0 : 1;
        choices.performItemClick(choices.getChildAt(chosen), chosen, chosen);
        // The chosen device travels as a Parcelable extra in the service intent. The service is
        // built and started by hand with that same intent, because Robolectric only records
        // started services and does not run them.
        Intent job = shadowOf(run.app).getNextStartedService();
        PrintSettingsExternal settings = job.getParcelableExtra("com.priverel.bluetoothprinter.extra.EXTRA_PRINT_PREFERENCE");
        assertEquals(second, settings.bluetoothDevice);
        Robolectric.buildService(PrintService.class, job).create().startCommand(0, 1);
        for (int wait = 0; wait < 50 && !printed.toString("windows-1252").endsWith("^XZ"); wait++) {
            run.idle(1);
        }
        assertTrue(printed.toString("windows-1252").contains("^FDCola 12oz Can^FS"));
    }

    @Test
    public void theToolbarsStopEndsTheSearchAndItsScanStartsOneAgain() throws Exception {
        AppRun run = AppRun.start();
        BluetoothMenuActivity menu = openDevices(run, signIn(run, true));
        // Toolbar selections are driven by calling onOptionsItemSelected with an item that carries
        // the menu id.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_stop));
        run.idle(3);
        assertEquals(View.GONE, menu.findViewById(R.id.progress_bar).getVisibility());
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_scan));
        run.idle(3);
        assertEquals("discovery runs", View.VISIBLE, menu.findViewById(R.id.progress_bar).getVisibility());
        // Besides the progress bar, the adapter's own discovering flag must be set again after
        // Scan.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        run.check();
    }

    @Test
    public void addNewKdcOpensTheConnectTutorialAndBackReturnsToTheDevices() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = signIn(run, true);
        BluetoothMenuActivity menu = openDevices(run, home);

        // The toolbar's "add new KDC": the graph's KDC tutorial list, three pages.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_new_kdc));
        run.idle(3);
        ViewPager2 pages = menu.findViewById(R.id.vp_tutorial);
        // The tutorial's pager is found on the same activity, so the tutorial is shown inside the
        // devices screen rather than as a new activity.
        assertEquals(3, pages.getAdapter().getItemCount());
        menu.getOnBackPressedDispatcher().onBackPressed();
        run.idle(3);
        // After Back the pager view no longer exists and the devices list is attached again.
        assertNull(menu.findViewById(R.id.vp_tutorial));
        assertNotNull(menu.findViewById(R.id.rv_bluetooth_devices));
        run.check();
    }

    @Test
    public void aKdcReaderPickedInTheDevicesListConnectsThroughTheKdcSdk() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = signIn(run, true);
        BluetoothMenuActivity menu = openDevices(run, home);

        // A KDC reader (uncategorized device class 0x1F00, "KDC" in its name) is found and tapped:
        // the price book's KDC scanner opens a session for it, whose reader connects over RFCOMM.
        BluetoothDevice kdc = ShadowBluetoothDevice.newInstance("00:19:01:AA:BB:CC");
        shadowOf(kdc).setName("KDC270");
        // BluetoothClass has no public int constructor, so it is built through reflection with the
        // raw class value.
        shadowOf(kdc).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x1F00)));
        run.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, kdc));
        run.idle(3);
        // The tap goes to the name text inside the row, not to the row itself.
        rowOf(menu.findViewById(R.id.rv_bluetooth_devices), "KDC270").findViewById(R.id.tv_bt_device_name).performClick();
        String connecting = run.app.getString(R.string.kdc_device_connecting, "KDC270");
        for (int wait = 0; wait < 50 && !ShadowToast.showedToast(connecting); wait++) {
            run.idle(1);
        }
        assertTrue("the session's reader reports connecting", ShadowToast.showedToast(connecting));
        // The session's reader and its Bluetooth connection are reached through fields, so the
        // test can wait on the connection thread and read its socket.
        KdcScanner scanner = (KdcScanner) TivaApp.instance.getDataManager().scanners.get("a");
        KDCReader reader = (KDCReader) scanner.session.J;
        BluetoothConnection link = (BluetoothConnection) reader.connection;
        // Waits up to 50 idle steps for connectedThread to be set before its socket is used.
        for (int wait = 0; wait < 50 && link.connectedThread == null; wait++) {
            run.idle(1);
        }
        // Connected over RFCOMM, the reader's configuration wakes the KDC up (five zero bytes, then
        // "W") before its serial number query; with no reader to answer, that is where it stops.
        PipedInputStream sent = shadowOf((BluetoothSocket) link.connectedThread.socket).getOutputStreamSink();
        // Waits until at least six bytes have arrived, so the read below gets the whole wake-up
        // sequence at once.
        for (int wait = 0; wait < 50 && sent.available() < 6; wait++) {
            run.idle(1);
        }
        byte[] wakeUp = new byte[6];
        assertEquals(6, sent.read(wakeUp));
        assertEquals("\0\0\0\0\0W", new String(wakeUp, "US-ASCII"));
        // The scanner is finished before run.check(), which ends its session.
        scanner.finish();
        run.check();
    }

    /** Signs in, grants the Bluetooth permissions and turns Bluetooth on or off. */
    private static PriceBookActivity signIn(AppRun run, boolean bluetoothOn) throws Exception {
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        // The location and Bluetooth scan and connect permissions are granted after sign-in and
        // before any Bluetooth screen opens.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        // Passing false gives the disabled-adapter case that the Bluetooth-off test needs.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        return home;
    }

    /** The drawer's "External devices" entry: the entry is queued, and runs when the drawer closes. */
    private static BluetoothMenuActivity openDevices(AppRun run, PriceBookActivity home) throws Exception {
        DrawerLayout drawer = (DrawerLayout) home.binding.root;
        // Opening and closing without animation makes the close take effect at once, so the queued
        // entry has run when follow() looks for the new screen.
        drawer.openDrawer(GravityCompat.START, false);
        home.setDrawerContent(DrawerItem.ExtraDevices);
        drawer.closeDrawer(GravityCompat.START, false);
        return (BluetoothMenuActivity) run.follow();
    }

    private static BluetoothDevice printer(String address, String name) {
        // Each call builds a distinct device from its address, so two addresses give two printers.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(address);
        shadowOf(printer).setName(name);
        // Device class 0x680: imaging, printer.
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x680)));
        return printer;
    }

    /** What the app sends to the printer over its serial port socket. */
    private static ByteArrayOutputStream capture(BluetoothDevice printer) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The socket uses the Serial Port Profile service UUID.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The pipe is never connected to a sink; its writes go to printed instead, which an
        // unconnected pipe would reject.
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override public void write(byte[] b, int off, int len) { printed.write(b, off, len); }
            @Override public void write(int b) { printed.write(b); }
            @Override public void flush() { }
        });
        return printed;
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first matching
     * descendant, else null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The order details' "print receipt": its dialog for the order's line, Print, and the print service's job. */
    private static void printReceipt(AppRun run, PriceBookActivity home) throws Exception {
        // The print manager keeps the chosen printer for the process; each test is a new process.
        ObjectLocator.instances.remove(BluetoothPrintManager.class.getCanonicalName());
        // A one-line order; quantity 2 and cost 1299 produce the receipt's $25.98 in the first
        // test.
        OrderItem line = new OrderItem();
        line.description = "Cola 12oz Can";
        line.sku = "100101";
        line.upc = "012345000101";
        line.unitSize = 24;
        line.quantity = 2;
        line.cost = 1299;
        line.srp = 99;
        ObjectLocator.getInstance(BluetoothPrintManager.class)
                .showPrintReceiptDialog(home, Collections.singletonList(line));
        run.idle(2);
        // The receipt dialog's print button is the one with the btn_print_tag id.
        run.dialog().findViewById(R.id.btn_print_tag).performClick();
        Intent job = shadowOf(run.app).getNextStartedService();
        assertNotNull("the print service is started", job);
        // The queued service intent must be present, and is run by hand so its job writes to the
        // captured socket.
        Robolectric.buildService(PrintService.class, job).create().startCommand(0, 1);
    }

    /**
     * Only the list's current children are searched, so the device must already be laid out as a
     * row.
     */
    private static View rowOf(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_bt_device_name);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        // Failing with the device's name makes a missing row the reason the test fails, instead of
        // a null later on.
        throw new AssertionError(name + " is not listed");
    }

    /** The section header (paired printers or new devices) that the device's row is listed under. */
    private static String headerAbove(ViewGroup list, String name) {
        // Walks the children from the top and remembers the last header text seen. For example,
        // rows of header "Bluetooth printers", then ZQ520, then header "New devices" give
        // "Bluetooth printers" for ZQ520.
        String header = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_header_name);
            if (title != null) {
                header = title.getText().toString();
            }
            // rowOf runs on each step and throws if the device is not listed. A listed row with no
            // header above it returns null.
            if (list.getChildAt(i) == rowOf(list, name)) {
                return header;
            }
        }
        return null;
    }

    /** An item's shelf tag from the price book, without an offer: its price with no offer count. */
    @Test
    public void anItemsShelfTagPrintsNoOfferCount() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = signIn(run, true);
        BluetoothDevice printer = printer("00:11:22:33:44:55", "ZQ520");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
        ByteArrayOutputStream printed = capture(printer);
        ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_description).performClick();
        shadowOf(run.follow()).clickMenuItem(R.id.action_print);
        run.follow().findViewById(R.id.fab_print).performClick();
        // The print service is started by hand from the queued intent, as in the receipt tests.
        Robolectric.buildService(PrintService.class, shadowOf(run.app).getNextStartedService()).create().startCommand(0, 1);
        for (int wait = 0; wait < 50 && !printed.toString("windows-1252").endsWith("^XZ"); wait++) {
            run.idle(1);
        }
        String zpl = printed.toString("windows-1252");
        // With no offer, the label holds the description and no field ending in " for".
        assertTrue(zpl, zpl.contains("^FDCola 12oz Can^FS") && !zpl.contains(" for^FS"));
    }
}
