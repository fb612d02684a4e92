/* Stand-in name (obfuscated) for a floating action button's elevations (default, pressed, focused,
   hovered; a to d, in dp). Nothing is drawn, so they are only kept. */
package unnamed;

public final class om0 {
    public float a;
    public float b;
    public float c;
    public float d;
}
