/*
 * A numbered run on one row, with its path and end points.
 */
package app.counting;

import com.google.zxing.ResultPoint;

public final class Trace2 {
    
    public final int id;
    public final int[] path;
    public final ResultPoint[] ranges;
    
    /**
     * Builds two points sharing y = row, at x = start and x = stop; path is stored as given.
     */
    public Trace2(int id, int start, int stop, int row, int[] path) {
        this.id = id;
        this.path = path;
        float y = row;
        ranges = new ResultPoint[]{new ResultPoint(start, y), new ResultPoint(stop, y)};
    }
    
    /**
     * Identity is the id alone; path and ranges play no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Trace2)) return false;
        
        Trace2 that = (Trace2) o;
        return id == that.id;
    }
    
    @Override
    public final int hashCode() {
        return id;
    }
}
