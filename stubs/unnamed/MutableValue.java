/* Stand-in name for Compose's MutableState (value get/set); MutableState2 is one. */
package unnamed;

@SuppressWarnings("rawtypes")
public interface MutableValue extends androidx.compose.runtime.MutableState {
}
