/* Stand-in for Compose's Modifier.semantics(mergeDescendants, properties): the block is kept on
   the modifier but not run. */
package unnamed;

public abstract class SemanticsModifiers {
    public static UiModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return UiModifier.of(modifier).semantics(properties);
    }
}
