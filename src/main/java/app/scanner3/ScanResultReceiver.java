/*
 * Handles each scan broadcast by reading the scanner's latest decode result, normalizing the text
 * by symbology and passing it to the primary message listener. The controller's shared
 * DecodeResult is recycled and refilled on every broadcast, so its text and symType describe only
 * the current scan. A read failure stops early; otherwise the UPC-E, symbology 25 and Code 39
 * steps each touch only their own codes.
 */
package app.scanner3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;


import app.device2.MultiModeHandler;
import app.listeners.MessageListener;
import text.StringUtils;

public final class ScanResultReceiver extends BroadcastReceiver {
    public final ScannerController controller;

    public ScanResultReceiver(ScannerController scannerController) {
        this.controller = scannerController;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("JANAM", "INTENT_USERMSG");
        ScannerController controller = this.controller;

        // Recycles the controller's DecodeResult and has the scan manager fill it; its toString is
        // the scanned text used from here on.
        controller.scanManager.aDecodeGetResult((controller.decodeResult.recycle()));
        String notEncodedValue = controller.decodeResult.toString();

        if ("READ_FAIL".equals(notEncodedValue)) {
            Log.d("JANAM", "NO BARCODE READ");
            return;
        }

        int decodeType = controller.decodeResult.symType;


        int index;

        int newCheckCode;

        // UPC-E is expanded to UPC-A with a recomputed check digit
        upcE:
        if (decodeType == 57) {
            // Non-numeric UPC-E text is logged and passed on unchanged.
            if (!TextUtils.isDigitsOnly(notEncodedValue)) {
                Log.d("BARCODE_PROCESSOR", "BARCODE IS NOT NUMERIC");
            } else {
                String ext3 = notEncodedValue;
                // Six digits are used as they are; for seven or eight, the six characters after
                // the first are taken, dropping the leading digit and any eighth; other lengths
                // are passed on unchanged.
                switch (notEncodedValue.length()) {
                    case 6:
                        break;
                    case 7:
                    case 8:
                        ext3 = notEncodedValue.substring(1, 7);
                        break;
                    default:
                        Log.d("BARCODE_PROCESSOR", "WRONG UPC-E BARCODE SIZE");
                        break upcE;
                }

                String parityPatternSymbol = ext3.substring(0, 1);
                String value2 = ext3.substring(1, 2);
                String valueC1 = ext3.substring(2, 3);
                String ext2 = ext3.substring(3, 4);
                String valueC5 = ext3.substring(4, 5);
                String extV = ext3.substring(5, 6);
                // The last of the six digits chooses the expansion: 0 to 2 share one pattern, 3
                // and 4 have their own, and 5 to 9 fall to the default.
                switch (extV) {
                    case "0":
                        index = 0;
                        break;
                    case "1":
                        index = 1;
                        break;
                    case "2":
                        index = 2;
                        break;
                    case "3":
                        index = 3;
                        break;
                    case "4":
                        index = 4;
                        break;
                    default:
                        index = -1;
                        break;
                }

                String suffix;
                switch (index) {
                    case 0:
                    case 1:
                    case 2:
                        ext3 = parityPatternSymbol + value2 + extV + "00";
                        suffix = "00" + valueC1 + ext2 + valueC5;
                        break;
                    case 3:
                        ext3 = parityPatternSymbol + value2 + valueC1 + "00";
                        suffix = StringUtils.concat("000", ext2, valueC5);
                        break;
                    case 4:
                        ext3 = parityPatternSymbol + value2 + valueC1 + ext2 + "0";
                        suffix = StringUtils.concat("0000", valueC5);
                        break;
                    default:
                        ext3 = parityPatternSymbol + value2 + valueC1 + ext2 + valueC5;
                        suffix = "0000".concat(extV);
                        break;
                }

                ext3 += suffix;

                newCheckCode = 0;

                // Digits at even positions are weighted 9 and odd ones 7; for 123450 the body is
                // 1200000345, the sum 115, and the result 012000003455.
                for (index = 0; index < ext3.length(); index += 1) {
                    newCheckCode += Character.getNumericValue(ext3.charAt(index)) * ((index % 2 != 0 ? 1 : 0) != 0 ? 7 : 9);
                }

                notEncodedValue = "0" + ext3 + String.valueOf(newCheckCode % 10);
                Log.d("BARCODE_PROCESSOR", notEncodedValue);
            }
        }


        // For symbology 25, a 13-character value starting with 0 loses that leading 0, leaving 12
        // characters.
        if (decodeType == 25 && notEncodedValue.length() == 13 && notEncodedValue.substring(0, 1).equals("0")) {
            notEncodedValue = notEncodedValue.substring(1, notEncodedValue.length());
        }

        // Code 39: a trailing mod 43 check character is dropped
        if (decodeType == 16) {
            // Asterisks are stripped first, then every character but the last is summed by its
            // position in the 43-character table; characters outside the table count as -1.
            notEncodedValue = notEncodedValue.replace("*", "");
            index = notEncodedValue.length() - 1;
            newCheckCode = 0;

            for (decodeType = 0; decodeType < index; decodeType += 1) {
                newCheckCode += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(notEncodedValue.charAt(decodeType));
            }

            // The last character is dropped only when it equals the table entry at sum mod 43, so
            // AB followed by L (10 + 11 = 21, entry L) becomes AB; a negative sum skips the check.
            if (newCheckCode >= 0 && "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(newCheckCode % 43) == notEncodedValue.charAt(index)) {
                notEncodedValue = notEncodedValue.substring(0, notEncodedValue.length() - 1);
            }

        }

        Log.d("JANAM", "BARCODE: " + notEncodedValue);
        // The listener is reached through the dispatch holder's target, cast to MultiModeHandler;
        // when its primary is null the value is dropped.
        MessageListener callback = (MessageListener) ((MultiModeHandler) controller.callback.target).primary;
        if (callback != null) {
            callback.onMessage(notEncodedValue);
        }

    }
}
