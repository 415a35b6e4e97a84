// Stand-in for cl.jesualex.stooltip.Position (jesualex's STooltip, served from JitPack, not by the
// registry): the side of the anchor view that a tooltip shows on.
package cl.jesualex.stooltip;

public enum Position {
    /** Above the anchor. */
    TOP,
    /** Below the anchor. */
    BOTTOM
}
