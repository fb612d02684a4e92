/* Kotlin's lazy { } under another name the files use: see LazyFactory. */
package unnamed;

public final class LazyHelpers extends LazyFactory {
    private LazyHelpers() { super(null); }
}
