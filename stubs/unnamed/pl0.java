/* Stand-in name (obfuscated) for Compose's fill-size modifier (fillMaxSize); sizes are dropped, so it is
   the empty modifier. */
package unnamed;

public final class pl0 extends UiModifier {
}
