/* A shared object DefaultValueSupplier hands out for one of its ids 10 to 13; no caller constructs those ids. */
package unnamed;

public final class ScreenSerializers {
    public static final ScreenSerializers INSTANCE = new ScreenSerializers();

    private ScreenSerializers() {
    }
}
