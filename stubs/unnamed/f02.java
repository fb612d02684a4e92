/* Stand-in name (obfuscated) for Compose's State (getValue); MutableState2 is one. */
package unnamed;

@SuppressWarnings("rawtypes")
public interface f02 extends androidx.compose.runtime.State {
}
