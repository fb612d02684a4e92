/* kotlin.Lazy under another name the files use: see LazyValue. */
package unnamed;

public interface x81 extends kotlin.Lazy {
}
