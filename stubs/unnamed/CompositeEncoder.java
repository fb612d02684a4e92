/* Null-safe equality under another name the files use: see ComposeHelpers. */
package unnamed;

public final class CompositeEncoder extends ComposeHelpers {
}
