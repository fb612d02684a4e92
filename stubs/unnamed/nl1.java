/* Stand-in name (obfuscated) for Compose's Modifier companion: a is the empty modifier. */
package unnamed;

public final class nl1 extends UiModifier {
    public static final nl1 a = new nl1();
}
