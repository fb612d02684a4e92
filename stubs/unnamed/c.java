/* Stand-in name (obfuscated) for Kotlin's unreachable-branch error (o): a lambda given an
   argument it cannot take. */
package unnamed;

public abstract class c {
    public static void o() {
        throw new IllegalArgumentException("unexpected argument");
    }
}
