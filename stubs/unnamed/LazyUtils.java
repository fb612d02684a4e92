/* Kotlin's lazy { } under another name the files use: see LazyFactory. */
package unnamed;

public final class LazyUtils extends LazyFactory {
    private LazyUtils() { super(null); }
}
