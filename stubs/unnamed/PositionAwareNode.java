/* Stand-in for Compose's GlobalPositionAwareModifierNode. */
package unnamed;

public interface PositionAwareNode {
    void onGloballyPositioned(PositionedCoordinates coordinates);
}
