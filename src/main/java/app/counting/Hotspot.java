/*
 * A Pair position, x as row and y as column, plus segment and hits.
 */
package app.counting;

public final class Hotspot extends Pair {
    
    public final Trace2 segment;
    public int hits;
    
    public Hotspot(int x, int y, Trace2 segment) {
        super(x, y);
        this.segment = segment;
    }
}
