/* Stand-in holder of Compose's pill shape (RoundedCornerShape(50%)). */
package unnamed;

public abstract class TripShapes {
    public static final ShapeSpec PILL = new ShapeSpec("Pill");
}
