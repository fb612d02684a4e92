/* Stand-in name for Compose's materializeModifier (see ModifierMaterializer). */
package unnamed;

public abstract class Modifiers extends ModifierMaterializer {
}
