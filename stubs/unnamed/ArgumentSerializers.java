/* A shared object DefaultValueSupplier hands out for one of its ids 10 to 13; no caller constructs those ids. */
package unnamed;

public final class ArgumentSerializers {
    public static final ArgumentSerializers INSTANCE = new ArgumentSerializers();

    private ArgumentSerializers() {
    }
}
