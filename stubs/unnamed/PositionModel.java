/* Stand-in for the state of Compose's popup layout: whether its position can be calculated yet
   (always, since nothing is measured). */
package unnamed;

public class PositionModel {
    public boolean getCanCalculatePosition() {
        return true;
    }
}
