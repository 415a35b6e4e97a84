/*
 * Defines the shared ColorPalette instances as static constants, each built from eleven literals
 * passed through Compose's Color(Long) factory. Because Color is a value class, Java receives the
 * packed long that the shade fields store. AppSemanticColors' no-argument constructor draws its
 * nine roles from these constants, with white serving the neutral role. getShade translates a
 * numeric shade from 0 to 1000 into the matching field, so callers can pick a shade by number
 * rather than by field name.
 */
package design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalettes {
    /**
     * Used as the neutral role by AppSemanticColors' defaults, and the only palette here whose
     * eleven literals are all distinct.
     */
    public static final ColorPalette white = new ColorPalette(
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294440951L),
            ColorKt.Color(4293125091L),
            ColorKt.Color(4291282887L),
            ColorKt.Color(4289506476L),
            ColorKt.Color(4287664272L),
            ColorKt.Color(4285822068L),
            ColorKt.Color(4284308829L),
            ColorKt.Color(4282795590L),
            ColorKt.Color(4281216558L),
            ColorKt.Color(4279374354L)
    );

    /**
     * Literals repeat in three pairs: shade0 equals shade100, shade700 equals shade800, and
     * shade900 equals shade1000. So getShade(dangerPalette, 700) and getShade(dangerPalette, 800)
     * return the same value.
     */
    public static final ColorPalette dangerPalette = new ColorPalette(
            ColorKt.Color(4294633449L),
            ColorKt.Color(4294633449L),
            ColorKt.Color(4294299859L),
            ColorKt.Color(4293697959L),
            ColorKt.Color(4293030266L),
            ColorKt.Color(4292428366L),
            ColorKt.Color(4291760930L),
            ColorKt.Color(4289072923L),
            ColorKt.Color(4289072923L),
            ColorKt.Color(4283631630L),
            ColorKt.Color(4283631630L));

    /**
     * As in every palette here except white, shade0 and shade100 share one literal and shade900
     * and shade1000 share another, leaving nine distinct values across eleven shades.
     */
    public static final ColorPalette warningPalette = new ColorPalette(
            ColorKt.Color(4294898663L),
            ColorKt.Color(4294898663L),
            ColorKt.Color(4294830031L),
            ColorKt.Color(4294692512L),
            ColorKt.Color(4294620784L),
            ColorKt.Color(4294483265L),
            ColorKt.Color(4294346001L),
            ColorKt.Color(4291127822L),
            ColorKt.Color(4287909898L),
            ColorKt.Color(4284626183L),
            ColorKt.Color(4284626183L)
    );

    /**
     * shade0 repeats at shade100 and shade900 at shade1000, so, for example,
     * getShade(successPalette, 900) equals getShade(successPalette, 1000).
     */
    public static final ColorPalette successPalette = new ColorPalette(
            ColorKt.Color(4293653991L),
            ColorKt.Color(4293653991L),
            ColorKt.Color(4292340943L),
            ColorKt.Color(4289714334L),
            ColorKt.Color(4287153518L),
            ColorKt.Color(4284526909L),
            ColorKt.Color(4281900557L),
            ColorKt.Color(4281171466L),
            ColorKt.Color(4280442632L),
            ColorKt.Color(4279648005L),
            ColorKt.Color(4279648005L)
    );

    /**
     * Same end repeats: shade0 equals shade100 and shade900 equals shade1000.
     */
    public static final ColorPalette cautionPalette = new ColorPalette(
            ColorKt.Color(4294900193L),
            ColorKt.Color(4294900193L),
            ColorKt.Color(4294899406L),
            ColorKt.Color(4294831518L),
            ColorKt.Color(4294763630L),
            ColorKt.Color(4294696262L),
            ColorKt.Color(4293970437L),
            ColorKt.Color(4291011332L),
            ColorKt.Color(4287066371L),
            ColorKt.Color(4283778818L),
            ColorKt.Color(4283778818L));

    /**
     * Repeats shade0 at shade100 and shade900 at shade1000, leaving nine distinct values.
     */
    public static final ColorPalette infoPalette = new ColorPalette(
            ColorKt.Color(4293326079L),
            ColorKt.Color(4293326079L),
            ColorKt.Color(4290437375L),
            ColorKt.Color(4287744767L),
            ColorKt.Color(4285116927L),
            ColorKt.Color(4282423039L),
            ColorKt.Color(4278802649L),
            ColorKt.Color(4278206131L),
            ColorKt.Color(4278201484L),
            ColorKt.Color(4278197606L),
            ColorKt.Color(4278197606L));

    /**
     * Repeats shade0 at shade100 and shade900 at shade1000, leaving nine distinct values.
     */
    public static final ColorPalette notePalette = new ColorPalette(
            ColorKt.Color(4293655037L),
            ColorKt.Color(4293655037L),
            ColorKt.Color(4292277242L),
            ColorKt.Color(4289587446L),
            ColorKt.Color(4286962929L),
            ColorKt.Color(4284273133L),
            ColorKt.Color(4281583080L),
            ColorKt.Color(4280917690L),
            ColorKt.Color(4280252043L),
            ColorKt.Color(4279521117L),
            ColorKt.Color(4279521117L));

    /**
     * Repeats shade0 at shade100 and shade900 at shade1000, leaving nine distinct values.
     */
    public static final ColorPalette discoveryPalette = new ColorPalette(
            ColorKt.Color(4294634490L),
            ColorKt.Color(4294634490L),
            ColorKt.Color(4294301941L),
            ColorKt.Color(4293636331L),
            ColorKt.Color(4292970978L),
            ColorKt.Color(4292305368L),
            ColorKt.Color(4291640014L),
            ColorKt.Color(4288949925L),
            ColorKt.Color(4286260092L),
            ColorKt.Color(4283570002L),
            ColorKt.Color(4283570002L));

    /**
     * Serves the brand role in AppSemanticColors' defaults; like every palette here but white, its
     * first two shades share a literal and so do its last two.
     */
    public static final ColorPalette brandPalette = new ColorPalette(
            ColorKt.Color(4294244848L),
            ColorKt.Color(4294244848L),
            ColorKt.Color(4292406220L),
            ColorKt.Color(4290633127L),
            ColorKt.Color(4288794242L),
            ColorKt.Color(4287021150L),
            ColorKt.Color(4284849726L),
            ColorKt.Color(4283794484L),
            ColorKt.Color(4282212133L),
            ColorKt.Color(4280695575L),
            ColorKt.Color(4280695575L)
    );

    // Further palette colors, created but not kept
    static {
        ColorKt.Color(4294832886L);
        ColorKt.Color(4294832886L);
        ColorKt.Color(4294495968L);
        ColorKt.Color(4293955512L);
        ColorKt.Color(4293618593L);
        ColorKt.Color(4293080446L);
        ColorKt.Color(4291370085L);
        ColorKt.Color(4288484942L);
        ColorKt.Color(4285534008L);
        ColorKt.Color(4281993245L);
        ColorKt.Color(4281993245L);

        ColorKt.Color(4293982711L);
        ColorKt.Color(4293982711L);
        ColorKt.Color(4291619811L);
        ColorKt.Color(4289191375L);
        ColorKt.Color(4286762683L);
        ColorKt.Color(4284399783L);
        ColorKt.Color(4282293894L);
        ColorKt.Color(4281566320L);
        ColorKt.Color(4280639313L);
        ColorKt.Color(4279712562L);
        ColorKt.Color(4279712562L);

        ColorKt.Color(4293785085L);
        ColorKt.Color(4293785085L);
        ColorKt.Color(4290763767L);
        ColorKt.Color(4287480049L);
        ColorKt.Color(4284458732L);
        ColorKt.Color(4281765863L);
        ColorKt.Color(4279792073L);
        ColorKt.Color(4279392155L);
        ColorKt.Color(4279124854L);
        ColorKt.Color(4278790473L);
        ColorKt.Color(4278790473L);

        ColorKt.Color(4294179568L);
        ColorKt.Color(4294179568L);
        ColorKt.Color(4292078535L);
        ColorKt.Color(4290174369L);
        ColorKt.Color(4288270204L);
        ColorKt.Color(4286366295L);
        ColorKt.Color(4284721213L);
        ColorKt.Color(4283269936L);
        ColorKt.Color(4281818658L);
        ColorKt.Color(4280367124L);
        ColorKt.Color(4280367124L);
    }

    /**
     * The palette's shade for a multiple of 100 from 0 to 1000; any other value throws.
     */
    public static long getShade(ColorPalette palette, int shade) {
        // Matching is exact, with no rounding or clamping: getShade(p, 300) returns p.shade300,
        // while 250, -100 or 1100 all reach the default branch. The value returned is the packed
        // long, not a Color object.
        switch (shade) {
            case 0: return palette.shade0;
            case 100: return palette.shade100;
            case 200: return palette.shade200;
            case 300: return palette.shade300;
            case 400: return palette.shade400;
            case 500: return palette.shade500;
            case 600: return palette.shade600;
            case 700: return palette.shade700;
            case 800: return palette.shade800;
            case 900: return palette.shade900;
            case 1000: return palette.shade1000;
            default: throw new IllegalArgumentException("Shade must be between 0 and 1000 in steps of 100");
        }
    }
}
