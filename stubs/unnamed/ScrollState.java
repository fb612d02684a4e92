/* Stand-in for Compose's ScrollState; nothing scrolls, so it holds nothing. */
package unnamed;

public class ScrollState {
}
