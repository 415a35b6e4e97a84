/*
 * Base for ZXing one-dimensional readers that adds fixed-size scratch arrays and static helpers
 * for adjusting and checking four run counts. The helpers work only on the arrays passed in, not
 * on the fields. leftCounts and rightCounts each get four slots, half the length of buckets.
 */
package app.counting;

import com.google.zxing.oned.OneDReader;

public abstract class BucketCounter extends OneDReader {
    
    public final int[] counts = new int[4];
    public final int[] buckets = new int[8];
    public final float[] weights = new float[4];
    public final float[] scores = new float[4];
    public final int[] leftCounts = new int[buckets.length / 2];
    public final int[] rightCounts = new int[buckets.length / 2];
    
    /**
     * Lowers by one the count whose weight is smallest. Ties go to the earliest index because only
     * a strictly smaller weight moves it. It scans counts.length entries, so weights must be at
     * least that long.
     */
    public static void decrementMinWeight(int[] counts, float[] weights) {
        float minWeight = weights[0];
        int index = 0;
        
        for (int i = 1; i < counts.length; i++) {
            float weight = weights[i];
            if (weight < minWeight) {
                index = i;
                minWeight = weight;
            }
        }
        
        counts[index]--;
    }
    
    /**
     * Mirror of decrementMinWeight: raises the count with the largest weight, keeping the earliest
     * index on ties.
     */
    public static void incrementMaxWeight(int[] counts, float[] weights) {
        float maxWeight = weights[0];
        int index = 0;
        
        for (int i = 1; i < counts.length; i++) {
            float weight = weights[i];
            if (weight > maxWeight) {
                index = i;
                maxWeight = weight;
            }
        }
        
        counts[index]++;
    }
    
    /**
     * rightHalf is really the sum of all four counts. For {4,5,1,1}, 9/11 ≈ 0.818 lies inside the
     * bounds, and max 5 < min 1 × 10, so the result is true. With all zeros, 0/0 gives NaN and the
     * bound check returns false.
     */
    public static boolean isWithinRatioRange(int[] counts) {
        int leftHalf = counts[0] + counts[1];
        int rightHalf = leftHalf + counts[2] + counts[3];
        float ratio = (float) leftHalf / rightHalf;
        
        // Ratio bounds
        if (!(ratio >= 0.7916667F && ratio <= 0.89285713F)) return false;
        
        // Find min/max values
        int minValue = Integer.MAX_VALUE;
        int maxValue = Integer.MIN_VALUE;
        
        for (int count : counts) {
            if (count > maxValue) maxValue = count;
            if (count < minValue) minValue = count;
        }
        
        return maxValue < minValue * 10;
    }
}
