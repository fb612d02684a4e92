/* Stand-in name for Compose's Modifier (see UiModifier). */
package unnamed;

public interface Modifier {
}
