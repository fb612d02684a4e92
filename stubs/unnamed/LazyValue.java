/* kotlin.Lazy under the name the files use for a lazily built value. */
package unnamed;

public interface LazyValue extends kotlin.Lazy {
}
