/*
 * Declares float getters for four sized corner radii plus a pill radius, stroke and border widths,
 * and three elevation levels; implementers supply every value.
 */
package design;

public interface ShapeMetrics {

    public float getCornerRadiusSmall();
    public float getCornerRadiusMedium();
    public float getCornerRadiusLarge();
    public float getCornerRadiusExtraLarge();
    public float getCornerRadiusPill();

    public float getStrokeWidth();
    public float getBorderWidth();

    public float getElevationLow();
    public float getElevationMedium();
    public float getElevationHigh();
}
