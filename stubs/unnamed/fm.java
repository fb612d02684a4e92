/* Stand-in name (obfuscated) for Compose's BoxScope instance (a): a(modifier, alignment) is
   Modifier.align, dropped. */
package unnamed;

public final class fm {
    public static final fm a = new fm();

    public UiModifier a(Object modifier, Object alignment) {
        return UiModifier.of(modifier);
    }
}
