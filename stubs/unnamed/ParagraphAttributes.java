/* Stand-in for Compose's ParagraphStyle: alignment, direction, line height and the paragraph
   values it carries (kept, not laid out). */
package unnamed;

/**
 * Keeps each value as given, with no check on lineHeight, unlike Compose's ParagraphStyle, which
 * throws on a negative specified line height.
 */
public class ParagraphAttributes {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentation textIndent;
    public final PlatformParagraphOptions platformStyle;
    public final LineHeightConfig lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionValue textMotion;

    public ParagraphAttributes(int textAlign, int textDirection, long lineHeight, TextIndentation textIndent,
            PlatformParagraphOptions platformStyle, LineHeightConfig lineHeightStyle, int lineBreak, int hyphens,
            TextMotionValue textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
