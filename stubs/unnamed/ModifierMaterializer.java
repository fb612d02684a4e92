/* Stand-in for Compose's materializeModifier(composer, modifier): the stand-in has no composed
   modifiers, so the modifier comes back as it is. Modifiers and ModifierSupport are other names. */
package unnamed;

public class ModifierMaterializer {
    public static UiModifier materialize(Composer composer, Object modifier) {
        return UiModifier.of(modifier);
    }
}
