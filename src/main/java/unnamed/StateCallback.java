/*
 * Click actions on one state, as StateAction: kind 3 clears a search field; 0 and 7 dismiss a
 * dialog; 6 and 20 confirm one (running the pending action the dialog state holds).
 */
package unnamed;

import kotlin.Unit;

public final class StateCallback implements Factory {
    public final byte kind;
    public MutableState2 state;

    public StateCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                state.setValue("");
                break;
            case 0:
            case 7:
                DialogStates.close(state, false);
                break;
            default:
                DialogStates.close(state, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
