/* Stand-in name (obfuscated) for Compose calls: K(composer, modifier) is materializeModifier (see
   ModifierMaterializer); y(modifier, block) is Modifier.semantics (see SemanticsModifiers); a(onBack,
   composer, changed) is BackHandler (see Effects.backHandler). (The class's other members belong to
   other roles.) */
package unnamed;

public class na2 {
    public static UiModifier K(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static UiModifier y(Object modifier, Object properties) {
        return SemanticsModifiers.semantics(modifier, false, properties);
    }

    public static void a(Object onBack, Composer composer, int changed) {
        Effects.backHandler(true, onBack, composer);
    }
}
