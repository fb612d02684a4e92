/* Stand-in for Compose's HoverInteraction.Enter. */
package unnamed;

public class HoveredInteraction extends InteractionEvent {
}
