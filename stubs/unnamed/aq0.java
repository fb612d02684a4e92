/* Stand-in name (obfuscated) for material icons (placeholders, see VectorIcon): x() Filled.Star,
   v() Outlined.Search; K is rememberSaveable. (The class's other members belong to other roles.) */
package unnamed;

public class aq0 {
    public static VectorIcon x() {
        return VectorIcon.named("Filled.Star");
    }

    public static VectorIcon v() {
        return VectorIcon.named("Outlined.Search");
    }

    /** rememberSaveable(inputs, saver, init): the stand-in keeps state in memory, so it is remember(inputs, init). */
    public static Object K(Object[] inputs, a01 saver, Object init, Composer composer, int changed, int defaults) {
        return Effects.remember(inputs, init, composer);
    }

    /** rememberSaveable(inputs, init) of an int state (c02): remember(inputs, init). */
    public static Object I(Object[] inputs, Object init, Composer composer, int changed) {
        return Effects.remember(inputs, init, composer);
    }
}
