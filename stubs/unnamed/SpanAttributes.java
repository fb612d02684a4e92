/* Stand-in for Compose's SpanStyle: colour, sizes and the style values a span carries (kept, not
   drawn). */
package unnamed;

public class SpanAttributes extends StyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final TextLocaleList localeList;
    public final long background;
    public final TextDecorationValue textDecoration;
    public final ShadowValue shadow;

    /**
     * unusedMask is ignored, so no parameter falls back to a default value; each field keeps
     * exactly what was passed.
     */
    public SpanAttributes(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, TextLocaleList localeList,
            long background, TextDecorationValue textDecoration, ShadowValue shadow, int unusedMask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
