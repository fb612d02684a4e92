/* Stand-in for Compose's LayoutCoordinates under another name (see Coordinates). */
package unnamed;

public class PositionedCoordinates extends Coordinates {
}
