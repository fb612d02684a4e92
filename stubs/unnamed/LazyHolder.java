/* Kotlin's Lazy under another name the files use; LazyFactory is one. */
package unnamed;

public interface LazyHolder extends kotlin.Lazy {
}
