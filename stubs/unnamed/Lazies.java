/* Kotlin's lazy { } under another name the files use: see LazyFactory. */
package unnamed;

public final class Lazies extends LazyFactory {
    private Lazies() { super(null); }
}
