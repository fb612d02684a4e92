/*
 * Click actions of the key and trip screens that act on one state. Kinds 1 and 13 toggle a
 * Boolean (show or hide a key; open a picker); 23 clears a text field; 4 dismisses a dialog; 5 and
 * 29 confirm one. A dialog state holds false/null when closed, or the pending action (a function)
 * that confirming runs.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements Factory {
    public final byte kind;
    public MutableState2 state;

    public StateAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 13:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 23:
                state.setValue("");
                break;
            case 4:
                DialogStates.close(state, false);
                break;
            default:
                DialogStates.close(state, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
