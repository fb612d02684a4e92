/* A shared marker object under an obfuscated name (b), handed out by DefaultValueSupplier kind 9. */
package unnamed;

public final class w51 {
    public static final Object b = new Object();

    private w51() {
    }
}
