/*
 * Finds a bar pattern in a binary image by comparing runs of alternating set and unset pixels with
 * relative module widths. patternVariance scores run lengths against a pattern, and
 * findPatternInRow slides a window of runs along one row. findRowsWithPattern uses the row search
 * to find the top matching row, then follows the match down while both ends shift under 5 pixels
 * per row.
 */
package finder.detector;

import java.util.Arrays;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public abstract class FinderPatternDetector {
    public static final int[] START_INDEXES = {0, 4, 1, 5};
    public static final int[] STOP_INDEXES = {6, 2, 7, 3};
    /**
     * Relative run widths, starting with a set run: 8 runs totalling 17 modules here, and 9 runs
     * totalling 18 in the stop pattern.
     */
    public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] ROTATIONS = {0, 180, 270, 90};

    /**
     * Reads only counters.length entries of pattern. Scores summed deviation over total width;
     * e.g. counters {3,1,2} against {2,1,1} give unit 1.5, deviations 0, 0.5 and 0.5, and a score
     * of 1/6.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int length = counters.length;
        int patternLength = 0;
        int total = 0;
        for (int x = 0; x < length; x++) {
            total += counters[x];
            patternLength += pattern[x];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float totalWidth = total;
        float unitBarWidth = totalWidth / patternLength;
        float totalVariance = 0.0f;
        // A single run off by more than 0.8 of a unit rejects the match, whatever the average.
        float maxVariance = 0.8f * unitBarWidth;
        for (int x = 0; x < length; x++) {
            float counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / totalWidth;
    }

    public static int[] findPatternInRow(BitMatrix matrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int drift = 0;
        // Step back over at most three set pixels left of the start column.
        while (matrix.get(column, row) && column > 0) {
            int nextDrift = drift + 1;
            if (drift >= 3) {
                break;
            }
            column--;
            drift = nextDrift;
        }
        int length = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        // Counting starts on set pixels, so counters[0] is always a set run.
        boolean isWhite = false;
        for (; column < width; column++) {
            if (matrix.get(column, row) != isWhite) {
                counters[counterPosition]++;
            } else {
                // When the window is full and fails, its first two runs are dropped so that a set
                // run stays first, and patternStart moves right by their widths.
                if (counterPosition == length - 1) {
                    if (patternVariance(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, column};
                    }
                    patternStart += counters[0] + counters[1];
                    int shifted = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Tests a window that ends at the row's edge; its end is width - 1 and inclusive, while
        // the in-loop return gives the exclusive end column.
        if (counterPosition == length - 1 && patternVariance(counters, pattern) < 0.42f) {
            return new int[]{patternStart, column - 1};
        }
        return null;
    }

    /**
     * Returns the start and end of the top matching row, then of the bottom one; all four are null
     * if no row matches or the bottom row is under 10 rows below the top.
     */
    public static ResultPoint[] findRowsWithPattern(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        ResultPoint[] resultPoints = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        boolean found = false;
        int row = startRow;
        while (row < height) {
            int[] location = findPatternInRow(matrix, startColumn, row, width, pattern, counters);
            if (location != null) {
                while (row > 0) {
                    int previousRow = row - 1;
                    int[] previous = findPatternInRow(matrix, startColumn, previousRow, width, pattern, counters);
                    if (previous == null) {
                        break;
                    }
                    row = previousRow;
                    location = previous;
                }
                float y = row;
                resultPoints[0] = new ResultPoint(location[0], y);
                resultPoints[1] = new ResultPoint(location[1], y);
                found = true;
                break;
            }
            // Probes every fifth row; after a hit, the loop above walks up to the match's first
            // row.
            row += 5;
        }
        int stopRow = row + 1;
        if (found) {
            int[] previousRowLocation = {(int) resultPoints[0].getX(), (int) resultPoints[1].getX()};
            int skippedRowCount = 0;
            for (; stopRow < height; stopRow++) {
                int[] location = findPatternInRow(matrix, previousRowLocation[0], stopRow, width, pattern, counters);
                if (location != null && Math.abs(previousRowLocation[0] - location[0]) < 5 && Math.abs(previousRowLocation[1] - location[1]) < 5) {
                    previousRowLocation = location;
                    skippedRowCount = 0;
                } else {
                    // Tolerates 26 consecutive misses; the 27th ends the scan.
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Lands on the last accepted row: a last hit at 40, misses at 41–66 and a break at 67
            // with 26 skipped give 67 − 27 = 40.
            stopRow -= skippedRowCount + 1;
            float y = stopRow;
            resultPoints[2] = new ResultPoint(previousRowLocation[0], y);
            resultPoints[3] = new ResultPoint(previousRowLocation[1], y);
        }
        if (stopRow - row < 10) {
            Arrays.fill(resultPoints, null);
        }
        return resultPoints;
    }
}
