/* Stand-in for Compose's Arrangement: TOP, START and spacedBy(dp). */
package unnamed;

public abstract class Arrangements {
    public static final Spacing TOP = new Spacing(0f);
    public static final Spacing START = new Spacing(0f);

    public static Spacing spacedBy(float space) {
        return new Spacing(space);
    }
}
