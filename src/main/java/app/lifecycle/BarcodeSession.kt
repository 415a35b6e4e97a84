/*
 * Drives a scanner controller through the RefreshCallbacks events. onCancel registers the
 * controller's broadcast receiver, opens the controller and pushes a set of parameters. onRetry
 * broadcasts a trigger request with the receiver's last handle, and onError closes the controller
 * and unregisters the receiver. The controller's scanning flag records whether the receiver is
 * registered, so repeated onCancel calls register it once and onError unregisters only after a
 * registration. The store field must hold a ScannerController and extras a Handler before any
 * callback runs, because each method casts them without a check. onLoadStarted and onLoadFinished
 * share that Handler to schedule and cancel a delayed action.
 */
package app.lifecycle

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import app.listeners.MessageListener
import app.listeners.RefreshCallbacks
import handlers.ReceiverHandler
import scanner.ScannerController
import scanner.ToastStrings
import tasks.DelayedAction
import toasts.ToastRunnable

class BarcodeSession : RefreshCallbacks {
	@JvmField
	var store: Any? = null
	@JvmField
	var factory: Any? = null
	@JvmField
	var extras: Any? = null

	constructor() {

	}

	override fun onCancel() {
		val z = store as ScannerController
		val scanning = z.scanning
		val ctx = z.context

		// This flag guard keeps the receiver from being registered twice, and onError clears the
		// flag after it unregisters.
		if (!scanning) {
			android.util.Log.d("b", "REGISTER BBAPI RECEIVER")

			val filter = IntentFilter()

			filter.addAction("kr.co.bluebird.android.bbapi.action.BARCODE_CALLBACK_DECODING_DATA")
			filter.addAction("kr.co.bluebird.android.bbapi.action.BARCODE_CALLBACK_REQUEST_SUCCESS")
			filter.addAction("kr.co.bluebird.android.bbapi.action.BARCODE_CALLBACK_REQUEST_FAILED")
			filter.addAction("kr.co.bluebird.android.bbapi.action.BARCODE_DB_SETTING_COMPLETE")
			filter.addAction("kr.co.bluebird.android.action.BARCODE_GET_STATUS")
			filter.addAction("kr.co.bluebird.android.action.BARCODE_CALLBACK_GET_STATUS")
			filter.addAction("kr.co.bluebird.android.barcodeservice.KEY_SCAN_PRESS")
			filter.addAction("kr.co.bluebird.android.barcodeservice.KEY_SCAN_RELEASE")
			filter.addAction(Intent.ACTION_SCREEN_ON)

			ctx.registerReceiver(z.receiver, filter)

			// The host is attached only after registration, and onError sets it back to null when
			// it unregisters.
			z.receiver.host = ReceiverHandler(24, z)

			z.scanning = true
		}

		// The controller is opened on every call, even when the receiver was already registered.
		z.open()

		android.util.Log.d("b", "CHANGE WEDGE MODE TO: OFF")
		z.setParameter(545, "0")

		android.util.Log.d("b", "CHANGE SOUND MODE TO: OFF")
		z.setParameter(502, "0")

		android.util.Log.d("b", "CHANGE UPC-A TO: ON ")
		// The subtractions here and in the next four calls give parameter ids 1, 4, 5, 8 and 14.
		z.setParameter(0x43 - 0x42, "1")

		android.util.Log.d("b", "CHANGE EAN8 TO: ON")
		z.setParameter(0x45 - 0x41, "1")

		android.util.Log.d("b", "CHANGE EAN13 TO: ON")
		z.setParameter(0x47 - 0x42, "1")

		android.util.Log.d("b", "CHANGE CODE39 TO: ON")
		z.setParameter(0x131 - 0x129, "1")

		android.util.Log.d("b", "CHANGE MSI TO: ON")
		z.setParameter(0x22E - 0x220, "1")

		android.util.Log.d("b", "CHANGE UPC-E to UPC-A CONVERSION TO: ON")
		z.setParameter(96, "1")

		android.util.Log.d("b", "CHANGE UPC-E1 to UPC-A CONVERSION TO: ON")
		z.setParameter(97, "1")

		android.util.Log.d("b", "CHANGE PTT MODE TO SCAN/SCAN")

		val intent3 = Intent("com.bluebird.action.key_custom.switch")

		intent3.putExtra("mode", 3)

		ctx.sendBroadcast(intent3)

		val toastString = ctx.getString(ToastStrings.toast_msg_scanner_connected)

		z.handler.post(ToastRunnable(z, 1, toastString))
	}

	override fun onLoadStarted() {
		val handler = extras as Handler

		// Clearing the Handler first means repeated calls within 300 ms leave only the newest
		// delayed action pending.
		handler.removeCallbacksAndMessages(null)
		handler.postDelayed(DelayedAction(18, this), 300)

	}

	override fun onLoadFinished() {
		(extras as Handler).removeCallbacksAndMessages(null)

		val z = store as ScannerController

		// The controller is reopened only when it reports itself closed, and the line above has
		// already cancelled the action scheduled by onLoadStarted.
		if (z.closed) {
			z.open()
		}
	}

	override fun onRetry() {
		val z = store as ScannerController

		android.util.Log.d("b", "SET TRIGGER ON")

		val intent1 = Intent("kr.co.bluebird.android.bbapi.action.BARCODE_SET_TRIGGER")
		intent1.putExtra("EXTRA_HANDLE", z.receiver.lastHandle)
		intent1.putExtra("EXTRA_INT_DATA2", 1)
		intent1.putExtra("EXTRA_INT_DATA3", 400)
		z.context.sendBroadcast(intent1)
	}

	override fun onError() {
		val z = store as ScannerController

		z.close()

		if (z.scanning) {
			android.util.Log.d("b", "UNREGISTER BBAPI RECEIVER")

			val ctx = z.context

			ctx.unregisterReceiver(z.receiver)

			z.receiver.host = null

			z.scanning = false
		}
	}

	override fun setListener(listener: MessageListener?) {
		// This only stores the listener; nothing in this class reads factory.
		factory = listener
	}
}
