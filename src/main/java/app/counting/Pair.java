/*
 * Immutable row/column coordinate whose equality and hash use both values.
 */
package app.counting;

import text.StringUtils;

public class Pair {
    
    public final int row, column;
    
    public Pair(int r, int c) {
        row = r;
        column = c;
    }
    
    /**
     * Final, so subclasses such as Hotspot compare by coordinates alone and ignore their extra
     * fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) return false;
        
        Pair that = (Pair) o;
        return row == that.row && column == that.column;
    }
    
    /**
     * XOR hash: (1,2) and (2,1) both give 3.
     */
    @Override
    public final int hashCode() {
        return row ^ column;
    }
    
    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder().append(row).append("("), column, ')');
    }
}
