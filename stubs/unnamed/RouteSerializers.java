/* A shared object DefaultValueSupplier hands out for one of its ids 10 to 13; no caller constructs those ids. */
package unnamed;

public final class RouteSerializers {
    public static final RouteSerializers INSTANCE = new RouteSerializers();

    private RouteSerializers() {
    }
}
