// getMonochromePng as decompiled, moved out of MonochromeSignaturePad unchanged: it inlines pngj's
// internals (PngWriter, its chunks and row filters) under renamed packages (png, pngchunks,
// pngpixels). MonochromeSignaturePad writes the same 1-bit grayscale PNG through the served
// ar.com.hjg:pngj. This file stays pending.
package com.priverel.signaturepad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import ar.com.hjg.pngj.PngjExceptionInternal;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

import app.device2.MultiModeHandler;

import png.BluetoothController;
import png.ControllerOwner;
import png.FilterType;
import png.Order2;
import png.PngHelper;

import pngchunks.IendChunk;
import pngchunks.IhdrChunk;

import pngpixels.DeflateSink;
import pngpixels.FilterWeights;
import pngpixels.RowFilter;

/**
 * A SignaturePad whose only addition is getMonochromePng, which turns the drawn signature into the
 * bytes of a 1-bit grayscale PNG. It runs the header, row filtering, deflating and closing chunk
 * steps one after another inside that one method.
 */
final class MonochromeSignaturePadCopy extends SignaturePad {
    /**
     * This is the two-argument constructor that Android calls when it inflates a view from layout
     * XML; it only passes both arguments to SignaturePad.
     */
    MonochromeSignaturePadCopy(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Reads getSignatureBitmap one row at a time, top to bottom: it thresholds each pixel, packs
     * eight pixels into a byte, filters the row and deflates it into an in-memory stream, then
     * ends the image. Any order, count or write problem raises ControllerOwner, which must be
     * unchecked because the method declares no throws. If height were 0 the loop would never run,
     * and the row-count check after it would throw.
     */
    public byte[] getMonochromePng() {
        Bitmap signatureBitmap = getSignatureBitmap();
        int width = signatureBitmap.getWidth();
        int height = signatureBitmap.getHeight();
        Order2 order2 = new Order2(width, height);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The controller writes into byteArrayOutputStream, and its rowFilter, chunksList,
        // outputStream and imageInfo hold the state that every later step shares.
        BluetoothController bluetoothController = new BluetoothController(byteArrayOutputStream, order2);
        RowFilter rowFilter = bluetoothController.rowFilter;
        FilterType filterType = FilterType.FILTER_NONE;
        int[] pixels = new int[width];
        rowFilter.compressionLevel = 9;
        int index = 0;
        MultiModeHandler multiModeHandler;
        OutputStream outputStream;
        Order2 imageInfo;
        // The three locals are read again at the top of each pass, so after the break they still
        // hold the controller's values for the final checks and the IEND chunk.
        while (true) {
            multiModeHandler = bluetoothController.chunksList;
            outputStream = bluetoothController.outputStream;
            imageInfo = bluetoothController.imageInfo;
            if (index >= height) {
                break;
            }
            // dark pixels become 0, light pixels 1
            for (int x = 0; x < width; x++) {
                // Only the red channel is tested. Red 127 gives 0 and red 200 gives 1, so a pure
                // blue stroke (red 0) counts as dark, and so does a fully transparent pixel, whose
                // red is 0.
                pixels[x] = Color.red(signatureBitmap.getPixel(x, index)) < 128 ? 0 : 1;
            }
            // After the pre-increment, rowNum must equal the row being passed (this is checked
            // just below), and it wraps to 0 when it reaches imageInfo.rows. For a 3-row image,
            // rowNum reads 0, 1, 2 on the three passes and ends at 2, which is rows - 1.
            int nextRow = ++bluetoothController.rowNum;
            int rows = imageInfo.rows;
            if (nextRow == rows) {
                bluetoothController.rowNum = 0;
            }
            int rowIndex;
            // An index equal to rows maps back to 0, the same wrap that rowNum gets above.
            if (index == rows) {
                rowIndex = 0;
            } else {
                rowIndex = index;
            }
            // Rows must arrive in strict sequence. A rowNum that differs from rowIndex stops the
            // write before anything is filtered.
            if (rowIndex >= 0 && bluetoothController.rowNum != rowIndex) {
                throw new ControllerOwner("rows must be written in order: expected:" + bluetoothController.rowNum + " passed:" + rowIndex);
            }
            // passes counts the times rowNum stands at 0, so the header block below runs only in
            // the first pass.
            if (bluetoothController.rowNum == 0) {
                bluetoothController.passes++;
            }
            // first row: write the signature, IHDR and the chunks that precede the image data
            if (rowIndex == 0 && bluetoothController.passes == 1) {
                // The filter is pointed at the same stream with its byte count reset, so the
                // compressed rows land directly after the header chunks.
                rowFilter.outputStream = outputStream;
                rowFilter.bytesWritten = 0;
                Logger logger = PngHelper.LOGGER;
                try {
                    outputStream.write(new byte[]{-119, 80, 78, 71, 13, 10, 26, 10});
                } catch (IOException iOException) {
                    // The failed write is wrapped so that it can leave the method unchecked.
                    throw new ControllerOwner(iOException);
                }
                // chunkGroup marks the write stage: 0 for the header, 1 to 3 for the chunk groups
                // before the image data, 4 for row data, then 5 and 6, which the checks after the
                // loop test before finishing the rows and writing IEND.
                bluetoothController.chunkGroup = 0;
                IhdrChunk ihdrChunk = new IhdrChunk("IHDR", imageInfo);
                ihdrChunk.cols = imageInfo.cols;
                ihdrChunk.rows = imageInfo.rows;
                // In the PNG standard, bit depth 1 with colour type 0 means one-bit grayscale,
                // where 0 is black and 1 is white. Compression, filter method and interlace are
                // set to 0, the standard deflate, adaptive filtering and no interlacing.
                ihdrChunk.bitDepth = 1;
                ihdrChunk.colorType = 0;
                ihdrChunk.compressionMethod = 0;
                ihdrChunk.filterMethod = 0;
                ihdrChunk.interlaceMethod = 0;
                // The IHDR chunk is written straight to the stream and also kept in
                // multiModeHandler.secondary.
                ihdrChunk.createRawChunk().writeTo(outputStream);
                ((ArrayList) multiModeHandler.secondary).add(ihdrChunk);
                if (bluetoothController.chunkGroup < 4) {
                    bluetoothController.chunkGroup = 1;
                    multiModeHandler.writeChunks(outputStream, 1);
                    bluetoothController.chunkGroup = 2;
                    // Group 2 is the palette position. A grayscale image cannot carry one, so if
                    // any chunk is written there the method throws.
                    if (multiModeHandler.writeChunks(outputStream, 2) > 0) {
                        throw new ControllerOwner("cannot write palette for this format");
                    }
                    bluetoothController.chunkGroup = 3;
                    multiModeHandler.writeChunks(outputStream, 3);
                }
                bluetoothController.chunkGroup = 4;
            }
            if (!rowFilter.initialized) {
                rowFilter.init();
            }
            byte[] rowBuf = rowFilter.rowBuf;
            // Byte 0 of each row buffer is the filter-type slot, and pixel bytes start at index 1.
            // The -100 placed here is overwritten with the chosen filter's code before the row is
            // deflated.
            rowBuf[0] = -100;
            // pack one bit per pixel, most significant bit first
            int packed = 0;
            // Worked example for width 10 with pixels 1,0,1,1,0,0,0,0,1,1: the first byte is
            // 0b10110000 (0xB0). The last two pixels flush early because x reaches width - 1,
            // giving 0b11000000 (0xC0), with the unused low bits left as 0.
            int bitShift = 7;
            int outPos = 1;
            for (int x = 0; x < width; x++) {
                packed |= pixels[x] << bitShift;
                if (--bitShift < 0 || x == width - 1) {
                    rowBuf[outPos++] = (byte) packed;
                    packed = 0;
                    bitShift = 7;
                }
            }
            if (!rowFilter.initialized) {
                rowFilter.init();
            }
            // After this increment, currentRow is the zero-based number of the row being filtered,
            // which both the first-row rule and the final count check rely on.
            rowFilter.currentRow++;
            // The row must have been packed into the filter's own current buffer. If init had
            // replaced that buffer, the packed bytes would be lost, so the method throws instead.
            if (rowBuf != rowFilter.rowBuf) {
                throw new RuntimeException("??");
            }
            // A fixed filter type is used as it stands. Otherwise PRESERVE takes the type from
            // byte 0 of the row, and CYCLIC rotates by row, so row 7 takes ALL.get(7 % 5), which
            // is ALL.get(2). DEFAULT switches both the current and the configured filter to NONE
            // for this row and all later rows.
            if (FilterType.isFixed(rowFilter.filterType)) {
                rowFilter.currentFilter = rowFilter.filterType;
            } else {
                FilterType configuredFilter = rowFilter.filterType;
                if (configuredFilter == FilterType.FILTER_PRESERVE) {
                    rowFilter.currentFilter = (FilterType) FilterType.ALL.get((int) rowFilter.rowBuf[0]);
                } else if (configuredFilter == FilterType.FILTER_CYCLIC) {
                    rowFilter.currentFilter = (FilterType) FilterType.ALL.get(rowFilter.currentRow % 5);
                } else if (configuredFilter == FilterType.FILTER_DEFAULT) {
                    rowFilter.reset();
                    rowFilter.currentFilter = rowFilter.filterType = FilterType.FILTER_NONE;
                } else {
                    int filterCode = configuredFilter.code;
                    // Only the adaptive codes from -4 to -2 inclusive pass this check, so a code
                    // of -1 or -5 throws.
                    if (filterCode > -2 || filterCode < -4) {
                        throw new ControllerOwner("not implemented filter: " + rowFilter.filterType);
                    }
                    // adaptive filtering: re-evaluate the filter choice at scheduled rows
                    if (rowFilter.currentRow == rowFilter.adaptNextRow) {
                        FilterType[] candidates =
                            {FilterType.FILTER_NONE, FilterType.FILTER_SUB, FilterType.FILTER_UP, FilterType.FILTER_AVERAGE, FilterType.FILTER_PAETH};
                        FilterWeights filterWeights = rowFilter.filterWeights;
                        for (int i = 0; i < 5; i++) {
                            FilterType candidate = candidates[i];
                            byte[] current = rowFilter.rowBuf;
                            byte[] previous = rowFilter.prevRowBuf;
                            int row = rowFilter.currentRow;
                            double entropy = 0.0;
                            Order2 weightsInfo = filterWeights.imageInfo;
                            // On first use, a negative weights[0] means no weights were given. The
                            // defaults are copied in with weights[0] set to 0.4, and every
                            // smoothed cost starts at 1.0.
                            if (!filterWeights.initialized) {
                                double[] weights = filterWeights.weights;
                                if (weights[0] < 0.0) {
                                    System.arraycopy(FilterWeights.DEFAULT_WEIGHTS, 0, weights, 0, 5);
                                    weights[0] = 0.4;
                                }
                                Arrays.fill(filterWeights.costs, 1.0);
                                filterWeights.initialized = true;
                            }
                            double[] entropies = filterWeights.entropies;
                            double[] absSums = filterWeights.absSums;
                            // A new row clears both estimate tables to NaN, so values from an
                            // earlier row are never mixed in, and the choice below skips any slot
                            // that was left unset.
                            if (row != filterWeights.lastRow) {
                                Arrays.fill(absSums, Double.NaN);
                                Arrays.fill(entropies, Double.NaN);
                            }
                            filterWeights.lastRow = row;
                            int[] histogram = filterWeights.histogram;
                            Arrays.fill(histogram, 0);
                            int bytesPerRow = weightsInfo.bytesPerRow;
                            int ordinal = candidate.ordinal();
                            int divisor = weightsInfo.bytesPerRow;
                            // histogram of the bytes this candidate filter would produce
                            if (ordinal != 0) {
                                int bytesPerPixel = weightsInfo.bytesPerPixel;
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new PngjExceptionInternal("Bad filter:" + candidate);
                                            }
                                            for (int k = 1; k <= bytesPerPixel; k++) {
                                                histogram[PngHelper.paeth(current[k], 0, previous[k] & 0xFF, 0)]++;
                                            }
                                            for (int k = bytesPerPixel + 1, left = 1; k <= bytesPerRow; k++, left++) {
                                                histogram[PngHelper.paeth(current[k], current[left] & 0xFF, previous[k] & 0xFF, previous[left] & 0xFF)]++;
                                            }
                                        } else {
                                            for (int k = 1; k <= bytesPerPixel; k++) {
                                                histogram[(current[k] & 0xFF) - (previous[k] & 0xFF) / 2 & 0xFF]++;
                                            }
                                            for (int k = bytesPerPixel + 1, left = 1; k <= bytesPerRow; k++, left++) {
                                                histogram[(current[k] & 0xFF) - ((previous[k] & 0xFF) + (current[left] & 0xFF)) / 2 & 0xFF]++;
                                            }
                                        }
                                    } else {
                                        for (int k = 1; k <= divisor; k++) {
                                            histogram[current[k] - previous[k] & 0xFF]++;
                                        }
                                    }
                                } else {
                                    for (int k = 1; k <= bytesPerPixel; k++) {
                                        histogram[current[k] & 0xFF]++;
                                    }
                                    for (int k = bytesPerPixel + 1, left = 1; k <= bytesPerRow; k++, left++) {
                                        histogram[current[k] - current[left] & 0xFF]++;
                                    }
                                }
                            } else {
                                for (int k = 1; k <= bytesPerRow; k++) {
                                    histogram[current[k] & 0xFF]++;
                                }
                            }

                            int slot = candidate.code;
                            if (candidate == FilterType.FILTER_NONE) {
                                // For NONE the estimate is entropy-based: the sum of count *
                                // log(count / n), where n is the bytes per row, scaled by
                                // ENTROPY_SCALE / n. A negative scaled result leaves the entropy
                                // at 0.
                                double inverse = 1.0 / divisor;
                                double logInverse = Math.log(inverse);
                                double sum = 0.0;
                                for (int count : histogram) {
                                    if (count > 0) {
                                        double value = count;
                                        sum = (Math.log(value) + logInverse) * value + sum;
                                    }
                                }
                                double scaled = inverse * FilterWeights.ENTROPY_SCALE * sum;
                                if (!(scaled < 0.0)) {
                                    entropy = scaled;
                                }
                                entropies[slot] = entropy;
                            } else {
                                // For the other filters the estimate is the mean absolute
                                // residual, with each byte read as signed. Values 1 to 127 weigh
                                // their own value, and 128 to 255 weigh 256 minus the value, so
                                // 128 weighs 128 and 255 weighs 1. For example, bytes {1, 255, 0}
                                // give (1 + 1 + 0) / 3, about 0.67.
                                int total = 0;
                                for (int k = 1; k < 128; k++) {
                                    total += histogram[k] * k;
                                }
                                int k = 128;
                                for (int weight = 128; weight > 0; weight--) {
                                    total += histogram[k] * weight;
                                    k++;
                                }
                                absSums[slot] = (double) total / divisor;
                            }
                        }
                        // smoothed, weighted cost per filter; the cheapest one is used
                        double best = Double.MAX_VALUE;
                        int bestIndex = 0;
                        // Each filter's estimate is the abs-sum, or (2^entropy - 1) / 2 when only
                        // an entropy exists, times its weight. It is then blended as 0.3 * new +
                        // 0.7 * old, so a cost of 1.0 with a weighted value of 0.5 becomes 0.85.
                        // The strict comparison makes a tie go to the lower index, and index 0
                        // wins if every slot is skipped.
                        for (int k = 0; k < 5; k++) {
                            double[] absSums = filterWeights.absSums;
                            double estimate;
                            if (!Double.isNaN(absSums[k])) {
                                estimate = absSums[k];
                            } else {
                                double[] entropies = filterWeights.entropies;
                                if (Double.isNaN(entropies[k])) {
                                    continue;
                                }
                                estimate = (Math.pow(2.0, entropies[k]) - 1.0) * 0.5;
                            }
                            double weighted = estimate * filterWeights.weights[k];
                            double[] costs = filterWeights.costs;
                            double cost = 0.30000000000000004 * weighted + costs[k] * 0.7;
                            costs[k] = cost;
                            if (cost < best) {
                                bestIndex = k;
                                best = cost;
                            }
                        }
                        rowFilter.currentFilter = (FilterType) FilterType.ALL.get(bestIndex);
                        // The gap before the next re-evaluation is the rows past adaptSkipStart
                        // times adaptSkipRate, rounded and capped at adaptMaxSkip, and row 0
                        // always forces a gap of 0. For example, with start 3, rate 0.5 and max 4,
                        // row 9 gives round(3) = 3, so the next re-evaluation is at row 13; row 20
                        // gives 9, which is capped to 4, so it is at row 25.
                        int currentRow = rowFilter.currentRow;
                        int skipStart = rowFilter.adaptSkipStart;
                        int skip;
                        if (currentRow >= skipStart) {
                            skip = (int) Math.round((currentRow - skipStart) * rowFilter.adaptSkipRate);
                        } else {
                            skip = 0;
                        }
                        int nextSkip = rowFilter.adaptMaxSkip;
                        if (skip <= nextSkip) {
                            nextSkip = skip;
                        }
                        int row = rowFilter.currentRow;
                        if (row == 0) {
                            nextSkip = 0;
                        }
                        rowFilter.adaptNextRow = row + 1 + nextSkip;
                    }
                }
            }
            // On the first row, any filter other than NONE or SUB is replaced by SUB, because UP,
            // AVERAGE and PAETH all read prevRowBuf.
            if (rowFilter.currentRow == 0) {
                filterType = rowFilter.currentFilter;
                if (filterType != FilterType.FILTER_NONE && filterType != FilterType.FILTER_SUB) {
                    rowFilter.currentFilter = FilterType.FILTER_SUB;
                }
            }
            filterType = rowFilter.currentFilter;
            byte[] previous = rowFilter.prevRowBuf;
            byte[] filtered = rowFilter.filteredRowBuf;
            // NONE deflates rowBuf itself with no copy. Writing the code into slot 0 is what
            // replaces the -100 placed earlier.
            if (filterType == FilterType.FILTER_NONE) {
                filtered = rowBuf;
            }
            filtered[0] = (byte) filterType.code;
            int ordinal = filterType.ordinal();
            // The chosen filter is applied with the same arithmetic as the histogram. Each result
            // is cast to a byte, so it wraps modulo 256. With SUB and a bytesPerPixel of 1, bytes
            // 0xB0, 0xC0 become 0xB0 and 0x10.
            if (ordinal != 0) {
                int bytesPerPixel = rowFilter.bytesPerPixel;
                int bytesPerRow = rowFilter.bytesPerRow;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new ControllerOwner("Filter type not recognized: " + filterType);
                            }
                            for (int k = 1; k <= bytesPerPixel; k++) {
                                filtered[k] = (byte) PngHelper.paeth(rowBuf[k], 0, previous[k] & 0xFF, 0);
                            }
                            for (int k = bytesPerPixel + 1, left = 1; k <= bytesPerRow; k++, left++) {
                                filtered[k] = (byte) PngHelper.paeth(rowBuf[k], rowBuf[left] & 0xFF, previous[k] & 0xFF, previous[left] & 0xFF);
                            }
                        } else {
                            for (int k = 1; k <= bytesPerPixel; k++) {
                                filtered[k] = (byte) (rowBuf[k] - (previous[k] & 0xFF) / 2);
                            }
                            for (int k = bytesPerPixel + 1, left = 1; k <= bytesPerRow; k++, left++) {
                                filtered[k] = (byte) (rowBuf[k] - ((previous[k] & 0xFF) + (rowBuf[left] & 0xFF)) / 2);
                            }
                        }
                    } else {
                        for (int k = 1; k <= bytesPerRow; k++) {
                            filtered[k] = (byte) (rowBuf[k] - previous[k]);
                        }
                    }
                } else {
                    for (int k = 1; k <= bytesPerPixel; k++) {
                        filtered[k] = rowBuf[k];
                    }
                    for (int k = bytesPerPixel + 1, left = 1; k <= bytesPerRow; k++, left++) {
                        filtered[k] = (byte) (rowBuf[k] - rowBuf[left]);
                    }
                }
            }
            // The whole buffer goes to the deflater, including the filter byte at index 0.
            rowFilter.deflateSink.write(filtered, 0, filtered.length);
            byte usedFilter = filtered[0];
            // Each row adds one to the count of the filter it was written with, indexed by that
            // filter's code.
            rowFilter.filterUseCount[usedFilter]++;
            // the current row becomes the previous one for the next row
            byte[] swap = rowFilter.rowBuf;
            rowFilter.rowBuf = rowFilter.prevRowBuf;
            rowFilter.prevRowBuf = swap;
            index++;
        }
        // Both counters must end on the last row index. If fewer rows were passed than
        // imageInfo.rows, the image is refused.
        if (bluetoothController.rowNum != imageInfo.rows - 1 || rowFilter.currentRow != rowFilter.imageInfo.rows - 1) {
            throw new ControllerOwner("all rows have not been written");
        }
        // The deflate sink is closed and the rows finished before IEND, because in the PNG
        // standard IEND must be the last chunk. The finally block closes the controller even when
        // a step throws.
        try {
            DeflateSink deflateSink = rowFilter.deflateSink;
            if (deflateSink != null) {
                deflateSink.close();
            }
            if (bluetoothController.chunkGroup < 5) {
                bluetoothController.finishRows();
            }
            if (bluetoothController.chunkGroup < 6) {
                bluetoothController.chunkGroup = 6;
                IendChunk iendChunk = new IendChunk("IEND", imageInfo);
                iendChunk.createRawChunk().writeTo(outputStream);
                ((ArrayList) multiModeHandler.secondary).add(iendChunk);
            }
        } finally {
            bluetoothController.close();
        }
        // Closing a ByteArrayOutputStream has no effect on its contents, so the complete PNG is
        // still available after the controller is closed.
        return byteArrayOutputStream.toByteArray();
    }
}
