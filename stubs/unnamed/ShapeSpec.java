/* Stand-in for Compose's Shape; shapes are not drawn, so only a name is kept. SizeSpec and re2 are other names. */
package unnamed;

public class ShapeSpec implements SizeSpec, re2 {
    public final String name;

    public ShapeSpec(String name) {
        this.name = name;
    }
}
