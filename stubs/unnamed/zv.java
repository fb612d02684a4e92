/* Stand-in name (obfuscated) for Compose's RoundedCornerShape (a ShapeSpec; nothing is drawn). */
package unnamed;

public class zv extends ShapeSpec {
    public zv(String name) {
        super(name);
    }
}
