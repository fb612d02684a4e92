/* Stand-in for Compose's FocusTargetNode as a focus search finds it. */
package unnamed;

public class FocusTarget {
}
