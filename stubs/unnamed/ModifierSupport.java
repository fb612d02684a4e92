/* Stand-in name for Compose's materializeModifier (see ModifierMaterializer). */
package unnamed;

public abstract class ModifierSupport extends ModifierMaterializer {
}
