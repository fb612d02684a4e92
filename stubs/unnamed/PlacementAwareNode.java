/* Stand-in for Compose's LayoutAwareModifierNode: told where its layout was placed. */
package unnamed;

public interface PlacementAwareNode {
    void onPlaced(Coordinates coordinates);
}
