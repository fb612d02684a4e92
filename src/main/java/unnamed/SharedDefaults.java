/*
 * Holds one static composition local whose default comes from DefaultValueSupplier.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final LocalKey defaultLocal = ComposeUtils.staticLocalOf(new DefaultValueSupplier((byte) 5));
}
