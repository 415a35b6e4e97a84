/*
 * Decodes a MaxiCode symbol from the holder's black matrix. It finds the box around every set
 * pixel, samples a fixed 30 by 33 grid with odd rows offset by half a module, and packs the cells
 * named in MaxiCodeTables.BIT_NUMBERS into 144 six-bit codewords. After error correction by the
 * shared Decoder, the mode in the first codeword picks the block sizes and how the text is
 * assembled. The Result carries the datawords, no points, and the mode as its
 * error-correction-level metadata.
 */
package barcode.maxicode;

import app.core2.ComponentHolder;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import bitmatrix.BitMatrix;

import decoder.Decoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import maxitables.MaxiCodeTables;

public final class MaxiCodeReader implements Reader {

    /**
     * A shared empty array, so every result reports no corner points.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * Kept and reused across calls; reset has nothing to clear.
     */
    public final Decoder decoder = new Decoder(2);

    @Override // barcode.Reader
    public final void reset() {
    }

    @Override // barcode.Reader
    public final Result decode(ComponentHolder componentHolder) throws ChecksumException, FormatException, NotFoundException {
        // Delegates with no hints.
        return decode(componentHolder, null);
    }

    @Override // barcode.Reader
    public final Result decode(ComponentHolder componentHolder, Map map) throws ChecksumException, FormatException, NotFoundException {
        BitMatrix blackMatrix = componentHolder.getBlackMatrix();
        int left = blackMatrix.width;
        int top = blackMatrix.height;
        // Start the box inverted (left at width, right at -1) so that any set bit shrinks it; if
        // nothing is set, it stays inverted.
        int right = -1;
        int bottom = -1;
        // bounding box of all set bits
        for (int y = 0; y < blackMatrix.height; y++) {
            for (int x32 = 0; x32 < blackMatrix.rowSize; x32++) {
                int word = blackMatrix.bits[blackMatrix.rowSize * y + x32];
                if (word != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int wordStart = x32 * 32;
                    if (wordStart < left) {
                        int bit;
                        // Finds the lowest set bit of the word: shifting it to bit 31 first leaves
                        // a nonzero value. For word 8 this stops at bit 3, so the column is
                        // wordStart + 3.
                        for (bit = 0; (word << (31 - bit)) == 0; bit++) {
                        }
                        int candidate = bit + wordStart;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (wordStart + 31 > right) {
                        int bit;
                        // Finds the highest set bit by shifting right until the result is nonzero;
                        // for word 8 this also stops at bit 3.
                        for (bit = 31; (word >>> bit) == 0; bit--) {
                        }
                        int candidate = wordStart + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
            }
        }
        int[] enclosingRectangle;
        // An inverted box means no pixel was set, which becomes NotFoundException.
        if (right >= left && bottom >= top) {
            enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int areaLeft = enclosingRectangle[0];
        int areaTop = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        // Evaluates to 1, so one int holds the 30 cells of each grid row.
        int rowSize = (30 + 31) / 32;
        int[] sampled = new int[rowSize * 33];
        // sample the 30x33 grid; odd rows are shifted by half a module
        for (int y = 0; y < 33; y++) {
            // Takes the centre of each of the 33 rows, clamped inside the box. For height 66, row
            // 0 samples y 1 and row 1 samples y 3.
            int iy = Math.min((height / 2 + y * height) / 33, height - 1) + areaTop;
            for (int x = 0; x < 30; x++) {
                int ix = width / 2 + x * width;
                // Odd rows add half a module before dividing. With width 60, cell 0 samples x 1 on
                // even rows and x 2 on odd rows; the result is clamped to the last column.
                if (blackMatrix.get(Math.min(((y & 1) * width / 2 + ix) / 30, width - 1) + areaLeft, iy)) {
                    sampled[x / 32 + y * rowSize] |= 1 << (x & 0x1f);
                }
            }
        }
        Decoder decoder = this.decoder;
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            // Cells whose table entry is negative carry no codeword bit and are skipped.
            int[] bitNumbers = MaxiCodeTables.BIT_NUMBERS[y];
            for (int x = 0; x < 30; x++) {
                int bitNumber = bitNumbers[x];
                if (bitNumber >= 0 && ((sampled[x / 32 + y * rowSize] >>> (x & 0x1f)) & 1) != 0) {
                    // Each bit number selects a codeword (bitNumber / 6) and a bit within it, most
                    // significant first: bit number 13 sets value 16 in codeword 2.
                    codewords[bitNumber / 6] |= (byte) (1 << (5 - bitNumber % 6));
                }
            }
        }
        // This first correction must run before the mode is read, because the mode comes from
        // codeword 0.
        decoder.correctErrors(codewords, 0, 10, 10, 0);
        // Only modes 2 to 5 are accepted; any other value throws FormatException.
        int mode = codewords[0] & 0xf;
        byte[] datawords;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            // Mode 5 runs the two later corrections with different sizes from modes 2 to 4 and
            // ends with 78 datawords instead of 94.
            decoder.correctErrors(codewords, 20, 68, 56, 1);
            decoder.correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            decoder.correctErrors(codewords, 20, 84, 40, 1);
            decoder.correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // Codewords 10 to 19 are left out: the datawords are codewords 0 to 9 followed by those
        // from index 20 onward, for example 10 + 68 = 78 in mode 5.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder sb = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            String postcode;
            if (mode == 2) {
                int postcodeValue = MaxiCodeTables.getInt(datawords, MaxiCodeTables.POSTCODE_2_BYTES);
                int postcodeLength = MaxiCodeTables.getInt(datawords, MaxiCodeTables.POSTCODE_2_LENGTH_BYTES);
                // The pattern below has only ten zeros, so a longer length cannot be formatted.
                if (postcodeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                // Pads the number with leading zeros to the stored length; length 5 and value 1234
                // give "01234".
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
                StringBuilder postcodeBuilder = new StringBuilder(6);
                byte[][] postcodeBytes = MaxiCodeTables.POSTCODE_3_BYTES;
                for (int i = 0; i < 6; i++) {
                    byte[] bytes = postcodeBytes[i];
                    // Each of the six postcode characters is an index into the first character
                    // set.
                    postcodeBuilder.append(MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, bytes)));
                }
                postcode = postcodeBuilder.toString();
            }
            NumberFormat decimalFormat = new DecimalFormat("000");
            // Country and service class are always written as three digits, for example 7 becomes
            // "007".
            String country = decimalFormat.format(MaxiCodeTables.getInt(datawords, MaxiCodeTables.COUNTRY_BYTES));
            String serviceClass = decimalFormat.format(MaxiCodeTables.getInt(datawords, MaxiCodeTables.SERVICE_CLASS_BYTES));
            sb.append(MaxiCodeTables.getMessage(10, 84, datawords));
            // When the message begins with this nine-character header, the postcode, country and
            // service class go right after it; otherwise they go at the front. Each field is
            // followed by char 29.
            if (sb.toString().startsWith("[)>\u001e01\u001d")) {
                sb.insert(9, postcode + (char) 29 + country + (char) 29 + serviceClass + (char) 29);
            } else {
                sb.insert(0, postcode + (char) 29 + country + (char) 29 + serviceClass + (char) 29);
            }
        } else if (mode == 4) {
            // Modes 4 and 5 add no postcode fields and read the message with their own start and
            // count.
            sb.append(MaxiCodeTables.getMessage(1, 93, datawords));
        } else if (mode == 5) {
            sb.append(MaxiCodeTables.getMessage(1, 77, datawords));
        }
        String string = sb.toString();
        String strValueOf = String.valueOf(mode);
        // The raw datawords, not the corrected full codeword array, are kept on the result.
        Result result = new Result(string, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        if (strValueOf != null) {
            // The mode number is stored as this metadata value.
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, strValueOf);
        }
        return result;
    }
}
