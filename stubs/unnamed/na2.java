/* Stand-in name (obfuscated) for Compose calls: K(composer, modifier) is materializeModifier (see
   ModifierMaterializer); y(modifier, block) is Modifier.semantics (see SemanticsModifiers); a(onBack,
   composer, changed) is BackHandler (see Effects.backHandler); s(left, sides) WindowInsets; H launch. (The class's other members belong to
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

    /** WindowInsets of the given sides (dropped: nothing is laid out). */
    public static zl0 s(int left, int sides) {
        return new zl0(sides);
    }

    /** kotlinx.coroutines' launch with its default-argument mask (see CoroutineUtils). */
    public static kotlinx.coroutines.Job H(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineUtils.launch((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.CoroutineContext) context,
                (kotlinx.coroutines.CoroutineStart) start, (kotlin.jvm.functions.Function2) block, mask);
    }
}
