/* Stand-in name (obfuscated) for Compose's Modifier (see UiModifier); c(other) is then(other). */
package unnamed;

public interface ql1 {
    UiModifier then(Object other);

    default UiModifier c(Object other) {
        return then(other);
    }
}
