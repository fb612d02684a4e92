/* Stand-in for mutableStateOf: StateUtils.mutableStateOf(value) makes a MutableState2. */
package unnamed;

public abstract class StateUtils {
    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value);
    }
}
