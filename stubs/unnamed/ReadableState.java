/* Stand-in name for Compose's read-only State (getValue); MutableState2 is one. */
package unnamed;

@SuppressWarnings("rawtypes")
public interface ReadableState extends androidx.compose.runtime.State {
}
