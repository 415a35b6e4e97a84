package kotlin2

import android.view.View
import android.widget.LinearLayout
import app.barcode.BarcodeType
import org.greenrobot.eventbus.EventBus

/**
 * Small helpers: events to the default EventBus, layout weights, and the barcode that a shelf-tag
 * format prints.
 */
object ResultUtils {

    /** Posts event to the default EventBus. */
    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    /** The same as post. */
    @JvmStatic
    fun postEvent(event: Any) = post(event)

    /** The same as post. */
    @JvmStatic
    fun dispatch(event: Any) = post(event)

    /** The same as post, under the name DialogConfirmListener calls. */
    @JvmStatic
    fun dispatchEvent(event: Any) = post(event)

    /** Gives view the weight in its LinearLayout parent. */
    @JvmStatic
    fun setWeight(view: View, weight: Float) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        view.layoutParams = params
    }

    /**
     * The barcode symbology of the format, as the printer command builders take it (the 1-based
     * position in MSI, UPC-A, Code 128, EAN-13, Interleaved 2 of 5).
     */
    @JvmStatic
    fun getBarcodeType(format: BarcodeType): Int = when (format) {
        BarcodeType.SKU_MSI -> 1
        BarcodeType.UPC_A_WITH_SKU, BarcodeType.UPC_A_WITHOUT_SKU -> 2
        BarcodeType.SKU_CODE_128 -> 3
        BarcodeType.SKU_2_OF_5, BarcodeType.UPC_2_OF_5 -> 5
    }

    /** What the format encodes: the SKU for the SKU formats, the UPC for the others. */
    @JvmStatic
    fun getBarcodeValue(sku: String?, upc: String?, format: BarcodeType): String? = when (format) {
        BarcodeType.SKU_MSI, BarcodeType.SKU_2_OF_5, BarcodeType.SKU_CODE_128 -> sku
        BarcodeType.UPC_A_WITH_SKU, BarcodeType.UPC_2_OF_5, BarcodeType.UPC_A_WITHOUT_SKU -> upc
    }

    /** Posts event sticky: EventBus keeps the last one of its type for subscribers that register later. */
    @JvmStatic
    fun postSticky(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    /**
     * postSticky under the name the workflow's CGO reinit step calls (its subscribers, the login
     * and price book screens, take the event sticky when they come up).
     */
    @JvmStatic
    fun postBackground(event: Any) = postSticky(event)
}
