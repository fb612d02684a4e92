/*
 * Stand-in for Compose's text Savers: the restore side of each saver the text restorers name, each
 * wired to the restorer case that builds its value (ValueConverter and ConverterDispatch cases),
 * or to a small restorer where the first commit has none (colour, hyphens). TextSavers and
 * PlatformTextSavers are the same holder under other names. Nothing in the stand-in saves text
 * state, so only restoring is wired.
 */
package unnamed;

/**
 * Each entry holds only a restore function, built by ValueConverter or ConverterDispatch with a
 * case byte, or by a small lambda. styleSaver and textUnitSaver share the same holder as
 * spanStyleSaver and unitValueSaver. Unlike Compose's Savers, which both save and restore, these
 * holders cannot turn a value into its saved form.
 */
public class Savers {
    public static final ValueSaverHolder localeListSaver = of(new ValueConverter((byte) 0));
    public static final ValueSaverHolder localeSaver = of(new ValueConverter((byte) 1));
    public static final ValueSaverHolder clickableLinkSaver = of(new ValueConverter((byte) 2));
    public static final ValueSaverHolder lineHeightStyleSaver = of(new ValueConverter((byte) 3));
    public static final ValueSaverHolder alignmentSaver = of(new ValueConverter((byte) 4));
    public static final ValueSaverHolder trimSaver = of(new ValueConverter((byte) 5));
    public static final ValueSaverHolder annotationSaver = of(new ValueConverter((byte) 6));
    public static final ValueSaverHolder modeSaver = of(new ValueConverter((byte) 7));
    public static final ValueSaverHolder verbatimSaver = of(new ValueConverter((byte) 8));
    public static final ValueSaverHolder urlAnnotationSaver = of(new ValueConverter((byte) 9));
    public static final ValueSaverHolder paragraphStyleSaver = of(new ValueConverter((byte) 10));
    public static final ValueSaverHolder spanStyleSaver = of(new ValueConverter((byte) 11));
    public static final ValueSaverHolder styleSaver = spanStyleSaver;
    public static final ValueSaverHolder paragraphOptionsSaver = of(new ValueConverter((byte) 12));
    public static final ValueSaverHolder emojiMatchSaver = of(new ValueConverter((byte) 13));
    public static final ValueSaverHolder lineBreakSaver = of(new ValueConverter((byte) 14));
    public static final ValueSaverHolder textMotionSaver = of(new ValueConverter((byte) 15));
    public static final ValueSaverHolder linearitySaver = of(new ValueConverter((byte) 16));
    public static final ValueSaverHolder linkStylesSaver = of(new ConverterDispatch((byte) 11));
    public static final ValueSaverHolder fontWeightSaver = of(new ConverterDispatch((byte) 13));
    public static final ValueSaverHolder geometricTransformSaver = of(new ConverterDispatch((byte) 14));
    public static final ValueSaverHolder textIndentSaver = of(new ConverterDispatch((byte) 15));
    public static final ValueSaverHolder baselineShiftSaver = of(new ConverterDispatch((byte) 17));
    public static final ValueSaverHolder shadowSaver = of(new ConverterDispatch((byte) 19));
    public static final ValueSaverHolder textDecorationSaver = of(new ConverterDispatch((byte) 20));
    public static final ValueSaverHolder urlLinkSaver = of(new ConverterDispatch((byte) 21));
    public static final ValueSaverHolder textAlignSaver = of(new ConverterDispatch((byte) 22));
    public static final ValueSaverHolder textDirectionSaver = of(new ConverterDispatch((byte) 23));
    public static final ValueSaverHolder annotationListSaver = of(new ConverterDispatch((byte) 24));
    public static final ValueSaverHolder fontStyleSaver = of(new ConverterDispatch((byte) 25));
    public static final ValueSaverHolder fontSynthesisSaver = of(new ConverterDispatch((byte) 26));
    public static final ValueSaverHolder unitValueSaver = of(new ConverterDispatch((byte) 27));
    public static final ValueSaverHolder textUnitSaver = unitValueSaver;
    public static final ValueSaverHolder unitTypeSaver = of(new ConverterDispatch((byte) 28));
    public static final ValueSaverHolder pointSaver = of(new ConverterDispatch((byte) 29));
    /** FALSE stands for the unspecified colour (16), any other value is the packed colour. */
    public static final ValueSaverHolder colorSaver = of(value ->
            new ColorValue(Boolean.FALSE.equals(value) ? 16L : ((Number) value).longValue()));
    public static final ValueSaverHolder hyphensSaver = of(value -> {
        HyphensValue hyphens = new HyphensValue();
        hyphens.value = (Integer) value;
        return hyphens;
    });

    private static ValueSaverHolder of(Converter restore) {
        return new ValueSaverHolder(restore);
    }
}
