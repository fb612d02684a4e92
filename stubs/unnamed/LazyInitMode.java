/* kotlin.LazyThreadSafetyMode under another name the files use: see LazyMode. */
package unnamed;

public final class LazyInitMode extends LazyMode {
}
