/*
 * Reads a Data Matrix symbol from the black matrix of a ComponentHolder and wraps the decoded text
 * and its metadata in a Result. When the hint map holds PURE_BARCODE, it treats the image as an
 * axis-aligned symbol. It measures one module from the top-left black run and reads one pixel per
 * module. Otherwise it orders the four corners from findCorners by transition counts and rebuilds
 * the fourth corner. It then works out the module counts and samples a perspective-warped grid.
 * Both paths pass the sampled BitMatrix to the same decoder field and attach metadata the same
 * way.
 */
package barcode.datamatrix;

import decoding.Decoder;

import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import imaging.BitMatrix;
import imaging.DecoderResult;
import imaging.PerspectiveTransform;

import app.core2.ComponentHolder;
import app.cursor2.CursorRowAdapter;
import app.util2.AppHelpers;

public final class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array used as the result points on the pure path, which locates no corner
     * positions.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder(1);

    @Override
    public final Result decode(ComponentHolder container) throws ChecksumException, FormatException, NotFoundException {
        // With a null map the two-argument decode always takes the corner-detection path, because
        // PURE_BARCODE can only be found in a non-null map.
        return this.decode(container, null);
    }

    /**
     * Nothing to clear: the only instance field is the decoder built with the reader.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(ComponentHolder container, Map map) throws ChecksumException, FormatException, NotFoundException {
        Decoder decoder = this.decoder;
        DecoderResult decoderResult;
        ResultPoint[] resultPoints;
        // Only the presence of the key matters; the hint's value is never read.
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix image = container.getBlackMatrix();
            int[] topLeft = image.getTopLeftOnBit();
            int[] bottomRight = image.getBottomRightOnBit();
            // If either bound is missing, decoding stops with NotFoundException before any
            // sampling.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int width = image.width;
            int x = topLeft[0];
            int y = topLeft[1];
            // Walk along the first run of black pixels to measure one module.
            for (; x < width && image.get(x, y); x++) {}
            // A black run that reaches the right edge gives no module width, so the image is
            // rejected.
            if (x == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = topLeft[0];
            int moduleSize = x - left;
            // Zero happens when the pixel at the top-left bound is itself white; the check stops
            // the divisions below from dividing by zero.
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Example: topLeft (10,20) with the first white pixel at x = 14 gives moduleSize 4.
            // bottomRight (49,59) then gives columns (49-10+1)/4 = 10 and rows (59-20+1)/4 = 10.
            // Integer division drops any partial module.
            int columns = (bottomRight[0] - left + 1) / moduleSize;
            int rows = (bottom - top + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Half a module of offset aims each sample at a module's middle: with left 10 and
            // moduleSize 4, column 3 is read at x = 3*4 + 12 = 24.
            int nudge = moduleSize / 2;
            int startY = top + nudge;
            int startX = left + nudge;
            BitMatrix bits = new BitMatrix(columns, rows);
            for (int row = 0; row < rows; row++) {
                int sampleY = row * moduleSize + startY;
                for (int column = 0; column < columns; column++) {
                    if (image.get(column * moduleSize + startX, sampleY)) {
                        bits.set(column, row);
                    }
                }
            }
            decoderResult = decoder.decode(bits);
            resultPoints = EMPTY_POINTS;
        } else {
            BitMatrix image = container.getBlackMatrix();
            ComponentHolder detector = new ComponentHolder(image);
            // The corner array is read at indices 0 to 3, so fewer than four points ends in
            // ArrayIndexOutOfBoundsException. A, B, C, D take indices 0, 1, 3, 2.
            ResultPoint[] corners = ((CursorRowAdapter) detector.secondary).findCorners();
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[3];
            ResultPoint pointD = corners[2];
            int fewest = detector.countTransitions(pointA, pointB);
            int transitionsBC = detector.countTransitions(pointB, pointC);
            int transitionsCD = detector.countTransitions(pointC, pointD);
            int transitionsDA = detector.countTransitions(pointD, pointA);
            // Rotate the corners so that the side with the fewest transitions comes first.
            ResultPoint[] ordered = {pointD, pointA, pointB, pointC};
            // Each test uses a strict >, so on a tie the earlier side stays. After all three tests
            // the side with the lowest count lies between ordered[1] and ordered[2]. For example,
            // if C-D has the fewest, ordered becomes B, C, D, A.
            if (fewest > transitionsBC) {
                ordered[0] = pointA;
                ordered[1] = pointB;
                ordered[2] = pointC;
                ordered[3] = pointD;
                fewest = transitionsBC;
            }
            if (fewest > transitionsCD) {
                ordered[0] = pointB;
                ordered[1] = pointC;
                ordered[2] = pointD;
                ordered[3] = pointA;
                fewest = transitionsCD;
            }
            if (fewest > transitionsDA) {
                ordered[0] = pointC;
                ordered[1] = pointD;
                ordered[2] = pointA;
                ordered[3] = pointB;
            }

            ResultPoint first = ordered[0];
            ResultPoint second = ordered[1];
            ResultPoint third = ordered[2];
            ResultPoint fourth = ordered[3];
            // Example: 5 transitions from first to fourth give a shift of (5 + 1) * 4 = 24. That
            // shift is used to derive one point from each end of the second-third side.
            int shift = (detector.countTransitions(first, fourth) + 1) * 4;
            ResultPoint shiftedSecond = ComponentHolder.interpolatePoint(second, third, shift);
            ResultPoint shiftedThird = ComponentHolder.interpolatePoint(third, second, shift);
            // The end whose derived point crosses fewer transitions decides the order. If it is
            // the second end, the order stays; a tie or more transitions rotates it by one, so
            // second leads.
            if (detector.countTransitions(shiftedSecond, first) < detector.countTransitions(shiftedThird, fourth)) {
                ordered[0] = first;
                ordered[1] = second;
                ordered[2] = third;
                ordered[3] = fourth;
            } else {
                ordered[0] = second;
                ordered[1] = third;
                ordered[2] = fourth;
                ordered[3] = first;
            }

            ResultPoint cornerA = ordered[0];
            ResultPoint cornerB = ordered[1];
            ResultPoint cornerC = ordered[2];
            ResultPoint cornerD = ordered[3];
            int transitionsAD = detector.countTransitions(cornerA, cornerD);
            // shiftedA's amount comes from the B-to-D count and shiftedC's from the A-to-D count,
            // each plus one and times four. Their counts to D set the two divisors below.
            ResultPoint shiftedA = ComponentHolder.interpolatePoint(cornerA, cornerB, (detector.countTransitions(cornerB, cornerD) + 1) * 4);
            ResultPoint shiftedC = ComponentHolder.interpolatePoint(cornerC, cornerB, (transitionsAD + 1) * 4);
            int transitionsFromA = detector.countTransitions(shiftedA, cornerD);
            int transitionsFromC = detector.countTransitions(shiftedC, cornerD);
            // Two guesses for the fourth corner, each continuing one of the known sides.
            float divisorA = transitionsFromA + 1;
            // Adding one keeps each divisor above zero. Example: B (0,0), C (100,0), D (0,100) and
            // transitionsFromA 9 give divisorA 10 and candidate1 (10,100).
            ResultPoint candidate1 = new ResultPoint((cornerC.x - cornerB.x) / divisorA + cornerD.x, (cornerC.y - cornerB.y) / divisorA + cornerD.y);
            float divisorC = transitionsFromC + 1;
            ResultPoint candidate2 = new ResultPoint((cornerA.x - cornerB.x) / divisorC + cornerD.x, (cornerA.y - cornerB.y) / divisorC + cornerD.y);
            ResultPoint lastCorner = candidate1;
            // If exactly one candidate is in bounds, it is used. If neither is, lastCorner becomes
            // null and NotFoundException follows. If both are, the transition sums decide.
            if (!detector.isPointInBounds(candidate1)) {
                if (!detector.isPointInBounds(candidate2)) {
                    lastCorner = null;
                } else {
                    lastCorner = candidate2;
                }
            } else if (detector.isPointInBounds(candidate2)) {
                int sum1 = detector.countTransitions(shiftedA, candidate1) + detector.countTransitions(shiftedC, candidate1);
                int sum2 = detector.countTransitions(shiftedA, candidate2) + detector.countTransitions(shiftedC, candidate2);
                // The candidate with more transitions to the two probe points wins, and a tie goes
                // to candidate2.
                if (sum1 <= sum2) {
                    lastCorner = candidate2;
                }
            }
            ordered[3] = lastCorner;
            if (lastCorner == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint point0 = ordered[0];
            ResultPoint point1 = ordered[1];
            ResultPoint point2 = ordered[2];
            int dimension = detector.countTransitions(point0, lastCorner) + 1;
            // The A-to-D count plus one, held in dimension, is reused as the multiplier for
            // shifted2.
            ResultPoint shifted0 = ComponentHolder.interpolatePoint(point0, point1, (detector.countTransitions(point2, lastCorner) + 1) * 4);
            ResultPoint shifted2 = ComponentHolder.interpolatePoint(point2, point1, dimension * 4);
            int count0 = detector.countTransitions(shifted0, lastCorner);
            int count2 = detector.countTransitions(shifted2, lastCorner);
            // Module counts are rounded up to even numbers.
            int dimensionH = ((count0 + 1) & 1) == 1 ? count0 + 2 : count0 + 1;
            int dimensionV = ((count2 + 1) & 1) == 1 ? count2 + 2 : count2 + 1;
            // The centre is the plain average of the four corners; for example, a square from
            // (0,0) to (100,100) gives (50,50).
            float centerX = (point0.x + point1.x + point2.x + lastCorner.x) / 4.0F;
            float centerY = (point0.y + point1.y + point2.y + lastCorner.y) / 4.0F;
            ResultPoint moved0 = ComponentHolder.offsetPoint(point0, centerX, centerY);
            ResultPoint moved1 = ComponentHolder.offsetPoint(point1, centerX, centerY);
            ResultPoint moved2 = ComponentHolder.offsetPoint(point2, centerX, centerY);
            ResultPoint moved3 = ComponentHolder.offsetPoint(lastCorner, centerX, centerY);
            // Each moved corner is interpolated twice: first toward its partner along one side by
            // shiftV, then toward another corner by shiftH. Example: dimensionV 12 gives shiftV
            // 48.
            int shiftV = dimensionV * 4;
            ResultPoint step0 = ComponentHolder.interpolatePoint(moved0, moved1, shiftV);
            int shiftH = dimensionH * 4;
            ResultPoint[] centered = {ComponentHolder.interpolatePoint(step0, moved3, shiftH),
                    ComponentHolder.interpolatePoint(ComponentHolder.interpolatePoint(moved1, moved0, shiftV), moved2, shiftH),
                    ComponentHolder.interpolatePoint(ComponentHolder.interpolatePoint(moved2, moved3, shiftV), moved1, shiftH),
                    ComponentHolder.interpolatePoint(ComponentHolder.interpolatePoint(moved3, moved2, shiftV), moved0, shiftH)};
            ResultPoint center0 = centered[0];
            ResultPoint center1 = centered[1];
            ResultPoint center2 = centered[2];
            ResultPoint center3 = centered[3];
            int columnTransitions = detector.countTransitions(center0, center3);
            int columns = columnTransitions + 1;
            int rowTransitions = detector.countTransitions(center2, center3);
            int rows = rowTransitions + 1;
            // An odd count is bumped to the next even number. Example: 13 transitions give 14
            // columns, and 12 transitions give 13, which is odd, so 14.
            if ((columns & 1) == 1) {
                columns = columnTransitions + 2;
            }
            if ((rows & 1) == 1) {
                rows = rowTransitions + 2;
            }
            // Nearly square symbols are sampled as squares.
            if (columns * 4 < rows * 6 && rows * 4 < columns * 6) {
                columns = Math.max(columns, rows);
                rows = columns;
            }
            // Module centres lie at half-integer grid positions. So (0.5,0.5) through
            // (columns-0.5, rows-0.5) map onto center0, center3, center2 and center1; with 14
            // columns, right is 13.5.
            float right = columns - 0.5F;
            float bottom = rows - 0.5F;
            BitMatrix sampled = AppHelpers.sampleGridWarped(image, columns, rows,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, right, 0.5F, right, bottom, 0.5F, bottom,
                            center0.x, center0.y, center3.x, center3.y, center2.x, center2.y, center1.x, center1.y));
            // Result points are the four adjusted corners, in centered-array order.
            resultPoints = new ResultPoint[]{center0, center1, center2, center3};
            decoderResult = decoder.decode(sampled);
        }

        BarcodeFormat barcodeFormat = BarcodeFormat.DATA_MATRIX;
        String text = decoderResult.text;
        byte[] rawBytes = decoderResult.rawBytes;
        Result result = new Result(text, rawBytes, resultPoints, barcodeFormat);
        List byteSegments = decoderResult.byteSegments;
        // Byte segments and the error-correction level are attached only when the decoder supplied
        // them.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The symbology identifier is always attached and built by concatenation: a modifier of 1
        // gives ]d1.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.symbologyModifier);
        return result;
    }
}
