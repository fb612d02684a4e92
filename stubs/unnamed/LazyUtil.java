/* Kotlin's lazy { } under another name the files use: see LazyFactory. */
package unnamed;

public final class LazyUtil extends LazyFactory {
    private LazyUtil() { super(null); }
}
