/* Stand-in name (obfuscated) for the holder of the theme's shapes (a small, c medium, d large); nothing
   is drawn, so each is a named rounded shape. */
package unnamed;

public abstract class m30 {
    public static final re2 a = new zv("Small");
    public static final re2 c = new zv("Medium");
    public static final re2 d = new zv("Large");
}
