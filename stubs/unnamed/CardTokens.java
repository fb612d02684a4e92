/* Stand-in for a Compose card token holder: scroll, a placeholder key. */
package unnamed;

public abstract class CardTokens {
    public static final Object scroll = new Object();
}
