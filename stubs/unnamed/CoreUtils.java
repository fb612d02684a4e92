/* Stand-in name for Compose's materializeModifier (see ModifierMaterializer). (The class's
   coroutine members belong to another role.) */
package unnamed;

public abstract class CoreUtils extends ModifierMaterializer {
}
