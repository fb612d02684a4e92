/* Stand-in name for Compose's MutableState (see MutableState2, its one implementation). */
package unnamed;

@SuppressWarnings("rawtypes")
public interface MutableState extends androidx.compose.runtime.MutableState, ValueHolder, ReadableState,
        ObservableState, MutableValueHolder, it2, MutableCell, ValueState, f02 {
}
