/*
 * Outcomes of Barcode.typeOf; UNKNOWN covers strings longer than 15 characters and empty ones.
 */
package model;

public enum BarcodeType {
	SKU,
	UPC,
	UNKNOWN
}
