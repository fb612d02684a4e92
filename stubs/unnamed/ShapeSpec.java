/* Stand-in for Compose's Shape; shapes are not drawn, so only a name is kept. SizeSpec is another name. */
package unnamed;

public class ShapeSpec implements SizeSpec {
    public final String name;

    public ShapeSpec(String name) {
        this.name = name;
    }
}
