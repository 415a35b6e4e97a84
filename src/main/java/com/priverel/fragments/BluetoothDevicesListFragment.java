/*
 * Shows a list of Bluetooth devices and acts on the one the user picks, using a
 * KdcScannerViewModel that the fragment obtains lazily. onCreateView builds a StickyHeaderBinding
 * around a RecyclerView and an empty-list hint and attaches the fragment's single adapter.
 * onViewCreated then observes the view model's device state for as long as the view exists.
 * connectDevice first requests a bond, then sorts the device by its class and name: a tablet
 * starts the scan at once, a phone gets nothing more, and any other device starts it either
 * straight away or only after the user confirms a dialog.
 */
package com.priverel.fragments;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.ViewModelLazy;

import app.livedata.FunctionObserver;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.priverel.coremark.R;
import com.priverel.print.PairingReceiver;
import com.tonicartos.superslim.LayoutManager;

import app.inventory2.DialogConfirmListener;

import app.ui.ObserverCallback;
import app.ui.FragmentViewModelSupplier;

import app.ui.binding.StickyHeaderBinding;

import app.inventory4.KdcScannerViewModel;

import androidx.core.content.ContextCompat;


import app.adapters.BluetoothDeviceAdapter;

import app.device.AppUtils;

import java.lang.reflect.Method;

public final class BluetoothDevicesListFragment extends Fragment {
   /**
    * Non-null only between onCreateView and onDestroyView; onCreateView throws rather than leave
    * it unset when a required child view is missing.
    */
   public StickyHeaderBinding binding;
   public final BluetoothDeviceAdapter adapter;
   /**
    * Resolves the view model on the first getValue call, using the store, extras and factory
    * suppliers built below; every access goes through getViewModel.
    */
   public final ViewModelLazy viewModel$delegate;


   public BluetoothDevicesListFragment() {
      super(R.layout.fragment_bluetooth_devices_list);
      KClass kClass = Reflection.getOrCreateKotlinClass(KdcScannerViewModel.class);
      FragmentViewModelSupplier storeSupplier = new FragmentViewModelSupplier(this, 2);
      FragmentViewModelSupplier extrasSupplier = new FragmentViewModelSupplier(this, 3);
      FragmentViewModelSupplier factorySupplier = new FragmentViewModelSupplier(this, 4);
      this.viewModel$delegate = new ViewModelLazy(kClass, storeSupplier, factorySupplier, extrasSupplier);
      // One adapter per fragment instance, set on every RecyclerView that onCreateView builds.
      this.adapter = new BluetoothDeviceAdapter(this);
   }

   public final void connectDevice(BluetoothDevice device, boolean confirm) {
      // The result is discarded; the call only makes the lazy delegate resolve the view model at
      // this point.
      this.getViewModel();

      // Bonding is requested reflectively; failures are only logged.
      try {
         // The bond request runs for every device before the class check, so a phone is bonded too
         // even though nothing else follows for it.
         Method createBond = device.getClass().getMethod("createBond");
         createBond.invoke(device, (Object[]) null);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // A device without a BluetoothClass is classified with device class 0, and a null name
      // becomes an empty string, so AppUtils always receives non-null values.
      BluetoothClass bluetoothClass = device.getBluetoothClass();
      int deviceClass;
      if (bluetoothClass != null) {
         deviceClass = bluetoothClass.getDeviceClass();
      } else {
         deviceClass = 0;
      }

      String name = device.getName();
      if (name == null) {
         name = "";
      }

      // The tablet check runs first, so a device that both isTablet and isPhone would accept is
      // treated as a tablet and scanned without any dialog.
      if (AppUtils.isTablet(deviceClass, name)) {
         this.getViewModel();
         KdcScannerViewModel.startBluetoothScan(device);
      } else if (!AppUtils.isPhone(deviceClass, name)) {
         // With confirm false, the else branch below runs the same scan as the tablet branch,
         // without asking.
         if (confirm) {
            Context context = this.requireContext();
            String deviceName = device.getName();
            // The dialog shows the raw name, or the localized unknown label, rather than the empty
            // string used for classification.
            if (deviceName == null) {
               deviceName = this.getString(R.string.lbl_unknown);
            }

            // The positive button's listener carries the device, so the connection action starts
            // only from that button; cancel has a null listener and just closes the dialog, and
            // setCancelable(false) stops back presses or outside taps from dismissing it.
            DialogConfirmListener connectListener = new DialogConfirmListener(this, 1, device);
            MaterialAlertDialogBuilder builder = DialogFactory.builder(context);
            builder.setTitle(R.string.d_title_bluetooth_device_connectivity);
            String message = context.getString(R.string.d_msg_bluetooth_device_connectivity, deviceName);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.d_btn_connect, connectListener);
            builder.setNegativeButton(R.string.d_btn_cancel, null);
            builder.create().show();
         } else {
            this.getViewModel();
            KdcScannerViewModel.startBluetoothScan(device);
         }
      }

   }

   public final KdcScannerViewModel getViewModel() {
      return (KdcScannerViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.setHasOptionsMenu(true);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Turns the pairing receiver off when the fragment is created; nothing in this class turns
      // it back on.
      PairingReceiver.setReceiverEnabled(false);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_bluetooth_devices_list, container, false);
      // missingId tracks the lookup being tried, so the exception below names the first absent
      // child: rv_bluetooth_devices if the list is missing, tv_empty_list_hint if only the hint
      // is.
      int missingId = R.id.rv_bluetooth_devices;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bluetooth_devices);
      if (recyclerView != null) {
         missingId = R.id.tv_empty_list_hint;
         TextView emptyHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_list_hint);
         if (emptyHint != null) {
            this.binding = new StickyHeaderBinding((ConstraintLayout) view, recyclerView, emptyHint);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LayoutManager(this.requireContext()));
            DividerItemDecoration divider = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
            // The divider uses the gray line drawable when it resolves, and the
            // DividerItemDecoration default otherwise.
            Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.line_divider_gray);
            if (drawable != null) {
               divider.setDrawable(drawable);
            }

            recyclerView.addItemDecoration(divider);
            recyclerView.setAdapter(this.adapter);
            StickyHeaderBinding currentBinding = this.binding;
            // The root returned is the layout inflated above, read back from the binding's first
            // view.
            ConstraintLayout root = (ConstraintLayout) currentBinding.firstView;
            return root;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // Dropping the binding before super lets the destroyed view hierarchy be released while the
      // fragment itself lives on.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LiveData devicesState = this.getViewModel().bluetoothDevicesState;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      // Observed with the view lifecycle owner, so updates stop when the view is destroyed; the
      // callback is bound by name to onReceivedBluetoothState taking a BluetoothDevicesState.
      ObserverCallback callback = new ObserverCallback(1, this, BluetoothDevicesListFragment.class, "onReceivedBluetoothState", "onReceivedBluetoothState(Lcom/priverel/viewmodels/BluetoothMenuViewModel$BluetoothDevicesState;)V", 0, 5);
      devicesState.observe(lifecycleOwner, new FunctionObserver(4, callback));
   }

   // the device switch's disconnect (DialogClickListener 0, the new-device dialog's
   // disconnect button)
   /**
    * Drops the pairing of each listed device that is connected now, by reflection as connectDevice
    * pairs, before another device is connected; failures are only logged.
    */
   public final void disconnectDevice() {
      // The device list is read once as a snapshot; if it has no value, nothing is unbonded.
      Object devices = this.getViewModel().devices.getValue();
      if (devices == null) {
         return;
      }
      for (Object item : (Iterable) devices) {
         BluetoothDevice device = (BluetoothDevice) item;
         if (app.ui.util.ViewUtils.isDeviceConnected(device)) {
            try {
               Method removeBond = device.getClass().getMethod("removeBond");
               removeBond.invoke(device, (Object[]) null);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }
}
