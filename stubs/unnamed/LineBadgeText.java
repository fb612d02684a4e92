/* Stand-in name for Compose's Text (see TextComposables.text). */
package unnamed;

public abstract class LineBadgeText extends TextComposables {
}
