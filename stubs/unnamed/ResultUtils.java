/* Stand-in for mutableStateOf under this name: stateOf, newState, F and wrap make a MutableState2.
   The class's Result and channel members belong to other roles. */
package unnamed;

public class ResultUtils {
    public static MutableState2 stateOf(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 newState(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 F(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 wrap(Object value) {
        return new MutableState2(value);
    }
}
