/* Stand-in for Compose's PlatformSpanStyle (Android: nothing beyond the common style). */
package unnamed;

public class PlatformSpanStyle {
}
