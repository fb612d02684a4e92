/* Stand-in name for Compose's Modifier (see UiModifier); ModifierChain.then(a, b) is a.then(b). */
package unnamed;

public interface ModifierChain {
    UiModifier then(Object other);

    static UiModifier then(Object modifier, Object other) {
        return UiModifier.of(modifier).then(other);
    }
}
