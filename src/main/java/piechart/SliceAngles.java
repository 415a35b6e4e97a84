package piechart;

/**
 * A slice's angles in degrees. buildChart (com.bumptech.glide.c_2.v) stores the slice's start in
 * angleFrom and the angle where it ends in angleWidth.
 */
public final class SliceAngles {
    public final float angleFrom;
    public final float angleWidth;

    public SliceAngles(float angleFrom, float angleWidth) {
        this.angleFrom = angleFrom;
        this.angleWidth = angleWidth;
    }
}
