/* Holder of the CompositionLocal of the work owner (DefaultValueSupplier kind 27). */
package unnamed;

public final class LocalOwners {
    public static final StaticLocal owner = new StaticLocal("LocalWorkOwner", null);

    private LocalOwners() {
    }
}
