/* kotlin.LazyThreadSafetyMode under another name the files use: see LazyMode. */
package unnamed;

public final class LazyThreadSafety extends LazyMode {
}
