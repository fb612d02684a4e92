/* kotlin.Lazy under another name the files use: see LazyValue. */
package unnamed;

public interface LazyKSerializer extends kotlin.Lazy {
}
