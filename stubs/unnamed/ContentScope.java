/* Stand-in for Compose's ContentDrawScope: what a draw node draws into (nothing is drawn). */
package unnamed;

public interface ContentScope {
}
