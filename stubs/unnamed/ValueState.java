/* Stand-in name for Compose's State (getValue); MutableState2 is one. */
package unnamed;

@SuppressWarnings("rawtypes")
public interface ValueState extends androidx.compose.runtime.State {
}
