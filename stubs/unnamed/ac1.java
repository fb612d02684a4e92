/* kotlin.LazyThreadSafetyMode under an obfuscated name: see LazyMode. */
package unnamed;

public final class ac1 extends LazyMode {
    public static final ac1 PUBLICATION = new ac1();
}
