/* Stand-in for Compose's mutableIntStateOf: an int kept in a snapshot state, so composables that
   read it follow its changes. */
package unnamed;

public class IntStateHolder implements MutableIntValue {
    private final MutableState2 state;

    public IntStateHolder(int value) {
        state = new MutableState2(value);
    }

    public int getValue() {
        return (Integer) state.getValue();
    }

    public void setValue(int value) {
        state.setValue(value);
    }

    @Override
    public int getIntValue() {
        return getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
