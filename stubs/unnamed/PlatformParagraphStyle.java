/* Stand-in for Compose's PlatformParagraphStyle (see PlatformParagraphOptions for its saved form). */
package unnamed;

public class PlatformParagraphStyle {
}
