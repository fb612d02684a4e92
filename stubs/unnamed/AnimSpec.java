/* Stand-in for Compose's AnimationSpec (kept; the stand-in runs no animation). */
package unnamed;

public class AnimSpec {
}
