/* Stand-in for Compose's InteractionSource: where press/hover/focus interactions come from. */
package unnamed;

public interface InputSource {
}
