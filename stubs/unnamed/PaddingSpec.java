/* Stand-in for the window insets read from a composition local (bottom padding in dp). */
package unnamed;

public class PaddingSpec {
    public float bottomPadding;
}
