/* Stand-in for Compose's default animation spec; animations land on their end value (decision 3). */
package unnamed;

public final class SpecPresets {
    public static final Object standard = new Object();

    private SpecPresets() {
    }
}
