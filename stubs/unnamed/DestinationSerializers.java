/* A shared object DefaultValueSupplier hands out for one of its ids 10 to 13; no caller constructs those ids. */
package unnamed;

public final class DestinationSerializers {
    public static final DestinationSerializers INSTANCE = new DestinationSerializers();

    private DestinationSerializers() {
    }
}
