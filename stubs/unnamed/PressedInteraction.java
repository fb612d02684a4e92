/* Stand-in for Compose's PressInteraction.Press at a packed position. */
package unnamed;

public class PressedInteraction extends InteractionEvent {
    public final long pressPosition;

    public PressedInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
