/* Stand-in name (obfuscated) for a CompositionLocal holder: a is the height (Dp, ee0) the bottom
   navigation bar takes from the screen, 0 while it is hidden. */
package unnamed;

public abstract class k30 {
    public static final CompositionLocal a = new CompositionLocal("LocalBottomBarHeight", ee0.a(0f));
}
