/* Stand-in for Compose's Modifier.semantics(mergeDescendants, properties) under this name
   (observe); see SemanticsModifiers. (The class's snapshot members belong to another role.) */
package unnamed;

public class Snapshots {
    public static UiModifier observe(Object modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
