/* Stand-in name (obfuscated) for Compose's MutableIntState: g reads and h writes the int (a state like
   MutableState2, so readers recompose). */
package unnamed;

public final class c02 {
    private final MutableState2 state;

    public c02(int value) {
        state = new MutableState2(value);
    }

    public int g() {
        return (Integer) state.getValue();
    }

    public void h(int value) {
        state.setValue(value);
    }
}
