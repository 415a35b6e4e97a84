package model;

import kotlin.text.Regex;

import java.util.Locale;
import java.util.regex.Pattern;

/** @noinspection WeakerAccess, unused */
public abstract class Barcode {
	public static final Regex skuPattern =
			new Regex(Pattern.compile("[a-zA-Z., &\\-/]", 0)); // any of these characters marks a barcode as SKU

	// matches SKU and UPC based on structure ONLY
	// UPC check digits are not verified
	public static final BarcodeType typeOf(String barcode) {
		BarcodeType result;

		if (barcode.length() > 15) {
			result = BarcodeType.UNKNOWN;
		} else if (skuPattern.containsMatchIn(barcode) ||
				(barcode.length() >= 1 && barcode.length() < 12) ||
				(barcode.length() >= 14 && barcode.length() < 16)) {
			result = BarcodeType.SKU;
		} else  if (barcode.length() >= 12 && barcode.length() < 14) {
			result = BarcodeType.UPC;
		} else {
			result = BarcodeType.UNKNOWN;
		}

		return result;
	}

	public static final String formatLabel(String barcodeType, String barcode) {
		return String.format(Locale.US, "%s - %s", barcodeType, barcode);
	}

	/**
	 * An empty SKU counts as absent. A null UPC is formatted as the text "null".
	 */
	public static final String label(String sku, String upc) {
		if (sku != null && !sku.isEmpty()) {
			return formatLabel("SKU", sku);
		} else {
			return formatLabel("UPC", upc); // even if UPC is null show it
		}
	}
}
