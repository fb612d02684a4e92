/* Stand-in for Compose's PaddingValues(all): the same padding on every side. */
package unnamed;

public final class PaddingFactory {
    private PaddingFactory() {
    }

    public static Padding create(int mask, float all) {
        return new Padding(all, all, all, all);
    }
}
