/* Kotlin's shared empty list under an obfuscated name (d): see EmptyListValue. */
package unnamed;

public final class gi0 extends EmptyListValue {
    public static final gi0 d = new gi0();
}
