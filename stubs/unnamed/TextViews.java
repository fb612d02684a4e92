/* Stand-in name for Compose's Text (see TextComposables.text). */
package unnamed;

public abstract class TextViews extends TextComposables {
}
