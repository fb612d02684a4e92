/* The plan screen's object, named by its lambdas (INSTANCE). */
package unnamed;

public final class ScreenObject {
    public static final ScreenObject INSTANCE = new ScreenObject();

    private ScreenObject() {
    }
}
