/* Stand-in name (obfuscated) for Compose's SemanticsPropertyKey (a semantics key; nothing reads it here). */
package unnamed;

public final class om2 {
    public final String name;

    public om2(String name) {
        this.name = name;
    }
}
