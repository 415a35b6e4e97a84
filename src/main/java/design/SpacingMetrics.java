/*
 * Declares eight float spacing getters, from Xxs up to Xxxl, that implementers supply.
 */
package design;

public interface SpacingMetrics {
    public float getSpacingXxs();
    public float getSpacingXs();
    public float getSpacingSm();
    public float getSpacingMd();
    public float getSpacingLg();
    public float getSpacingXl();
    public float getSpacingXxl();
    public float getSpacingXxxl();
}
