package design;

import GattHelper.ColorFactory;

/**
 * Shared palette instances, each listing eleven shades in order from shade0 to shade1000. All
 * palettes except white repeat one value in the first two slots and another in the last two.
 */
public abstract class ColorPalettes {
    /**
     * Unlike the other palettes, white has eleven distinct shades.
     */
    public static final ColorPalette white = new ColorPalette(
            ColorFactory.color(4294967295L),
            ColorFactory.color(4294440951L),
            ColorFactory.color(4293125091L),
            ColorFactory.color(4291282887L),
            ColorFactory.color(4289506476L),
            ColorFactory.color(4287664272L),
            ColorFactory.color(4285822068L),
            ColorFactory.color(4284308829L),
            ColorFactory.color(4282795590L),
            ColorFactory.color(4281216558L),
            ColorFactory.color(4279374354L)
    );

    /**
     * Here shade700 and shade800 are also equal.
     */
    public static final ColorPalette neutralPalette = new ColorPalette(
            ColorFactory.color(4294633449L),
            ColorFactory.color(4294633449L),
            ColorFactory.color(4294299859L),
            ColorFactory.color(4293697959L),
            ColorFactory.color(4293030266L),
            ColorFactory.color(4292428366L),
            ColorFactory.color(4291760930L),
            ColorFactory.color(4289072923L),
            ColorFactory.color(4289072923L),
            ColorFactory.color(4283631630L),
            ColorFactory.color(4283631630L));

    public static final ColorPalette brandPalette = new ColorPalette(
            ColorFactory.color(4294898663L),
            ColorFactory.color(4294898663L),
            ColorFactory.color(4294830031L),
            ColorFactory.color(4294692512L),
            ColorFactory.color(4294620784L),
            ColorFactory.color(4294483265L),
            ColorFactory.color(4294346001L),
            ColorFactory.color(4291127822L),
            ColorFactory.color(4287909898L),
            ColorFactory.color(4284626183L),
            ColorFactory.color(4284626183L)
    );

    public static final ColorPalette dangerPalette = new ColorPalette(
            ColorFactory.color(4293653991L),
            ColorFactory.color(4293653991L),
            ColorFactory.color(4292340943L),
            ColorFactory.color(4289714334L),
            ColorFactory.color(4287153518L),
            ColorFactory.color(4284526909L),
            ColorFactory.color(4281900557L),
            ColorFactory.color(4281171466L),
            ColorFactory.color(4280442632L),
            ColorFactory.color(4279648005L),
            ColorFactory.color(4279648005L)
    );

    public static final ColorPalette warningPalette = new ColorPalette(
            ColorFactory.color(4294900193L),
            ColorFactory.color(4294900193L),
            ColorFactory.color(4294899406L),
            ColorFactory.color(4294831518L),
            ColorFactory.color(4294763630L),
            ColorFactory.color(4294696262L),
            ColorFactory.color(4293970437L),
            ColorFactory.color(4291011332L),
            ColorFactory.color(4287066371L),
            ColorFactory.color(4283778818L),
            ColorFactory.color(4283778818L));

    public static final ColorPalette successPalette = new ColorPalette(
            ColorFactory.color(4293326079L),
            ColorFactory.color(4293326079L),
            ColorFactory.color(4290437375L),
            ColorFactory.color(4287744767L),
            ColorFactory.color(4285116927L),
            ColorFactory.color(4282423039L),
            ColorFactory.color(4278802649L),
            ColorFactory.color(4278206131L),
            ColorFactory.color(4278201484L),
            ColorFactory.color(4278197606L),
            ColorFactory.color(4278197606L));

    public static final ColorPalette cautionPalette = new ColorPalette(
            ColorFactory.color(4293655037L),
            ColorFactory.color(4293655037L),
            ColorFactory.color(4292277242L),
            ColorFactory.color(4289587446L),
            ColorFactory.color(4286962929L),
            ColorFactory.color(4284273133L),
            ColorFactory.color(4281583080L),
            ColorFactory.color(4280917690L),
            ColorFactory.color(4280252043L),
            ColorFactory.color(4279521117L),
            ColorFactory.color(4279521117L));

    public static final ColorPalette infoPalette = new ColorPalette(
            ColorFactory.color(4294634490L),
            ColorFactory.color(4294634490L),
            ColorFactory.color(4294301941L),
            ColorFactory.color(4293636331L),
            ColorFactory.color(4292970978L),
            ColorFactory.color(4292305368L),
            ColorFactory.color(4291640014L),
            ColorFactory.color(4288949925L),
            ColorFactory.color(4286260092L),
            ColorFactory.color(4283570002L),
            ColorFactory.color(4283570002L));

    public static final ColorPalette notePalette = new ColorPalette(
            ColorFactory.color(4294244848L),
            ColorFactory.color(4294244848L),
            ColorFactory.color(4292406220L),
            ColorFactory.color(4290633127L),
            ColorFactory.color(4288794242L),
            ColorFactory.color(4287021150L),
            ColorFactory.color(4284849726L),
            ColorFactory.color(4283794484L),
            ColorFactory.color(4282212133L),
            ColorFactory.color(4280695575L),
            ColorFactory.color(4280695575L)
    );

    // Further palette colors, created but not kept
    static {
        // This block runs after every palette field above is set, because static initializers run
        // in textual order. The returned colors are discarded, so only work done inside
        // ColorFactory.color has any effect. There are four groups of eleven, shaped like the
        // palettes above.
        ColorFactory.color(4294832886L);
        ColorFactory.color(4294832886L);
        ColorFactory.color(4294495968L);
        ColorFactory.color(4293955512L);
        ColorFactory.color(4293618593L);
        ColorFactory.color(4293080446L);
        ColorFactory.color(4291370085L);
        ColorFactory.color(4288484942L);
        ColorFactory.color(4285534008L);
        ColorFactory.color(4281993245L);
        ColorFactory.color(4281993245L);

        ColorFactory.color(4293982711L);
        ColorFactory.color(4293982711L);
        ColorFactory.color(4291619811L);
        ColorFactory.color(4289191375L);
        ColorFactory.color(4286762683L);
        ColorFactory.color(4284399783L);
        ColorFactory.color(4282293894L);
        ColorFactory.color(4281566320L);
        ColorFactory.color(4280639313L);
        ColorFactory.color(4279712562L);
        ColorFactory.color(4279712562L);

        ColorFactory.color(4293785085L);
        ColorFactory.color(4293785085L);
        ColorFactory.color(4290763767L);
        ColorFactory.color(4287480049L);
        ColorFactory.color(4284458732L);
        ColorFactory.color(4281765863L);
        ColorFactory.color(4279792073L);
        ColorFactory.color(4279392155L);
        ColorFactory.color(4279124854L);
        ColorFactory.color(4278790473L);
        ColorFactory.color(4278790473L);

        ColorFactory.color(4294179568L);
        ColorFactory.color(4294179568L);
        ColorFactory.color(4292078535L);
        ColorFactory.color(4290174369L);
        ColorFactory.color(4288270204L);
        ColorFactory.color(4286366295L);
        ColorFactory.color(4284721213L);
        ColorFactory.color(4283269936L);
        ColorFactory.color(4281818658L);
        ColorFactory.color(4280367124L);
        ColorFactory.color(4280367124L);
    }
}
